/*
 * Bootstrap entry, id TimberBootstrapEntry and version 1, that plants one CrashlyticsTree into
 * Timber when started.
 */
package com.calrelor.foundation.system;

import timber.log.Timber;

public class TimberBootstrapEntry implements Bootstrap.Entry {

    @Override
    public final String getId() {
        return "TimberBootstrapEntry";
    }

    @Override
    public void start(Config.Build buildConfig, Config.Environment envConfig) {
        Timber.plant(new CrashlyticsTree());
    }

    @Override
    public int getVersion() {
        return 1;
    }

}
