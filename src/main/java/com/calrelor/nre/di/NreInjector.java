/*
 * Process-wide holder, set up once with the app component and Application, that hands out activity
 * subcomponents. getActivityComponent builds a fresh NreActivityModule and subcomponent on each
 * call and returns them together. getNreActivityComponent later finds a component again from any
 * Context by unwrapping wrappers down to a provider. init must run before getActivityComponent,
 * because mNreComponent is null until then.
 */
package com.calrelor.nre.di;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.di.modules.NreActivityComponentProvider;
import com.calrelor.nre.di.modules.NreActivityModule;

public enum NreInjector {
    Instance;

    NreComponent mNreComponent;
    Application mApp;

    public void init(NreComponent component, Application app) {
        mNreComponent = component;
        mApp = app;
    }

    /**
     * Nothing is cached: two calls for the same activity give two modules and two subcomponents,
     * so the caller must keep the returned holder.
     */
    public ActivityHolder getActivityComponent(AppCompatActivity activity, DisposableBag disposableBag) {
        NreActivityModule module = new NreActivityModule(activity, disposableBag);
        return new ActivityHolder(mNreComponent.getNreActivityComponent(module), module);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches a provider. A base context that is no
     * ContextWrapper, or null, ends the walk with IllegalArgumentException.
     */
    public NreActivityComponent getNreActivityComponent(Context context) {
        Context ctx = context;
        // For example, a ContextThemeWrapper whose base is a provider ends the walk after one
        // step, and a provider passed in directly ends it before any step.
        while (!(ctx instanceof NreActivityComponentProvider) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        if (ctx instanceof NreActivityComponentProvider) {
            return ((NreActivityComponentProvider) ctx).getNreActivityComponent();
        }
        throw new IllegalArgumentException("Context: " + context + " is not a NreActivityComponentProvider");
    }

    public Application getApplication() {
        return mApp;
    }

    public static class ActivityHolder {
        public final NreActivityComponent component;
        public final NreActivityModule module;

        public ActivityHolder(NreActivityComponent component, NreActivityModule module) {
            this.component = component;
            this.module = module;
        }
    }
}
