/*
 * Builds ServiceStatusHelper instances. get() calls the no-argument constructor, then sets the
 * status source, disposable bag and activity from their providers. Each get() therefore returns a
 * new helper filled by fresh provider lookups.
 */
package com.calrelor.anywhere.common.activities;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStatusHelper_Factory implements Factory<ServiceStatusHelper> {
  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<BaseActivity> activityProvider;

  public ServiceStatusHelper_Factory(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<BaseActivity> activityProvider) {
    this.statusObservableProvider = statusObservableProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ServiceStatusHelper get() {
    // The fields are assigned after construction, so the constructor cannot rely on them.
    ServiceStatusHelper instance = newInstance();
    ServiceStatusHelper_MembersInjector.injectStatusObservable(instance, statusObservableProvider.get());
    ServiceStatusHelper_MembersInjector.injectMDisposableBag(instance, mDisposableBagProvider.get());
    ServiceStatusHelper_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static ServiceStatusHelper_Factory create(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<BaseActivity> activityProvider) {
    return new ServiceStatusHelper_Factory(statusObservableProvider, mDisposableBagProvider, activityProvider);
  }

  /**
   * Returns a helper with no fields set. Its fields must be injected before onActivityCreate or
   * any host call, or those calls fail on null fields.
   */
  public static ServiceStatusHelper newInstance() {
    return new ServiceStatusHelper();
  }
}
