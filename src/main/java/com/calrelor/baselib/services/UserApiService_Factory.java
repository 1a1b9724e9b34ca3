/*
 * Builds UserApiService instances for the dependency graph. Each get creates a new service with
 * the no-argument constructor, then fills its six injected fields through
 * UserApiService_MembersInjector's static helpers. The six providers are supplied once, through
 * the constructor or create, in the fixed order cache, gateway, error handler, persistent store,
 * HIPAA observable, user.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Factory for {@link UserApiService} instances.
 */
public final class UserApiService_Factory implements Factory<UserApiService> {
    /**
     * Providers are held rather than resolved values, so every get call resolves them again and
     * takes whatever scoping each binding has.
     */
    private final Provider<UserCache> mDiskCacheProvider;
    private final Provider<HttpGateway> mGatewayProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;
    private final Provider<PersistentStore> mPersistentStoreProvider;
    private final Provider<HipaaWebsiteObservable> mHipaaWebsiteProvider;
    private final Provider<User> mUserProvider;

    public UserApiService_Factory(Provider<UserCache> mDiskCacheProvider,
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
     * Fields are set before the instance is returned, so a caller never sees a service with null
     * dependencies; the order matches the field declarations and no field is read while they are
     * being set.
     */
    @Override
    public UserApiService get() {
        UserApiService instance = newInstance();
        UserApiService_MembersInjector.injectMDiskCache(instance, mDiskCacheProvider.get());
        UserApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
        UserApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        UserApiService_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
        UserApiService_MembersInjector.injectMHipaaWebsite(instance, mHipaaWebsiteProvider.get());
        // The User provider itself is injected, not one User, so each fromCache or parseResponse
        // call in the service asks it for a User.
        UserApiService_MembersInjector.injectMUserProvider(instance, mUserProvider);
        return instance;
    }

    /**
     * Static entry point taking the same six providers in the same order as the constructor.
     */
    public static UserApiService_Factory create(Provider<UserCache> mDiskCacheProvider,
                                                Provider<HttpGateway> mGatewayProvider,
                                                Provider<ErrorHandler> mErrorHandlerProvider,
                                                Provider<PersistentStore> mPersistentStoreProvider,
                                                Provider<HipaaWebsiteObservable> mHipaaWebsiteProvider,
                                                Provider<User> mUserProvider) {
        return new UserApiService_Factory(mDiskCacheProvider, mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mHipaaWebsiteProvider, mUserProvider);
    }

    /**
     * Builds a bare instance with every injected field left null; it is only usable after the
     * injector helpers have filled it.
     */
    public static UserApiService newInstance() {
        return new UserApiService();
    }
}
