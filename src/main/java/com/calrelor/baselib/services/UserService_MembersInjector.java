/*
 * Fills the injectable fields of an existing UserService with values taken from Dagger providers:
 * three collaborators (an API service, a service status observable and a user store) and seven
 * Boolean flags, each tied to a @Named qualifier. The constructor and create only store the ten
 * providers. injectMembers then asks each provider for a value and passes it to a matching static
 * setter, which does nothing but assign the field. The static setters can also be called on their
 * own to set a single field.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.UserHelper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserService_MembersInjector implements MembersInjector<UserService> {
  /**
   * Supplies the value for UserService.mApiService. The matching setter accepts Object and casts
   * it, so this provider's type is the only compile-time check on that value.
   */
  private final Provider<UserApiService> mApiServiceProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  private final Provider<UserHelper.Store> mUserStoreProvider;

  /**
   * The seven Boolean providers share one type, so the compiler cannot tell them apart. They are
   * matched to fields only by their position in the constructor and create argument lists, and
   * swapping two arguments would swap two flags without any error.
   */
  private final Provider<Boolean> includeUserGroupOwnerProvider;

  private final Provider<Boolean> includeUserPermissionsProvider;

  private final Provider<Boolean> includeResponseBasedPricingProvider;

  private final Provider<Boolean> includeAssetPermsProvider;

  private final Provider<Boolean> includeSeatRequestStatusProvider;

  private final Provider<Boolean> includeResponseBaseAccessControlProvider;

  private final Provider<Boolean> includeDataFeaturesBWAIProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public UserService_MembersInjector(Provider<UserApiService> mApiServiceProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider,
      Provider<UserHelper.Store> mUserStoreProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
    this.mUserStoreProvider = mUserStoreProvider;
    this.includeUserGroupOwnerProvider = includeUserGroupOwnerProvider;
    this.includeUserPermissionsProvider = includeUserPermissionsProvider;
    this.includeResponseBasedPricingProvider = includeResponseBasedPricingProvider;
    this.includeAssetPermsProvider = includeAssetPermsProvider;
    this.includeSeatRequestStatusProvider = includeSeatRequestStatusProvider;
    this.includeResponseBaseAccessControlProvider = includeResponseBaseAccessControlProvider;
    this.includeDataFeaturesBWAIProvider = includeDataFeaturesBWAIProvider;
  }

  public static MembersInjector<UserService> create(Provider<UserApiService> mApiServiceProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider,
      Provider<UserHelper.Store> mUserStoreProvider,
      Provider<Boolean> includeUserGroupOwnerProvider,
      Provider<Boolean> includeUserPermissionsProvider,
      Provider<Boolean> includeResponseBasedPricingProvider,
      Provider<Boolean> includeAssetPermsProvider,
      Provider<Boolean> includeSeatRequestStatusProvider,
      Provider<Boolean> includeResponseBaseAccessControlProvider,
      Provider<Boolean> includeDataFeaturesBWAIProvider) {
    // Takes the same argument order as the constructor, which matters for the Boolean providers
    // described above.
    return new UserService_MembersInjector(mApiServiceProvider, mStatusObservableProvider, mUserStoreProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider);
  }

  @Override
  public void injectMembers(UserService instance) {
    // Calls get() on each provider once per injected instance, so a provider that creates a new
    // object each time gives every UserService its own copy. The setters are independent, so this
    // order only decides which provider is asked first.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMStatusObservable(instance, mStatusObservableProvider.get());
    injectMUserStore(instance, mUserStoreProvider.get());
    injectIncludeUserGroupOwner(instance, includeUserGroupOwnerProvider.get());
    injectIncludeUserPermissions(instance, includeUserPermissionsProvider.get());
    injectIncludeResponseBasedPricing(instance, includeResponseBasedPricingProvider.get());
    injectIncludeAssetPerms(instance, includeAssetPermsProvider.get());
    injectIncludeSeatRequestStatus(instance, includeSeatRequestStatusProvider.get());
    injectIncludeResponseBaseAccessControl(instance, includeResponseBaseAccessControlProvider.get());
    injectIncludeDataFeaturesBWAI(instance, includeDataFeaturesBWAIProvider.get());
  }

  public static void injectMApiService(UserService instance, Object mApiService) {
    // A value of any other type fails here with a ClassCastException at run time, not at compile
    // time.
    instance.mApiService = (UserApiService) mApiService;
  }

  public static void injectMStatusObservable(UserService instance,
      ServiceStatus.Observable mStatusObservable) {
    instance.mStatusObservable = mStatusObservable;
  }

  public static void injectMUserStore(UserService instance, UserHelper.Store mUserStore) {
    instance.mUserStore = mUserStore;
  }

  @Named("IncludeUserGroupOwner")
  public static void injectIncludeUserGroupOwner(UserService instance,
      Boolean includeUserGroupOwner) {
    instance.includeUserGroupOwner = includeUserGroupOwner;
  }

  @Named("IncludeUserPermissions")
  public static void injectIncludeUserPermissions(UserService instance,
      Boolean includeUserPermissions) {
    instance.includeUserPermissions = includeUserPermissions;
  }

  @Named("IncludeResponseBasedPricing")
  public static void injectIncludeResponseBasedPricing(UserService instance,
      Boolean includeResponseBasedPricing) {
    instance.includeResponseBasedPricing = includeResponseBasedPricing;
  }

  @Named("IncludeAssetPerms")
  public static void injectIncludeAssetPerms(UserService instance, Boolean includeAssetPerms) {
    instance.includeAssetPerms = includeAssetPerms;
  }

  @Named("IncludeSeatRequestStatus")
  public static void injectIncludeSeatRequestStatus(UserService instance,
      Boolean includeSeatRequestStatus) {
    instance.includeSeatRequestStatus = includeSeatRequestStatus;
  }

  @Named("IncludeResponseBaseAccessControl")
  public static void injectIncludeResponseBaseAccessControl(UserService instance,
      Boolean includeResponseBaseAccessControl) {
    instance.includeResponseBaseAccessControl = includeResponseBaseAccessControl;
  }

  @Named("IncludeDataFeaturesBWAI")
  public static void injectIncludeDataFeaturesBWAI(UserService instance,
      Boolean includeDataFeaturesBWAI) {
    instance.includeDataFeaturesBWAI = includeDataFeaturesBWAI;
  }
}
