/*
 * Builds a new ThirdPartyAccountHelper on each get() call. The constructor takes no arguments, and
 * the fields are filled in afterwards through the members injector's static setters. The activity
 * is fetched right away. The two sign-in clients are wrapped in Lazy, so they are created only
 * when the helper first uses them.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.login.FacebookLoginManager;
import com.calrelor.anywhere.utils.GoogleApiClients;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyAccountHelper_Factory implements Factory<ThirdPartyAccountHelper> {
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<GoogleApiClients> mGoogleApiClientsProvider;

  private final Provider<FacebookLoginManager> mFacebookManagerProvider;

  public ThirdPartyAccountHelper_Factory(
      Provider<BaseActivity> mActivityProvider,
      Provider<GoogleApiClients> mGoogleApiClientsProvider,
      Provider<FacebookLoginManager> mFacebookManagerProvider) {  
    this.mActivityProvider = mActivityProvider;
    this.mGoogleApiClientsProvider = mGoogleApiClientsProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
  }

  @Override
  public ThirdPartyAccountHelper get() {  
    // The fields are assigned right after construction, so get() never returns a helper with its
    // fields still empty.
    ThirdPartyAccountHelper instance = newInstance();
    ThirdPartyAccountHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    // DoubleCheck.lazy keeps the first value it gets, so later get() calls on this Lazy return the
    // same instance; each helper gets its own wrapper.
    ThirdPartyAccountHelper_MembersInjector.injectMGoogleApiClients(instance, DoubleCheck.lazy(mGoogleApiClientsProvider));
    ThirdPartyAccountHelper_MembersInjector.injectMFacebookManager(instance, DoubleCheck.lazy(mFacebookManagerProvider));
    return instance;
  }

  public static ThirdPartyAccountHelper_Factory create(Provider<BaseActivity> mActivityProvider, Provider<GoogleApiClients> mGoogleApiClientsProvider, Provider<FacebookLoginManager> mFacebookManagerProvider) {  
    return new ThirdPartyAccountHelper_Factory(mActivityProvider, mGoogleApiClientsProvider, mFacebookManagerProvider);
  }

  public static ThirdPartyAccountHelper newInstance() {  
    return new ThirdPartyAccountHelper();
  }
}
