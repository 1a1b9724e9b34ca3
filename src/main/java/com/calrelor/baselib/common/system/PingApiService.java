/*
 * Checks that the server answers a GET on /ping. defer wraps the work lazily, fromApi sends the
 * request through the injected gateway, and parseResponse maps any response that passes the error
 * handler's check to true. The cache methods store and supply nothing.
 */
package com.calrelor.baselib.common.system;

import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

class PingApiService implements ApiService<Void, Boolean> {

    @Inject
    @MobileV2Gateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    PingApiService() {
    }

    @Override
    public Observable<Boolean> defer(Void request) {
        // Observable.defer waits until subscription to call Services.observeApi, so each
        // subscriber starts its own request.
        return Observable.defer(() -> Services.observeApi(this, request, "ping server"));
    }

    @Override
    public Observable<Boolean> fromCache(Void request) {
        return null;
    }

    @Override
    public Observable<Boolean> fromApi(Void request) {
        return mGateway.path("/ping").get().map(this::parseResponse);
    }

    @Override
    public void toCache(Void request, Boolean response) {
        // no-op
    }

    @Override
    public Boolean parseResponse(String response) throws SmException {
        // A failed check ends the call with whatever verifyApiResponse throws; otherwise the
        // body's content is not used.
        mErrorHandler.verifyApiResponse(response);
        return true;
    }
}
