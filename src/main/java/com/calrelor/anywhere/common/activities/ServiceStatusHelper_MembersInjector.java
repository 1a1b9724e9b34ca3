/*
 * Sets ServiceStatusHelper's three package-private injected fields. injectMembers sets all of them
 * from the stored providers. The static setters set one field at a time, and the factory reuses
 * them after constructing a helper.
 */
package com.calrelor.anywhere.common.activities;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceStatusHelper_MembersInjector implements MembersInjector<ServiceStatusHelper> {
  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<BaseActivity> activityProvider;

  public ServiceStatusHelper_MembersInjector(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<BaseActivity> activityProvider) {
    this.statusObservableProvider = statusObservableProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ServiceStatusHelper> create(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<BaseActivity> activityProvider) {
    return new ServiceStatusHelper_MembersInjector(statusObservableProvider, mDisposableBagProvider, activityProvider);
  }

  @Override
  public void injectMembers(ServiceStatusHelper instance) {
    // Each call takes a value from each provider, so whether helpers share a bag or activity
    // depends on how those providers are scoped.
    injectStatusObservable(instance, statusObservableProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * A plain field assignment with no null check; a later call overwrites the earlier value.
   */
  public static void injectStatusObservable(ServiceStatusHelper instance, ServiceStatus.Observable statusObservable) {
    instance.statusObservable = statusObservable;
  }

  public static void injectMDisposableBag(ServiceStatusHelper instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectActivity(ServiceStatusHelper instance, BaseActivity activity) {
    instance.activity = activity;
  }
}
