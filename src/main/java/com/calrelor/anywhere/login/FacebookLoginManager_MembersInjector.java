/*
 * Fills the two injected fields of an existing FacebookLoginManager: injectMembers takes a
 * BaseActivity and a Context from its providers and passes them to the static setters, which the
 * factory also calls directly.
 */
package com.calrelor.anywhere.login;

import android.content.Context;

import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookLoginManager_MembersInjector implements MembersInjector<FacebookLoginManager> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<Context> mAppContextProvider;

  public FacebookLoginManager_MembersInjector(Provider<BaseActivity> mActivityProvider,
      Provider<Context> mAppContextProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<FacebookLoginManager> create(
      Provider<BaseActivity> mActivityProvider, Provider<Context> mAppContextProvider) {
    return new FacebookLoginManager_MembersInjector(mActivityProvider, mAppContextProvider);
  }

  @Override
  public void injectMembers(FacebookLoginManager instance) {
    // The providers are queried on every injectMembers call, so injecting the same manager twice
    // may assign different objects.
    injectMActivity(instance, mActivityProvider.get());
    injectMAppContext(instance, mAppContextProvider.get());
  }

  /**
   * The field is package-private, which is why this setter must live in the same package as the
   * manager.
   */
  public static void injectMActivity(FacebookLoginManager instance, BaseActivity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMAppContext(FacebookLoginManager instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
