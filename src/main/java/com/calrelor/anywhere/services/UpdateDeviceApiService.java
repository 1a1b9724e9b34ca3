/*
 * Sends a device-name update to /device/update as a POST whose JSON body pairs the given name with
 * the device id held in PersistentStore. defer defers the whole request until subscription.
 * Nothing is read from or written to a cache. parseResponse only checks the response and emits an
 * empty string on success.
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

class UpdateDeviceApiService implements ApiService<String, String> {

    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    @MobileGateway
    HttpGateway mGateway;
    @Inject
    PersistentStore mPersistentStore;

    @Inject
    UpdateDeviceApiService() {
    }

    @Override
    public Observable<String> defer(final String param) {
        return Observable.defer(() -> Services.observeApi(UpdateDeviceApiService.this, param, "device name: " + param));
    }

    @Override
    public Observable<String> fromCache(String param) {
        return Observable.empty();
    }

    @Override
    public Observable<String> fromApi(String param) {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a null name leaves
            // device_name out of the body.
            jsonObj.put("device_name", param);
            // The id is read each time fromApi runs, so it reflects the store's current value.
            jsonObj.put("device_id", mPersistentStore.getCredentialDeviceId());
        } catch (JSONException e) {
            return Observable.error(e);
        }
        return mGateway
                .path("/device/update")
                .body(jsonObj.toString())
                .post()
                .map(this::parseResponse);
    }

    @Override
    public String parseResponse(String response) throws SmException {
        // The response body is checked but never parsed. A failed check throws SmException, which
        // map turns into onError; success always yields "".
        mErrorHandler.verifyApiResponse(response);
        return "";
    }

    @Override
    public void toCache(String param, String response) throws SmException {
        // no storage
    }
}
