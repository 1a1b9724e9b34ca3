package com.calrelor.coreext.di;

import android.app.Application;

import com.calrelor.nre.di.NreInjector;

public enum CoreExtInjector {
    Instance;

    Application mApp;
    CoreExtComponent mCoreExtComponent;

    /**
     * The same component serves the survey engine, so NreInjector is started here too.
     */
    public void init(CoreExtComponent component, Application app) {
        mCoreExtComponent = component;
        mApp = app;
        NreInjector.Instance.init(component, app);
    }

    public CoreExtComponent getCoreExtComponent() {
        return mCoreExtComponent;
    }

    public Application getApplication() {
        return mApp;
    }
}
