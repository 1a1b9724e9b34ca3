/*
 * Sets the three injected fields of an existing SignOutApiService from providers. injectMembers
 * reads each provider once, in the order gateway, persistent store, session monitor, and passes
 * the values to the static setters. SignOutApiService_Factory calls those same setters directly
 * when it builds new instances.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.network.HttpGateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutApiService_MembersInjector implements MembersInjector<SignOutApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  public SignOutApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
  }

  public static MembersInjector<SignOutApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<SessionObservable> mSessionMonitorProvider) {
    return new SignOutApiService_MembersInjector(
        mGatewayProvider,
        mPersistentStoreProvider,
        mSessionMonitorProvider);
  }

  @Override
  public void injectMembers(SignOutApiService instance) {
    // Each injectMembers call asks the providers again, so injecting the same instance twice can
    // replace its fields with different objects if a provider hands out new ones.
    injectMGateway(instance, mGatewayProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
  }

  /**
   * The target is typed Object and cast to SignOutApiService, so any other object passed here
   * fails with ClassCastException; the two setters below behave the same way.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((SignOutApiService) instance).mGateway = mGateway;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((SignOutApiService) instance).mPersistentStore = mPersistentStore;
  }

  public static void injectMSessionMonitor(Object instance, SessionObservable mSessionMonitor) {
    ((SignOutApiService) instance).mSessionMonitor = mSessionMonitor;
  }
}
