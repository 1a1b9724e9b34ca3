/*
 * Dagger module exposing one activity and its DisposableBag as bindings for the activity
 * subcomponent.
 */
package com.calrelor.nre.di.modules;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.calrelor.foundation.rx.DisposableBag;

import dagger.Provides;

@dagger.Module
public class NreActivityModule {
    private final AppCompatActivity mActivity;
    private final DisposableBag mDisposableBag;

    public NreActivityModule(AppCompatActivity activity, DisposableBag disposableBag) {
        mActivity = activity;
        mDisposableBag = disposableBag;
    }

    /**
     * The Context binding is the activity itself, not the application context.
     */
    @Provides
    public Context context() {
        return mActivity;
    }

    @Provides
    public AppCompatActivity activity() {
        return mActivity;
    }

    /**
     * Fetched from the activity on each request rather than stored in a field.
     */
    @Provides
    public FragmentManager fragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Provides
    public DisposableBag disposableBag() {
        return mDisposableBag;
    }
}
