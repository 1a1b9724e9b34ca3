/*
 * Changes a collector's status and/or its allow-multiple-responses flag with a PATCH to
 * /collectors/{id}, and returns the resulting SmCollector. defer wraps the work in
 * Observable.defer, so nothing runs until subscription. fromCache always emits nothing and toCache
 * keeps nothing, so the cache hooks of ApiService add no data. The response is parsed with
 * camel-case Gson into CollectorDataDto and passed to the error handler, whose result is emitted.
 */
package com.calrelor.anywhere.services;

import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmCollector;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCollectorApiService implements ApiService<Input, SmCollector> {
    private static final String ALLOW_MULTIPLE_RESPONSES = "allow_multiple_responses";
    private static final String STATUS = "status";

    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    @MobileGateway
    HttpGateway mGateway;

    @Inject
    UpdateCollectorApiService() {
    }

    @Override
    public Observable<SmCollector> defer(final Input input) {
        // The log text is built only at subscription time; for ("c1", true, "open") it reads
        // "collector id: c1, status: open, multipleResponsesAllowed: true".
        return Observable.defer(() -> Services.observeApi(UpdateCollectorApiService.this, input,
                "collector id: " + input.collectorId
                        + ", status: " + input.collectorStatus
                        + ", multipleResponsesAllowed: " + input.multipleResponsesAllowed));
    }

    @Override
    public Observable<SmCollector> fromCache(Input param) {
        return Observable.empty();
    }

    @Override
    public Observable<SmCollector> fromApi(Input param) {
        // Only non-null fields are written. Status "closed" with a null flag gives
        // {"status":"closed"}, and with both null the body is "{}".
        JSONObject jsonObj = new JSONObject();
        try {
            if (param.collectorStatus != null) {
                jsonObj.put(STATUS, param.collectorStatus);
            }
            if (param.multipleResponsesAllowed != null) {
                jsonObj.put(ALLOW_MULTIPLE_RESPONSES, param.multipleResponsesAllowed);
            }
        } catch (JSONException e) {
            // A JSONException is emitted as an Observable error instead of being thrown to the
            // caller.
            return Observable.error(e);
        }
        // The path is plain string concatenation, so a collectorId of "c1" gives "/collectors/c1".
        return mGateway
                .path("/collectors/" + param.collectorId)
                .body(jsonObj.toString())
                .patch()
                .map(this::parseResponse);
    }

    @Override
    public SmCollector parseResponse(String stringResponse) throws SmException {
        // Any SmException from verifyApiData propagates through map and reaches subscribers as an
        // onError signal.
        CollectorDataDto response = Configs.camelGson().fromJson(stringResponse, CollectorDataDto.class);
        return mErrorHandler.verifyApiData(response);
    }

    @Override
    public void toCache(Input param, SmCollector response) throws SmException {
        // Not stored
    }
}
