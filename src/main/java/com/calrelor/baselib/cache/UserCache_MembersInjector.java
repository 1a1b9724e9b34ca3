/*
 * Fills the injectable members of an existing UserCache from nine providers: a status observable,
 * a user observable and seven Boolean flags. create and the constructor only store the providers,
 * and nothing is resolved until injectMembers runs. injectMembers calls get() on each provider
 * once and writes each result into its field. The static inject methods each write one field and
 * can be called on their own to set a single member. Because the fields are assigned directly from
 * this class, they must stay visible to this package, and each Boolean provider must match the
 * binding named in the qualifier on its inject method.
 */
package com.calrelor.baselib.cache;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.UserObservable;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserCache_MembersInjector implements MembersInjector<UserCache> {
  /**
   * Supplies the value that injectMembers hands to JsonDiskLruCache_MembersInjector rather than to
   * an inject method of this class.
   */
  private final Provider<ServiceStatus.Observable> statusObservableProvider;

  private final Provider<UserObservable> mUserMonitorProvider;

  /**
   * The seven Boolean flag providers share one type, so only their position and the qualifier on
   * the matching inject method tell them apart.
   */
  private final Provider<Boolean> includeUserGroupOwnerProvider;

  private final Provider<Boolean> includeUserPermissionsProvider;

  private final Provider<Boolean> includeResponseBasedPricingProvider;

  private final Provider<Boolean> includeAssetPermsProvider;

  private final Provider<Boolean> includeSeatRequestStatusProvider;

  private final Provider<Boolean> includeResponseBaseAccessControlProvider;

  private final Provider<Boolean> includeDataFeaturesBWAIProvider;

  public UserCache_MembersInjector(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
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

  /**
   * The arguments follow the same order as the constructor. A caller that swaps two Boolean
   * providers still compiles but sets the wrong flags, since all seven are Provider<Boolean>.
   */
  public static MembersInjector<UserCache> create(
      Provider<ServiceStatus.Observable> statusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
    return new UserCache_MembersInjector(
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
   * Providers are resolved in the order listed, with one get() per call. If a provider returns a
   * fresh value on each get(), a second injectMembers on the same instance can write different
   * values.
   */
  @Override
  public void injectMembers(UserCache instance) {
    // The status observable is written through JsonDiskLruCache_MembersInjector, so it is set
    // before the user monitor and the flags.
    JsonDiskLruCache_MembersInjector.injectStatusObservable(
        instance, statusObservableProvider.get());
    injectMUserMonitor(instance, mUserMonitorProvider.get());
    injectIncludeUserGroupOwner(instance, includeUserGroupOwnerProvider.get());
    injectIncludeUserPermissions(instance, includeUserPermissionsProvider.get());
    injectIncludeResponseBasedPricing(instance, includeResponseBasedPricingProvider.get());
    injectIncludeAssetPerms(instance, includeAssetPermsProvider.get());
    injectIncludeSeatRequestStatus(instance, includeSeatRequestStatusProvider.get());
    injectIncludeResponseBaseAccessControl(
        instance, includeResponseBaseAccessControlProvider.get());
    injectIncludeDataFeaturesBWAI(instance, includeDataFeaturesBWAIProvider.get());
  }

  /**
   * Stores the given observable with no null check, so whatever is passed, including null, becomes
   * the field value.
   */
  public static void injectMUserMonitor(UserCache instance, UserObservable mUserMonitor) {
    instance.mUserMonitor = mUserMonitor;
  }

  /**
   * The qualifier records which Boolean binding feeds this flag; the method itself only copies the
   * value into the field.
   */
  @Named("IncludeUserGroupOwner")
  public static void injectIncludeUserGroupOwner(
      UserCache instance, Boolean includeUserGroupOwner) {
    instance.includeUserGroupOwner = includeUserGroupOwner;
  }

  @Named("IncludeUserPermissions")
  public static void injectIncludeUserPermissions(
      UserCache instance, Boolean includeUserPermissions) {
    instance.includeUserPermissions = includeUserPermissions;
  }

  @Named("IncludeResponseBasedPricing")
  public static void injectIncludeResponseBasedPricing(
      UserCache instance, Boolean includeResponseBasedPricing) {
    instance.includeResponseBasedPricing = includeResponseBasedPricing;
  }

  @Named("IncludeAssetPerms")
  public static void injectIncludeAssetPerms(UserCache instance, Boolean includeAssetPerms) {
    instance.includeAssetPerms = includeAssetPerms;
  }

  @Named("IncludeSeatRequestStatus")
  public static void injectIncludeSeatRequestStatus(
      UserCache instance, Boolean includeSeatRequestStatus) {
    instance.includeSeatRequestStatus = includeSeatRequestStatus;
  }

  @Named("IncludeResponseBaseAccessControl")
  public static void injectIncludeResponseBaseAccessControl(
      UserCache instance, Boolean includeResponseBaseAccessControl) {
    instance.includeResponseBaseAccessControl = includeResponseBaseAccessControl;
  }

  @Named("IncludeDataFeaturesBWAI")
  public static void injectIncludeDataFeaturesBWAI(
      UserCache instance, Boolean includeDataFeaturesBWAI) {
    instance.includeDataFeaturesBWAI = includeDataFeaturesBWAI;
  }
}
