/*
 * Startup contract: a bootstrap lists entries, each with an id, a version and a start step that
 * receives the configs.
 */
package com.calrelor.foundation.system;

import java.util.List;

public interface Bootstrap {

    interface Entry {
        String getId();
        void start(Config.Build config, Config.Environment env);
        int getVersion();
    }

    List<Entry> getEntries();
}
