/*
 * Names the keys under which app state is saved in Hawk, each key being the constant's enum name,
 * and can attach a clean-up step run against that key; only SharedCsvFile has one.
 */
package com.calrelor.anywhere.common;

import com.orhanobut.hawk.Hawk;
import com.calrelor.nre.util.Strings;

import java.io.File;

import timber.log.Timber;

public enum Persistence {
    ActiveOnlineSurvey(true),
    ActiveOfflineSurvey(true),
    AutoRestartTimer(true),
    DeviceName(true),
    HasLaunchedApp(true),
    User(true),
    LastActivityPaused(true),
    SharedCsvFile(true, key -> {
        final String pathName = Hawk.get(key, null);
        // A missing or empty stored path skips deletion; otherwise the file at that path is
        // removed.
        if (!Strings.isEmpty(pathName)) {
            Timber.d("clean up: " + pathName);
            new File(pathName).delete();
        }
    });

    boolean userData = false;
    /**
     * Null for every constant but SharedCsvFile, so cleanUp() does nothing for them.
     */
    CleanUp cleanUp;

    Persistence(boolean userData) {
        this(userData, null);
    }

    Persistence(boolean userData, CleanUp cleanUp) {
        this.userData = userData;
        this.cleanUp = cleanUp;
    }

    public String key() {
        return toString();
    }

    public boolean isUserData() {
        return userData;
    }

    public void cleanUp() {
        if (cleanUp != null) {
            cleanUp.go(key());
        }
    }

    interface CleanUp {
        void go(String key);
    }

}
