/*
 * Creates FacebookLoginManager instances for Dagger: get calls the no-argument constructor, then
 * sets the activity and application context fields through the members injector's static methods.
 */
package com.calrelor.anywhere.login;

import android.content.Context;

import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginManager_Factory implements Factory<FacebookLoginManager> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<Context> mAppContextProvider;

  public FacebookLoginManager_Factory(Provider<BaseActivity> mActivityProvider,
      Provider<Context> mAppContextProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public FacebookLoginManager get() {
    // Each get returns a new manager and queries both providers again, so any sharing comes from
    // how the providers themselves are scoped.
    FacebookLoginManager instance = newInstance();
    FacebookLoginManager_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    FacebookLoginManager_MembersInjector.injectMAppContext(instance, mAppContextProvider.get());
    return instance;
  }

  public static FacebookLoginManager_Factory create(Provider<BaseActivity> mActivityProvider,
      Provider<Context> mAppContextProvider) {
    return new FacebookLoginManager_Factory(mActivityProvider, mAppContextProvider);
  }

  /**
   * Builds the bare object with its injected fields still null; they must be injected before the
   * manager is used.
   */
  public static FacebookLoginManager newInstance() {
    return new FacebookLoginManager();
  }
}
