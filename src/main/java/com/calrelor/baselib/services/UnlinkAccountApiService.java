/*
 * Unlinks a named third-party account from the current user by posting to /me/unlink_third_party.
 * defer waits for subscription and then hands the work to Services.observeCacheElseApi. fromCache
 * emits nothing, and fromApi sends the request and, after parseResponse checks the reply, emits
 * the original name. toCache deletes the stored user from the disk cache.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class UnlinkAccountApiService implements ApiService<String, String> {

    @Inject @MobileGateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;
    @Inject UserCache mDiskCache;

    @Inject
    UnlinkAccountApiService() {
    }

    @Override
    public Observable<String> defer(String thirdParty) {
        return Observable.defer(() -> Services.observeCacheElseApi(
                this, thirdParty, "unlink account"));
    }

    @Override
    public Observable<String> fromCache(String s) {
        return Observable.empty();
    }

    @Override
    public Observable<String> fromApi(String thirdParty) {
        JSONObject json = new JSONObject();
        try {
            // The name is lowercased before sending, so "ABC" is sent as "abc"; a null name throws
            // NullPointerException here, which the try does not catch.
            json.put("third_party", thirdParty.toLowerCase());
        } catch (JSONException e) {
            // A JSONException is only logged, so the request still goes out, with "{}" as its
            // body.
            Timber.e(e);
        }

        return mGateway.path("/me/unlink_third_party").body(json.toString()).post()
                .map(response -> {
                    parseResponse(response);
                    return thirdParty;
                });
    }

    @Override
    public String parseResponse(String response) throws SmException {
        // verifyApiResponse does the checking; the "" returned is discarded by fromApi's map,
        // which emits thirdParty instead.
        mErrorHandler.verifyApiResponse(response);
        return "";
    }

    @Override
    public void toCache(String key, String response) throws SmException {
        try {
            // toCache ignores its key and response and always deletes the whole stored user; an
            // IOException comes back wrapped in SmException.
            mDiskCache.deleteUser();
        } catch (IOException e) {
            throw new SmException(e);
        }
    }
}
