/*
 * Assigns the four injected fields of an existing GoogleApiClients. injectMembers draws one value
 * from each provider and hands it to the matching static setter, and the factory calls the same
 * setters after constructing an instance. mClient is not touched, so create is still needed
 * afterwards.
 */
package com.calrelor.anywhere.utils;

import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleApiClients_MembersInjector implements MembersInjector<GoogleApiClients> {
  private final Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider;
  private final Provider<BaseActivity> mActivityProvider;
  private final Provider<Toaster> mErrorToasterProvider;
  private final Provider<Handler> mHandlerProvider;

  /**
   * Providers are held rather than resolved here, so each injectMembers call asks them again for
   * values.
   */
  public GoogleApiClients_MembersInjector(
      Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<Toaster> mErrorToasterProvider,
      Provider<Handler> mHandlerProvider) {
    this.mGoogleSignInOptionsProvider = mGoogleSignInOptionsProvider;
    this.mActivityProvider = mActivityProvider;
    this.mErrorToasterProvider = mErrorToasterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  public static MembersInjector<GoogleApiClients> create(
      Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<Toaster> mErrorToasterProvider,
      Provider<Handler> mHandlerProvider) {
    return new GoogleApiClients_MembersInjector(mGoogleSignInOptionsProvider, mActivityProvider, mErrorToasterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(GoogleApiClients instance) {
    // Each provider's get is invoked once per injectMembers call.
    injectMGoogleSignInOptions(instance, mGoogleSignInOptionsProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    injectMErrorToaster(instance, mErrorToasterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  public static void injectMGoogleSignInOptions(GoogleApiClients instance,
      GoogleSignInOptions mGoogleSignInOptions) {
    instance.mGoogleSignInOptions = mGoogleSignInOptions;
  }

  public static void injectMActivity(GoogleApiClients instance, BaseActivity mActivity) {
    // This activity is later passed to the GoogleApiClient builder and enableAutoManage. It also
    // launches sign-in when no fragment is given.
    instance.mActivity = mActivity;
  }

  public static void injectMErrorToaster(GoogleApiClients instance, Toaster mErrorToaster) {
    instance.mErrorToaster = mErrorToaster;
  }

  public static void injectMHandler(GoogleApiClients instance, Handler mHandler) {
    // The handler receives the deferred sign-in launch posted by onActivityStart.
    instance.mHandler = mHandler;
  }
}
