/*
 * Fills the injected fields of an already-built SignInService from five providers. A caller gets
 * an instance through create or the constructor, then calls injectMembers on each SignInService.
 * That call pulls one value from each provider in a fixed order and hands it to one static setter
 * per field. The setters can also be called directly by code that builds SignInService another
 * way. Four fields get the provider's current value, while the sign-out service field gets a Lazy
 * wrapper, so no SignOutService is requested until that wrapper is first read.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInService_MembersInjector implements MembersInjector<SignInService> {
  private final Provider<CredentialApiService> mCredentialApiServiceProvider;

  private final Provider<SignOutService> mSignOutServiceProvider;

  private final Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public SignInService_MembersInjector(
      Provider<CredentialApiService> mCredentialApiServiceProvider,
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

  public static MembersInjector<SignInService> create(
      Provider<CredentialApiService> mCredentialApiServiceProvider,
      Provider<SignOutService> mSignOutServiceProvider,
      Provider<Auth0CredentialApiService> mAuth0CredentialApiServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SignInService_MembersInjector(
        mCredentialApiServiceProvider,
        mSignOutServiceProvider,
        mAuth0CredentialApiServiceProvider,
        mSessionMonitorProvider,
        mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(SignInService instance) {
    // Each provider's get runs once per injectMembers call; whether two calls return the same
    // object depends on how that provider is bound.
    injectMCredentialApiService(instance, mCredentialApiServiceProvider.get());
    // DoubleCheck.lazy wraps the provider so mSignOutServiceProvider.get() runs only on the first
    // Lazy.get() call, and later calls return that same object; injectMembers itself never calls
    // this provider.
    injectMSignOutService(instance, DoubleCheck.lazy(mSignOutServiceProvider));
    injectMAuth0CredentialApiService(instance, mAuth0CredentialApiServiceProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  public static void injectMCredentialApiService(
      SignInService instance, Object mCredentialApiService) {
    // The argument is typed Object and cast here, so passing anything other than a
    // CredentialApiService fails with ClassCastException at injection time rather than at compile
    // time.
    instance.mCredentialApiService = (CredentialApiService) mCredentialApiService;
  }

  public static void injectMSignOutService(
      SignInService instance, Lazy<SignOutService> mSignOutService) {
    instance.mSignOutService = mSignOutService;
  }

  public static void injectMAuth0CredentialApiService(
      SignInService instance, Auth0CredentialApiService mAuth0CredentialApiService) {
    instance.mAuth0CredentialApiService = mAuth0CredentialApiService;
  }

  public static void injectMSessionMonitor(
      SignInService instance, SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  public static void injectMPersistentStore(
      SignInService instance, PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }
}
