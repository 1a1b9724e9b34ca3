/*
 * Builds and holds the app-wide Dagger component and hands out per-activity components. init must
 * run first: it sets up Hawk, builds AnywhereComponent from a FoundationModule (build and
 * environment config) and a BaseLibNetworkModule (HTTP and user-service hooks), passes the result
 * to the CoreExt and BaseLib injectors, then injects the application. Later callers get an
 * activity component in one of three ways: built fresh from the stored root, found by unwrapping a
 * Context, or asked of NreInjector.
 */
package com.calrelor.anywhere.di;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.AnywhereApp;
import com.calrelor.anywhere.application.ApiKeyStore;
import com.calrelor.anywhere.application.Host;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.di.components.AnywhereActivityComponentProvider;
import com.calrelor.anywhere.di.components.AnywhereComponent;
import com.calrelor.anywhere.di.components.AnywhereNreActivityComponent;
import com.calrelor.anywhere.di.components.DaggerAnywhereComponent;
import com.calrelor.anywhere.di.modules.AnywhereActivityModule;
import com.calrelor.baselib.di.BaseLibInjector;
import com.calrelor.baselib.di.modules.BaseLibConfig;
import com.calrelor.baselib.di.modules.BaseLibNetworkModule;
import com.calrelor.coreext.di.CoreExtInjector;
import com.calrelor.foundation.di.FoundationModule;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.foundation.system.Config;
import com.calrelor.nre.di.NreInjector;

/**
 * A single-constant enum, so Instance is the one shared holder, and its fields stay null until
 * init runs.
 */
public enum AnywhereInjector {
    Instance;

    Application mApp;
    AnywhereComponent mAnywhereComponent;

    // initialize the dependency injector
    public void init(AnywhereApp app) {
        // Hawk is set up before the component is built, ahead of the module factories and the
        // other injectors.
        Hawk.init(app).build();

        mApp = app;

        mAnywhereComponent = DaggerAnywhereComponent.builder()
                .foundationModule(
                        new FoundationModule(
                                app,
                                makeBuildConfig(app),
                                makeEnvironmentConfig(app)
                        ))
                .baseLibNetworkModule(
                        new BaseLibNetworkModule(
                                new BaseLibConfig(
                                        new BaseLibHttpConfig(),
                                        new UserServiceConfig()
                                )))
                .build();

        final AnywhereComponent component = mAnywhereComponent;

        // CoreExt and BaseLib receive the finished root component in this order, and the
        // application's own fields are injected only after both.
        CoreExtInjector.Instance.init(component, app);

        BaseLibInjector.Instance.init(component, app);

        component.inject(app);
    }

    public AnywhereComponent getAnywhereComponent() {
        return mAnywhereComponent;
    }

    public AnywhereActivityComponent getActivityComponent(BaseActivity baseActivity, Bundle savedInstanceState, DisposableBag disposableBag, ActivityStarter mActivityStarter) {
        // Each call builds a new module and so a new subcomponent. Calling this before init throws
        // NullPointerException because mAnywhereComponent is still null.
        return mAnywhereComponent.getActivityComponent(new AnywhereActivityModule(baseActivity, savedInstanceState, disposableBag, mActivityStarter));
    }

    public Application getApplication() {
        return mApp;
    }

    // walk the ContextWrapper chain of the provided Context looking for an AnywhereActivityComponentProvider
    public AnywhereActivityComponent getAnywhereActivityComponent(Context context) {
        // A null context fails both instanceof checks, skips the loop and ends in the
        // IllegalArgumentException. Example: a ContextThemeWrapper around a provider activity is
        // not a provider itself, so one getBaseContext step reaches the activity and the loop
        // stops.
        boolean isProvider = context instanceof AnywhereActivityComponentProvider;
        Context c = context;
        while (!isProvider && c instanceof ContextWrapper) {
            c = ((ContextWrapper)c).getBaseContext();
            isProvider = c instanceof AnywhereActivityComponentProvider;
        }
        // Reached when unwrapping hits a Context that is not a ContextWrapper, including a null
        // base context, before any provider is found.
        if (!isProvider) {
            throw new IllegalArgumentException("Context: " + context + " is not a AnywhereActivityComponentProvider");
        }
        AnywhereActivityComponentProvider provider = (AnywhereActivityComponentProvider)c;
        return provider.getAnywhereActivityComponent();
    }

    Config.Build makeBuildConfig(AnywhereApp app) {
        // Only the display name is read at run time, from the app_name string resource; the other
        // values are fixed literals.
        return new Config.Build(
                false,
                "com.calrelor.anywhere",
                "3.4.0",
                59,
                app.getResources().getString(R.string.app_name)
        );
    }

    Config.Environment makeEnvironmentConfig(AnywhereApp app) {
        // Web and mobile hosts are resolved against the app, and the client id comes from
        // ApiKeyStore.
        return new Config.Environment(
                Host.Web.get(app),
                Host.Mobile.get(app),
                ApiKeyStore.Token.ClientId.get()
        );
    }

    // NRE

    public AnywhereNreActivityComponent getNreActivityComponent(Context context) {
        // Lookup is delegated to NreInjector, and the cast throws ClassCastException if the
        // component it returns is not an AnywhereNreActivityComponent.
        return (AnywhereNreActivityComponent)NreInjector.Instance.getNreActivityComponent(context);
    }

}
