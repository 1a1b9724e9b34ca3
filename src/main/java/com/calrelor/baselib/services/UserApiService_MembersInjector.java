/*
 * Field injector for UserApiService. It holds six providers and, on injectMembers, writes one
 * value from each into the service's package-private injected fields. The one exception is the
 * User provider, which is stored as a provider so the service can ask it for a User per parse. The
 * public static helpers do the individual writes and are shared with UserApiService_Factory, which
 * calls them right after constructing the service.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The MembersInjector for bits and pieces from {@link UserApiService}.
 */
public final class UserApiService_MembersInjector implements MembersInjector<UserApiService> {
    /**
     * Providers are held, not values, so repeated injectMembers calls resolve each binding again.
     */
    private final Provider<UserCache> mDiskCacheProvider;
    private final Provider<HttpGateway> mGatewayProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;
    private final Provider<PersistentStore> mPersistentStoreProvider;
    private final Provider<HipaaWebsiteObservable> mHipaaWebsiteProvider;
    private final Provider<User> mUserProvider;

    /**
     * Parameter order is cache, gateway, error handler, persistent store, HIPAA observable, user
     * provider; create and the factory use the same order.
     */
    public UserApiService_MembersInjector(Provider<UserCache> mDiskCacheProvider,
                                          Provider<HttpGateway> mGatewayProvider,
                                          Provider<ErrorHandler> mErrorHandlerProvider,
                                          Provider<PersistentStore> mPersistentStoreProvider,
                                          Provider<HipaaWebsiteObservable> mHipaaWebsiteProvider,
                                          Provider<User> mUserProvider) {
        this.mDiskCacheProvider = mDiskCacheProvider;
        this.mGatewayProvider = mGatewayProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mPersistentStoreProvider = mPersistentStoreProvider;
        this.mHipaaWebsiteProvider = mHipaaWebsiteProvider;
        this.mUserProvider = mUserProvider;
    }

    /**
     * Static entry point mirroring the constructor's six providers and their order.
     */
    public static MembersInjector<UserApiService> create(Provider<UserCache> mDiskCacheProvider,
                                                         Provider<HttpGateway> mGatewayProvider,
                                                         Provider<ErrorHandler> mErrorHandlerProvider,
                                                         Provider<PersistentStore> mPersistentStoreProvider,
                                                         Provider<HipaaWebsiteObservable> mHipaaWebsiteProvider,
                                                         Provider<User> mUserProvider) {
        return new UserApiService_MembersInjector(mDiskCacheProvider, mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mHipaaWebsiteProvider, mUserProvider);
    }

    /**
     * Writes all six fields in declaration order; none of them depends on another, so the order
     * matters only for when each provider's get runs.
     */
    @Override
    public void injectMembers(UserApiService instance) {
        injectMDiskCache(instance, mDiskCacheProvider.get());
        injectMGateway(instance, mGatewayProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMPersistentStore(instance, mPersistentStoreProvider.get());
        injectMHipaaWebsite(instance, mHipaaWebsiteProvider.get());
        // No get here: the service keeps the provider and calls it each time it parses or reads a
        // cached user.
        injectMUserProvider(instance, mUserProvider);
    }

    /**
     * Each helper takes Object and casts it, so a target that is not a UserApiService fails with
     * ClassCastException; the fields are package-private, which is why these helpers live in the
     * same package.
     */
    public static void injectMDiskCache(Object instance, UserCache mDiskCache) {
        ((UserApiService) instance).mDiskCache = mDiskCache;
    }

    public static void injectMGateway(Object instance, HttpGateway mGateway) {
        ((UserApiService) instance).mGateway = mGateway;
    }

    public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
        ((UserApiService) instance).mErrorHandler = mErrorHandler;
    }

    /**
     * The persistent store written here is where fromApi saves each fetched user and reads the
     * HIPAA PIN.
     */
    public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
        ((UserApiService) instance).mPersistentStore = mPersistentStore;
    }

    public static void injectMHipaaWebsite(Object instance, HipaaWebsiteObservable mHipaaWebsite) {
        ((UserApiService) instance).mHipaaWebsite = mHipaaWebsite;
    }

    /**
     * The same provider object is shared with every service it is injected into.
     */
    public static void injectMUserProvider(Object instance, Provider<User> mUserProvider) {
        ((UserApiService) instance).mUserProvider = mUserProvider;
    }
}
