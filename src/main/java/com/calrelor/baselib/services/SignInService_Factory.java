/*
 * Builds SignInService by constructing it and then setting five fields from providers in one get.
 * Four are pulled right away. The sign-out service is wrapped in DoubleCheck.lazy, so its provider
 * is not called until SignInService first calls get on it, and that first instance is kept for
 * later calls. Building a SignInService therefore does not require a SignOutService to exist yet.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInService_Factory implements Factory<SignInService> {
  private final Provider<CredentialApiService> mCredentialApiServiceProvider;

  private final Provider<SignOutService> mSignOutServiceProvider;

  private final Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SignInService_Factory(Provider<CredentialApiService> mCredentialApiServiceProvider,
      Provider<SignOutService> mSignOutServiceProvider,
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mCredentialApiServiceProvider = mCredentialApiServiceProvider;
    this.mSignOutServiceProvider = mSignOutServiceProvider;
    this.mAuth0CredentialApiServiceProvider = mAuth0CredentialApiServiceProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public SignInService get() {
    SignInService instance = newInstance();
    SignInService_MembersInjector.injectMCredentialApiService(instance, mCredentialApiServiceProvider.get());
    // Each get makes a new lazy wrapper, so two SignInService instances from this factory do not
    // share a cached SignOutService unless the provider itself returns a shared one.
    SignInService_MembersInjector.injectMSignOutService(instance, DoubleCheck.lazy(mSignOutServiceProvider));
    SignInService_MembersInjector.injectMAuth0CredentialApiService(instance, mAuth0CredentialApiServiceProvider.get());
    SignInService_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    SignInService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  public static SignInService_Factory create(
      Provider<CredentialApiService> mCredentialApiServiceProvider,
      Provider<SignOutService> mSignOutServiceProvider,
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    // create only stores the providers; nothing is built until get is called.
    return new SignInService_Factory(mCredentialApiServiceProvider, mSignOutServiceProvider, mAuth0CredentialApiServiceProvider, mSessionMonitorProvider, mPersistentStoreProvider);
  }

  public static SignInService newInstance() {
    return new SignInService();
  }
}
