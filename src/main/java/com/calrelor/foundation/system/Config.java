/*
 * Immutable holders for the values passed to each bootstrap entry: Build carries the debug flag,
 * application id, version name and code, and app name, and Environment carries the web and mobile
 * hosts and a client id. All fields are final and set only by the constructors.
 */
package com.calrelor.foundation.system;

public class Config {

    public static class Build {
        public final boolean debug;
        public final String applicationId;
        public final String versionName;
        /**
         * Kept as an int beside versionName, so version comparisons can use a number instead of
         * parsing text.
         */
        public final int versionCode;
        public final String appName;

        public Build(boolean debug, String applicationId, String versionName, int versionCode, String appName) {
            this.debug = debug;
            this.applicationId = applicationId;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.appName = appName;
        }

    }

    public static class Environment {
        public final String webHost;
        public final String mobileHost;
        public final String clientId;
        
        public Environment(String webHost, String mobileHost, String clientId) {
            this.webHost = webHost;
            this.mobileHost = mobileHost;
            this.clientId = clientId;
        }
    }

}
