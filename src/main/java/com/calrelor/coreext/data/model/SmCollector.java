/*
 * Gson model for a survey collector, holding its name, status, type, a multiple-responses flag,
 * and nested weblink URL, offline kiosk URL and collector metadata.
 */
package com.calrelor.coreext.data.model;

public class SmCollector {

    public String name;
    public String status;
    public String type;
    public Boolean allowMultipleResponses;
    public SmWeblink weblink;
    public SmOfflineKiosk offlineKiosk;
    public SmMetadata metadata;

    /**
     * This constant is a status value.
     */
    public static final String OPEN = "open";

    /**
     * These type value constants are named after the weblink and offlineKiosk fields.
     */
    public static final String WEBLINK = "weblink";
    public static final String OFFLINE_KIOSK = "offline_kiosk";

    public static class SmWeblink {

        public String url;

    }

    public static class SmOfflineKiosk {

        public String url;

    }

    public static class SmMetadata {

        public String collectorId;

    }
}
