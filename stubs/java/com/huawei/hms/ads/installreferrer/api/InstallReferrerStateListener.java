/*
 * Stand-in for the one type of the Huawei install-referrer library that the served Branch SDK's
 * classes need to load on the JVM (the JVM verifier loads it; Android's does not). Only the
 * listener interface is here: InstallReferrerClient stays absent, so Branch finds no Huawei store
 * and never calls it, as on a device without that store.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
