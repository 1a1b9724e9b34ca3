package com.calrelor.anywhere.application;

import android.app.Application;

import com.calrelor.anywhere.di.AnywhereInjector;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.system.BootstrapController;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

/**
 * The Application named in the manifest and the program's start: builds the object graph, which
 * injects the fields below, then runs the bootstrap entries.
 */
public class AnywhereApp extends Application {

    @Inject AnywhereBootstrap mAnywhereBootstrap;
    @Inject BootstrapController mBootstrapController;
    @Inject SessionObservable sessionMonitor;

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase's start-up provider has already done this on a device (then this returns that
        // instance); where providers start after the Application (Robolectric), it is done here.
        FirebaseApp.initializeApp(this);

        AnywhereInjector.Instance.init(this);

        mBootstrapController.start(mAnywhereBootstrap);
    }
}
