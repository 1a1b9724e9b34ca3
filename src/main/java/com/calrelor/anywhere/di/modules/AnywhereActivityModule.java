/*
 * Supplies per-activity objects to the Dagger graph. The one BaseActivity passed in is handed out
 * as Context, as BaseActivity and as AppCompatActivity. Its support FragmentManager is read from
 * that activity on each request. The DisposableBag, ActivityStarter and Bundle given to the
 * constructor are returned exactly as passed, so the module has to be built with the live activity
 * before any of these bindings is resolved.
 */
package com.calrelor.anywhere.di.modules;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.Provides;

@dagger.Module
public class AnywhereActivityModule {
    private final BaseActivity mActivity;
    private final ActivityStarter mActivityStarter;
    private final DisposableBag mDisposableBag;
    private final Bundle mSavedState;

    /**
     * All four values are fixed here, and every provider below returns the same references on each
     * request without creating anything new.
     */
    public AnywhereActivityModule(BaseActivity context, Bundle savedState, DisposableBag disposableBag, ActivityStarter activityStarter) {
        mActivity = context;
        mSavedState = savedState;
        mDisposableBag = disposableBag;
        mActivityStarter = activityStarter;
    }

    @Provides
    public Context context() {
        return mActivity;
    }

    @Provides
    public BaseActivity baseActivity() {
        return mActivity;
    }

    @Provides
    public AppCompatActivity appCompatActivity() {
        return mActivity;
    }

    /**
     * Calls getSupportFragmentManager() on every request instead of caching the manager, so the
     * result always comes from the stored activity.
     */
    @Provides
    public FragmentManager fragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Provides
    public DisposableBag disposableBag() {
        return mDisposableBag;
    }

    @Provides
    public ActivityStarter activityStarter() {
        return mActivityStarter;
    }

    @Provides
    public Bundle savedState() {
        return mSavedState;
    }

    /**
     * Binds the ServiceStatus.Agent interface to ServiceStatusHelper, so anyone asking for the
     * agent receives that helper unchanged; Dagger must be able to construct ServiceStatusHelper.
     */
    @Provides
    public ServiceStatus.Agent serviceStatusAgent(ServiceStatusHelper serviceStatusHelper) {
        return serviceStatusHelper;
    }
}
