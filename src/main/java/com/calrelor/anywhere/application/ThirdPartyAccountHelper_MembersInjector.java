/*
 * Fills the three injected fields of a ThirdPartyAccountHelper that already exists, for cases
 * where the factory did not create it. injectMembers fetches the activity at once and wraps each
 * sign-in client provider in a Lazy. The static setters each assign a single field. The factory
 * uses those setters, so both paths set the fields the same way.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.login.FacebookLoginManager;
import com.calrelor.anywhere.utils.GoogleApiClients;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThirdPartyAccountHelper_MembersInjector implements MembersInjector<ThirdPartyAccountHelper> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<GoogleApiClients> mGoogleApiClientsProvider;

  private final Provider<FacebookLoginManager> mFacebookManagerProvider;

  public ThirdPartyAccountHelper_MembersInjector(
      Provider<BaseActivity> mActivityProvider,
      Provider<GoogleApiClients> mGoogleApiClientsProvider,
      Provider<FacebookLoginManager> mFacebookManagerProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mGoogleApiClientsProvider = mGoogleApiClientsProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
  }

  public static MembersInjector<ThirdPartyAccountHelper> create(Provider<BaseActivity> mActivityProvider, Provider<GoogleApiClients> mGoogleApiClientsProvider, Provider<FacebookLoginManager> mFacebookManagerProvider) {  
      return new ThirdPartyAccountHelper_MembersInjector(mActivityProvider, mGoogleApiClientsProvider, mFacebookManagerProvider);
  }

  /**
   * Replaces all three fields on every call; calling it again gives the helper new Lazy wrappers,
   * and a client created earlier is then no longer held by them.
   */
  @Override
  public void injectMembers(ThirdPartyAccountHelper instance) {  
    instance.mActivity = mActivityProvider.get();
    // A new caching wrapper is created for each injected instance, so two helpers do not share a
    // Lazy, although its provider may still hand both the same object.
    instance.mGoogleApiClients = DoubleCheck.lazy(mGoogleApiClientsProvider);
    instance.mFacebookManager = DoubleCheck.lazy(mFacebookManagerProvider);
  }

  /**
   * Assigns the field directly; the field's package-private visibility is what lets this class, in
   * the same package, write it.
   */
  public static void injectMActivity(ThirdPartyAccountHelper instance, BaseActivity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMGoogleApiClients(ThirdPartyAccountHelper instance, Lazy<GoogleApiClients> mGoogleApiClients) {
    instance.mGoogleApiClients = mGoogleApiClients;
  }

  public static void injectMFacebookManager(ThirdPartyAccountHelper instance, Lazy<FacebookLoginManager> mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }
}
