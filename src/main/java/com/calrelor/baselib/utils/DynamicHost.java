/*
 * Supplies host names that can change at run time. Each subclass returns its configured host, with
 * an "eu" label added when the PersistentStore reports a non-US data center. The store is asked
 * again on every get(), so a change there takes effect on the next call without rebuilding the
 * object. The subclasses differ only in where the label goes, if anywhere.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.common.system.PersistentStore;

public abstract class DynamicHost implements DynamicString {
    protected final String host;
    protected final PersistentStore store;

    public DynamicHost(String host, PersistentStore store) {
        this.host = host;
        this.store = store;
    }

    protected String getDataCenterPath() {
        // An empty string stands for the US data center and makes each subclass return host
        // unchanged.
        return store.isUSDataCenter() ? "" : "eu";
    }

    public static class Help extends DynamicHost {
        public Help(String host, PersistentStore store) {
            super(host, store);
        }

        @Override
        public String get() {
            return host;
        }
    }

    public static class Web extends DynamicHost {
        public Web(String host, PersistentStore store) {
            super(host, store);
        }

        @Override
        public String get() {
            String dataCenterPath = getDataCenterPath();
            // Example: for the non-US data center, a host h becomes "eu." followed by h.
            return dataCenterPath.isEmpty() ? host : dataCenterPath + "." + host;
        }
    }

    public static class Graph extends DynamicHost {
        public Graph(String host, PersistentStore store) {
            super(host, store);
        }

        @Override
        public String get() {
            String dataCenterPath = getDataCenterPath();
            String graph = "graph.";
            // String.replace changes every occurrence of "graph." into "graph.eu.". A host that
            // does not contain "graph." is returned unchanged even for the non-US data center.
            return dataCenterPath.isEmpty() ? host : host.replace(graph, graph + dataCenterPath + ".");
        }
    }

    public static class Mobile extends DynamicHost {
        public Mobile(String host, PersistentStore store) {
            super(host, store);
        }

        @Override
        public String get() {
            String dataCenterPath = getDataCenterPath();
            String mobile = "mobile.";
            // Same rule as Graph but keyed on "mobile.": each occurrence becomes "mobile.eu.", and
            // a host without it is left as it is.
            return dataCenterPath.isEmpty() ? host : host.replace(mobile, mobile + dataCenterPath + ".");
        }
    }
}
