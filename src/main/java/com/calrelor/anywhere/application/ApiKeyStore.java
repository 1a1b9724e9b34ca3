/*
 * Supplies configuration tokens by calling a native method in native-lib, which is loaded when the
 * class initialises, and caches each result on its Token constant.
 */
package com.calrelor.anywhere.application;

import com.calrelor.baselib.common.system.EnvironmentConfig;

public class ApiKeyStore {

    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Each constant carries an explicit type code for native code, not its ordinal, so the codes
     * need not be contiguous.
     */
    public enum Token {
        GoogleServerClientId(0),
        FacebookAppId       (1),
        ClientId            (2),
        MixpanelApiKey      (3),
        BranchKey           (5),
        Auth0USClientId     (6),
        Auth0EUClientId     (7),
        Auth0USDomain       (8),
        Auth0EUDomain       (9);

        private final int type;
        private String value;

        Token(int type) {
            this.type = type;
        }

        public String get() {
            if (value != null) {
                return value;
            } else {
                // Test builds parse the configured environment as an integer, which throws
                // NumberFormatException if it is not numeric; other builds send 0.
                int environment = EnvironmentConfig.getInstance().isTestBuild()
                        ? Integer.parseInt(EnvironmentConfig.getInstance().getEnvironment())
                        : 0;

                // The second argument is always 2. A null result is not cached, so the next call
                // asks native code again.
                return value = gInstance.tokenFromJNI(
                        type,
                        2,
                        environment
                );
            }
        }
    }

    private static final ApiKeyStore gInstance = new ApiKeyStore();
    private ApiKeyStore() {
    }

    native String tokenFromJNI(int t, int mode, int environment);
}
