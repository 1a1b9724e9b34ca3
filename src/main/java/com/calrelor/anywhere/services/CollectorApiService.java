/*
 * Fetches the status of many collectors in a single POST to /collectors/bulk and maps the reply to
 * CollectorService.StatusEntry objects, with no caching. The body is built from Input's survey and
 * collector id pairs as a "collectors" array of objects with "survey_id" and "collector_id". The
 * reply is parsed by camel-case Gson into CollectorListDto and passed through verifyApiData. Each
 * CollectorDto is then wrapped in a StatusEntry, keeping the original order.
 */
package com.calrelor.anywhere.services;

import android.util.Pair;

import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class CollectorApiService implements ApiService<CollectorService.Input, List<CollectorService.StatusEntry>> {

    @Inject
    @MobileGateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    CollectorApiService() {
    }

    @Override
    public Observable<List<CollectorService.StatusEntry>> defer(CollectorService.Input input) {
        return Observable.defer(() -> Services.observeApi(this, input, "get collector status"));
    }

    @Override
    public Observable<List<CollectorService.StatusEntry>> fromCache(CollectorService.Input input) {
        return Observable.empty();
    }

    @Override
    public Observable<List<CollectorService.StatusEntry>> fromApi(CollectorService.Input input) {
        // create the json request body
        JSONObject body = new JSONObject();
        // A JSONException is only logged, and the request still goes out with whatever body had
        // been built up to that point.
        try {
            JSONArray collectors = new JSONArray();
            // An Input with no pairs sends an empty "collectors" array rather than skipping the
            // request.
            for (Pair<String, String> entry : input.collectors) {
                JSONObject jsonEntry = new JSONObject();
                jsonEntry.put("survey_id", entry.first);
                jsonEntry.put("collector_id", entry.second);
                collectors.put(jsonEntry);
            }
            body.put("collectors", collectors);
        } catch (JSONException e) {
            Timber.e(e);
        }

        // The body is serialised before the POST is built, so later changes to the Input do not
        // affect this request.
        return mGateway.path("/collectors/bulk")
                .body(body.toString())
                .post()
                .map(this::parseResponse);
    }

    @Override
    public List<CollectorService.StatusEntry> parseResponse(String response) throws SmException {
        CollectorListDto dto = Configs.camelGson().fromJson(response, CollectorListDto.class);
        List<CollectorDto> data = mErrorHandler.verifyApiData(dto);
        List<CollectorService.StatusEntry> result = new ArrayList<>();
        // The result has one entry per verified DTO; a DTO without metadata makes the StatusEntry
        // constructor throw NullPointerException.
        for (CollectorDto collectorDto : data) {
            result.add(new CollectorService.StatusEntry(collectorDto));
        }
        return result;
    }

    @Override
    public void toCache(CollectorService.Input input, List<CollectorService.StatusEntry> result) throws SmException {
    }
}
