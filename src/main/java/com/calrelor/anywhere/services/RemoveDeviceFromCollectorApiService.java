/*
 * Detaches this device from a collector on the server. defer wraps the call for subscription time
 * through Services.observeApi. fromApi reads the device id from PersistentStore and POSTs it as
 * {"device_id": ...} to /collectors/{id}/delete_device. parseResponse then checks the reply, and
 * the chain emits the collector id it was given. Nothing is cached: fromCache is empty and toCache
 * does nothing.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class RemoveDeviceFromCollectorApiService implements ApiService<String, String> {
    @Inject
    @MobileGateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    PersistentStore mPersistentStore;

    @Inject
    RemoveDeviceFromCollectorApiService() {
    }

    @Override
    public Observable<String> defer(String collectorId) {
        return Observable.defer(() -> Services.observeApi(this, collectorId, "remove device from collector: " + collectorId));
    }

    @Override
    public Observable<String> fromCache(String collectorId) {
        return Observable.empty();
    }

    @Override
    public Observable<String> fromApi(String collectorId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_id", mPersistentStore.getCredentialDeviceId());
        } catch (JSONException e) {
            // A JSONException is only logged; the request is then sent with the empty body "{}".
            Timber.e(e);
        }

        return mGateway
                .path("/collectors/" + collectorId + "/delete_device")
                .body(jsonObject.toString())
                .post()
                .map(this::parseResponse)
                .map(result -> collectorId);
    }

    @Override
    public String parseResponse(String apiResponse) throws SmException {
        // Only verifies the response; the body itself is not used
        mErrorHandler.verifyApiResponse(apiResponse);
        return "";
    }

    @Override
    public void toCache(String collectorId, String formatter) throws SmException {
    }
}
