/*
 * Dagger module that exposes the Application passed in as Context, its build and environment
 * Config objects, and a Handler on the application's main looper. None of the @Provides methods is
 * scoped. handler() builds a new Handler on every call, while the other three return the
 * constructor's objects.
 */
package com.calrelor.foundation.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.calrelor.foundation.system.Config;

import dagger.Module;
import dagger.Provides;

@Module
public class FoundationModule {
    private final Application mApp;
    private final Config.Build mBuildConfig;
    private final Config.Environment mEnvConfig;

    public FoundationModule(Application app, Config.Build buildConfig,
                            Config.Environment envConfig) {
        mApp = app;
        mBuildConfig = buildConfig;
        mEnvConfig = envConfig;
    }

    @Provides
    public Handler handler(){
        // Tying the Handler to the application's main looper makes posted work run on that
        // looper's thread.
        return new Handler(mApp.getMainLooper());
    }

    @Provides
    public Context appContext() {
        return mApp;
    }

    @Provides
    public Config.Build buildConfig() {
        return mBuildConfig;
    }

    @Provides
    public Config.Environment environmentConfig() {
        return mEnvConfig;
    }
}
