/*
 * Enum singleton holding the library component and Application; both getters return null until
 * init has been called.
 */
package com.calrelor.baselib.di;

import android.app.Application;

public enum BaseLibInjector {
    Instance;

    Application mApp;
    BaseLibComponent mBaseLibComponent;

    /**
     * Both fields are overwritten on every call, so a later init replaces the earlier component.
     */
    public void init(BaseLibComponent component, Application app) {
        mBaseLibComponent = component;
        mApp = app;
    }

    public BaseLibComponent getBaseLibComponent() {
        return mBaseLibComponent;
    }

    public Application getApplication() {
        return mApp;
    }
}
