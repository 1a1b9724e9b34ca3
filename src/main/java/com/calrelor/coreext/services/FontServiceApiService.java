/*
 * Fetches font metadata for a font name and an optional variant, checking locally before any
 * network call. defer wraps Services.observeCacheElseApi, so nothing runs until someone
 * subscribes. fromCache emits an empty list when FontHelper already has the font, and completes
 * without items otherwise. fromApi posts a JSON body to the /fonts path on the injected gateway
 * and maps the reply through parseResponse. parseResponse checks the reply with ErrorHandler and
 * then reads it with the Gson from Configs.camelGson(). toCache stores nothing, so the local
 * answer always comes from FontHelper alone.
 */
package com.calrelor.coreext.services;

import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmFont;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class FontServiceApiService implements ApiService<SmFont.Input, List<SmFont>> {

    @Inject
    @MobileV2Gateway
    HttpGateway mGateway;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    FontHelper mFontHelper;

    @Inject
    FontServiceApiService() {
    }

    @Override
    public Observable<List<SmFont>> defer(SmFont.Input params) {
        // Observable.defer builds the cache-or-API pipeline again on each subscription, so params
        // are read at subscribe time. The label joins name and variant: name Roboto with variant
        // bold gives "font - name :Roboto bold", and a null variant prints as null.
        return Observable.defer(() -> Services.observeCacheElseApi(this, params, "font - name :" + params.name + " " + params.variant));
    }

    @Override
    public Observable<List<SmFont>> fromCache(SmFont.Input params) {
        if (mFontHelper.isFontAvailable(params.name, params.variant)) {
            //If font is available in local resource, return empty list (nothing from remote)
            return Observable.just(new ArrayList<>());
        } else {
            // Completing without emitting anything means the local check found no copy of this
            // font.
            return Observable.empty();
        }
    }

    @Override
    public Observable<List<SmFont>> fromApi(SmFont.Input params) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", params.name);
            // The variant key is left out when variant is null, so the body then carries only the
            // name.
            if (params.variant != null) {
                json.put("variant", params.variant);
            }

        } catch (JSONException jsonException) {
            // A JSONException is only logged, and the request still goes out with whatever keys
            // were added before the failure.
            Timber.e(jsonException);
        }
        return mGateway.path("/fonts")
                .body(json.toString())
                .post()
                .map(this::parseResponse);
    }

    @Override
    public void toCache(SmFont.Input params, List<SmFont> fonts) {
    }

    @Override
    public List<SmFont> parseResponse(String response) throws SmException {
        // The raw reply is checked before Gson sees it; parseResponse declares SmException for
        // failures.
        mErrorHandler.verifyApiResponse(response);
        // Only the fonts field of the parsed FontData is returned, and any other fields of the
        // reply are dropped.
        return Configs.camelGson().fromJson(response, FontData.class).fonts;
    }
}
