/*
 * Produces GoogleApiClients for Dagger. get builds a new instance with the no-argument
 * constructor, then sets its sign-in options, activity, error toaster and handler from the four
 * providers through GoogleApiClients_MembersInjector. The Google client itself is not built here,
 * so callers still call create on the returned object before using it.
 */
package com.calrelor.anywhere.utils;

import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiClients_Factory implements Factory<GoogleApiClients> {
  private final Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider;
  private final Provider<BaseActivity> mActivityProvider;
  private final Provider<Toaster> mErrorToasterProvider;
  private final Provider<Handler> mHandlerProvider;

  public GoogleApiClients_Factory(Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider,
      Provider<BaseActivity> mActivityProvider, Provider<Toaster> mErrorToasterProvider,
      Provider<Handler> mHandlerProvider) {
    this.mGoogleSignInOptionsProvider = mGoogleSignInOptionsProvider;
    this.mActivityProvider = mActivityProvider;
    this.mErrorToasterProvider = mErrorToasterProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public GoogleApiClients get() {
    // Each call to get yields a separate GoogleApiClients with its own mClient.
    GoogleApiClients instance = newInstance();
    GoogleApiClients_MembersInjector.injectMGoogleSignInOptions(instance, mGoogleSignInOptionsProvider.get());
    GoogleApiClients_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    GoogleApiClients_MembersInjector.injectMErrorToaster(instance, mErrorToasterProvider.get());
    // The order of these calls does not affect the result, since each setter only assigns a field
    // and nothing reads the fields until create or onActivityStart runs.
    GoogleApiClients_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static GoogleApiClients_Factory create(
      Provider<GoogleSignInOptions> mGoogleSignInOptionsProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<Toaster> mErrorToasterProvider,
      Provider<Handler> mHandlerProvider) {
    return new GoogleApiClients_Factory(mGoogleSignInOptionsProvider, mActivityProvider, mErrorToasterProvider, mHandlerProvider);
  }

  /**
   * Bare instance with every injected field null. It is usable only after the four setters run.
   */
  public static GoogleApiClients newInstance() {
    return new GoogleApiClients();
  }
}
