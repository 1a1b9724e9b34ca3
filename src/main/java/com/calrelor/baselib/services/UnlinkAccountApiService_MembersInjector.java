/*
 * Dagger-style field injector for UnlinkAccountApiService. It holds one provider per injected
 * field, and on injectMembers it asks each provider for a value and writes it into the target's
 * package-private fields through the static helpers. The static helpers can also be called on
 * their own, for example by a factory that builds the instance first and then fills its fields.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The MembersInjector for bits and pieces from {@link UnlinkAccountApiService}.
 */
public final class UnlinkAccountApiService_MembersInjector implements MembersInjector<UnlinkAccountApiService> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; whether
     * that yields a shared or a fresh object depends on how each binding is scoped.
     */
    private final Provider<HttpGateway> mGatewayProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;
    private final Provider<UserCache> mDiskCacheProvider;

    public UnlinkAccountApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
                                                   Provider<ErrorHandler> mErrorHandlerProvider,
                                                   Provider<UserCache> mDiskCacheProvider) {
        this.mGatewayProvider = mGatewayProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mDiskCacheProvider = mDiskCacheProvider;
    }

    public static MembersInjector<UnlinkAccountApiService> create(Provider<HttpGateway> mGatewayProvider,
                                                                  Provider<ErrorHandler> mErrorHandlerProvider,
                                                                  Provider<UserCache> mDiskCacheProvider) {
        return new UnlinkAccountApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mDiskCacheProvider);
    }

    /**
     * The gateway, then the error handler, then the disk cache are fetched and written in that
     * order; no field is read here, so the order only affects when each provider's get runs.
     */
    @Override
    public void injectMembers(UnlinkAccountApiService instance) {
        injectMGateway(instance, mGatewayProvider.get());
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMDiskCache(instance, mDiskCacheProvider.get());
    }

    /**
     * Takes Object and casts it, so passing anything other than an UnlinkAccountApiService throws
     * ClassCastException.
     */
    public static void injectMGateway(Object instance, HttpGateway mGateway) {
        ((UnlinkAccountApiService) instance).mGateway = mGateway;
    }

    public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
        ((UnlinkAccountApiService) instance).mErrorHandler = mErrorHandler;
    }

    public static void injectMDiskCache(Object instance, UserCache mDiskCache) {
        ((UnlinkAccountApiService) instance).mDiskCache = mDiskCache;
    }
}
