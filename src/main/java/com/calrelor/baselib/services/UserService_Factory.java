/*
 * Builds UserService instances for the dependency graph. get creates a bare service, then fills
 * the API service, the status observable, the user store and seven Boolean include flags through
 * UserService_MembersInjector's static helpers. Providers are held and resolved again on every
 * get, so each new UserService takes the flag values bound at that moment. create and the
 * constructor take the ten providers in one fixed order.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Factory for {@link UserService} instances.
 */
public final class UserService_Factory implements Factory<UserService> {
    /**
     * Three object providers followed by seven Boolean providers, one for each named include flag.
     */
    private final Provider<UserApiService> mApiServiceProvider;
    private final Provider<ServiceStatus.Observable> mStatusObservableProvider;
    private final Provider<UserHelper.Store> mUserStoreProvider;
    /**
     * All seven share the type Provider<Boolean>, so the compiler cannot catch two of them passed
     * in swapped positions; swapping, for example, asset perms and seat request status would
     * silently send the wrong query flags.
     */
    private final Provider<Boolean> includeUserGroupOwnerProvider;
    private final Provider<Boolean> includeUserPermissionsProvider;
    private final Provider<Boolean> includeResponseBasedPricingProvider;
    private final Provider<Boolean> includeAssetPermsProvider;
    private final Provider<Boolean> includeSeatRequestStatusProvider;
    private final Provider<Boolean> includeResponseBaseAccessControlProvider;
    private final Provider<Boolean> includeDataFeaturesBWAIProvider;

    /**
     * The order here is api service, status observable, user store, then group owner, user
     * permissions, response-based pricing, asset perms, seat request status, response-based access
     * control and data features; it differs from the field order in UserService.
     */
    public UserService_Factory(Provider<UserApiService> mApiServiceProvider,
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

    /**
     * Every field is written before return, so getUser never runs with null dependencies; the
     * boxed flags are passed as they come, and a null one only fails later when getUser(boolean)
     * unboxes it.
     */
    @Override
    public UserService get() {
        UserService instance = newInstance();
        // The API service is resolved here, so its own injection happens before this service has
        // any fields set.
        UserService_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
        UserService_MembersInjector.injectMStatusObservable(instance, mStatusObservableProvider.get());
        UserService_MembersInjector.injectMUserStore(instance, mUserStoreProvider.get());
        UserService_MembersInjector.injectIncludeUserGroupOwner(instance, includeUserGroupOwnerProvider.get());
        UserService_MembersInjector.injectIncludeUserPermissions(instance, includeUserPermissionsProvider.get());
        UserService_MembersInjector.injectIncludeResponseBasedPricing(instance, includeResponseBasedPricingProvider.get());
        UserService_MembersInjector.injectIncludeAssetPerms(instance, includeAssetPermsProvider.get());
        UserService_MembersInjector.injectIncludeSeatRequestStatus(instance, includeSeatRequestStatusProvider.get());
        UserService_MembersInjector.injectIncludeResponseBaseAccessControl(instance, includeResponseBaseAccessControlProvider.get());
        UserService_MembersInjector.injectIncludeDataFeaturesBWAI(instance, includeDataFeaturesBWAIProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the ten providers in the constructor's order.
     */
    public static UserService_Factory create(Provider<UserApiService> mApiServiceProvider,
                                             Provider<ServiceStatus.Observable> mStatusObservableProvider,
                                             Provider<UserHelper.Store> mUserStoreProvider,
                                             Provider<Boolean> includeUserGroupOwnerProvider,
                                             Provider<Boolean> includeUserPermissionsProvider,
                                             Provider<Boolean> includeResponseBasedPricingProvider,
                                             Provider<Boolean> includeAssetPermsProvider,
                                             Provider<Boolean> includeSeatRequestStatusProvider,
                                             Provider<Boolean> includeResponseBaseAccessControlProvider,
                                             Provider<Boolean> includeDataFeaturesBWAIProvider) {
        return new UserService_Factory(mApiServiceProvider, mStatusObservableProvider, mUserStoreProvider, includeUserGroupOwnerProvider, includeUserPermissionsProvider, includeResponseBasedPricingProvider, includeAssetPermsProvider, includeSeatRequestStatusProvider, includeResponseBaseAccessControlProvider, includeDataFeaturesBWAIProvider);
    }

    /**
     * Leaves every injected field null; only get returns a service that is ready to use.
     */
    public static UserService newInstance() {
        return new UserService();
    }
}
