package com.calrelor.baselib.cache;

import com.calrelor.baselib.common.system.ServiceStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only statusObservable. isWithinTtl dereferences it, so using a cache before injection
 * throws NullPointerException.
 */
public final class JsonDiskLruCache_MembersInjector implements MembersInjector<JsonDiskLruCache> {
  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  public JsonDiskLruCache_MembersInjector(
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    this.statusObservableProvider = statusObservableProvider;
  }

  public static MembersInjector<JsonDiskLruCache> create(
      Provider<ServiceStatus.Observable> statusObservableProvider) {
    return new JsonDiskLruCache_MembersInjector(statusObservableProvider);
  }

  @Override
  public void injectMembers(JsonDiskLruCache instance) {
    // UserCache_Factory calls injectStatusObservable directly instead of going through this class.
    injectStatusObservable(instance, statusObservableProvider.get());
  }

  public static void injectStatusObservable(
      JsonDiskLruCache instance, ServiceStatus.Observable statusObservable) {
    instance.statusObservable = statusObservable;
  }
}
