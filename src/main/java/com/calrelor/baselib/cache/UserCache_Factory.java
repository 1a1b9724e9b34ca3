/*
 * Builds UserCache instances for Dagger in two phases. newInstance runs the constructor with the
 * context and session observable, which registers the cache directory and subscribes to session
 * events. get() then sets the inherited status observable, the user observable and the seven flags
 * through the members injectors' static setters. Each provider is asked for a value on every
 * get(), so each call yields a fresh UserCache with its own subscription.
 */
package com.calrelor.baselib.cache;

import android.content.Context;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UserObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCache_Factory implements Factory<UserCache> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionObservable> sessionMonitorProvider;

  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  private final Provider<UserObservable> mUserMonitorProvider;

  /**
   * All seven flag providers share the type Provider<Boolean>, so the compiler cannot catch two
   * passed in the wrong position. A swap silently changes which flags shape the cache key.
   */
  private final Provider<Boolean> includeUserGroupOwnerProvider;

  private final Provider<Boolean> includeUserPermissionsProvider;

  private final Provider<Boolean> includeResponseBasedPricingProvider;

  private final Provider<Boolean> includeAssetPermsProvider;

  private final Provider<Boolean> includeSeatRequestStatusProvider;

  private final Provider<Boolean> includeResponseBaseAccessControlProvider;

  private final Provider<Boolean> includeDataFeaturesBWAIProvider;

  public UserCache_Factory(
      Provider<Context> contextProvider,
      Provider<SessionObservable> sessionMonitorProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
    this.contextProvider = contextProvider;
    this.sessionMonitorProvider = sessionMonitorProvider;
    this.statusObservableProvider = statusObservableProvider;
    this.mUserMonitorProvider = mUserMonitorProvider;
    this.includeUserGroupOwnerProvider = includeUserGroupOwnerProvider;
    this.includeUserPermissionsProvider = includeUserPermissionsProvider;
    this.includeResponseBasedPricingProvider = includeResponseBasedPricingProvider;
    this.includeAssetPermsProvider = includeAssetPermsProvider;
    this.includeSeatRequestStatusProvider = includeSeatRequestStatusProvider;
    this.includeResponseBaseAccessControlProvider = includeResponseBaseAccessControlProvider;
    this.includeDataFeaturesBWAIProvider = includeDataFeaturesBWAIProvider;
  }

  @Override
  public UserCache get() {
    // The constructor runs here, before every injection below, so nothing in the constructor can
    // read the injected fields.
    UserCache instance = newInstance(contextProvider.get(), sessionMonitorProvider.get());
    // The status observable is a JsonDiskLruCache field, so its setter comes from the base-class
    // injector. isWithinTtl reads it on every getUser that finds an entry.
    JsonDiskLruCache_MembersInjector.injectStatusObservable(
        instance, statusObservableProvider.get());
    UserCache_MembersInjector.injectMUserMonitor(instance, mUserMonitorProvider.get());
    // Each flag value is read once here and stored in the field, so a later change to what a named
    // Boolean binding provides does not affect an existing cache.
    UserCache_MembersInjector.injectIncludeUserGroupOwner(
        instance, includeUserGroupOwnerProvider.get());
    UserCache_MembersInjector.injectIncludeUserPermissions(
        instance, includeUserPermissionsProvider.get());
    UserCache_MembersInjector.injectIncludeResponseBasedPricing(
        instance, includeResponseBasedPricingProvider.get());
    UserCache_MembersInjector.injectIncludeAssetPerms(
        instance, includeAssetPermsProvider.get());
    UserCache_MembersInjector.injectIncludeSeatRequestStatus(
        instance, includeSeatRequestStatusProvider.get());
    UserCache_MembersInjector.injectIncludeResponseBaseAccessControl(
        instance, includeResponseBaseAccessControlProvider.get());
    UserCache_MembersInjector.injectIncludeDataFeaturesBWAI(
        instance, includeDataFeaturesBWAIProvider.get());
    return instance;
  }

  /**
   * The providers must be passed in exactly the constructor's order, because they are forwarded
   * positionally.
   */
  public static UserCache_Factory create(
      Provider<Context> contextProvider,
      Provider<SessionObservable> sessionMonitorProvider,
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
    return new UserCache_Factory(
        contextProvider,
        sessionMonitorProvider,
        statusObservableProvider,
        mUserMonitorProvider,
        includeUserGroupOwnerProvider,
        includeUserPermissionsProvider,
        includeResponseBasedPricingProvider,
        includeAssetPermsProvider,
        includeSeatRequestStatusProvider,
        includeResponseBaseAccessControlProvider,
        includeDataFeaturesBWAIProvider);
  }

  /**
   * Returns a cache whose injected fields are all unset but which already holds a session
   * subscription, so it must be injected before use.
   */
  public static UserCache newInstance(Context context, SessionObservable sessionMonitor) {
    return new UserCache(context, sessionMonitor);
  }
}
