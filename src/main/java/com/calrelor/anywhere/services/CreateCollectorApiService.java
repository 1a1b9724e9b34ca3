/*
 * Creates a survey collector on the server. defer postpones the work until subscription and hands
 * this service and its Input to Services.observeApi. fromApi builds a JSON body from the Input,
 * POSTs it to /collectors through the injected mobile gateway, and maps the reply through
 * parseResponse into an SmCollector. fromCache always yields an empty Observable and toCache does
 * nothing, so no result is stored locally.
 */
package com.calrelor.anywhere.services;

import android.content.Context;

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

import timber.log.Timber;

class CreateCollectorApiService implements ApiService<CreateCollectorApiService.Input, SmCollector> {
    private static final String KEY_SURVEY_ID = "survey_id";
    private static final String KEY_COLLECTOR_TITLE = "name";
    private static final String KEY_COLLECTOR_TYPE = "type";

    private static final String OFFLINE_KIOSK = "offline_kiosk";
    private static final String USE_DETACHED_MODE = "use_detached_collector_status_mode";
    private static final String OFFLINE_COLLECTION_ENABLED = "offline_collection_enabled";
    private static final String STATUS = "status";

    @Inject
    @MobileGateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    Context mContext;

    @Inject
    CreateCollectorApiService() {
    }

    @Override
    public Observable<SmCollector> defer(Input input) {
        // Observable.defer runs the lambda once per subscription, so Services.observeApi is called
        // anew for each subscriber rather than once when defer is called; input.toString()
        // supplies the readable Input{...} text as the third argument.
        return Observable.defer(() -> Services.observeApi(this, input, input.toString()));
    }

    @Override
    public Observable<SmCollector> fromCache(Input input) {
        return Observable.empty();
    }

    @Override
    public Observable<SmCollector> fromApi(Input input) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(KEY_SURVEY_ID, input.surveyId);
            jsonObject.put(KEY_COLLECTOR_TITLE, input.collectorTitle);
            // The collector type follows the offline flag. When it is false, the body has just
            // survey_id, name and type "weblink". When it is true, the body also gets status
            // "open" and a nested offline_kiosk object with detached status mode on and offline
            // collection off. Example: Input("s1","Kiosk",true) gives
            // {"survey_id":"s1","name":"Kiosk","type":"offline_kiosk","status":"open","offline_kiosk":{...}}.
            if (!input.offline) {
                jsonObject.put(KEY_COLLECTOR_TYPE, "weblink");
            } else {
                jsonObject.put(KEY_COLLECTOR_TYPE, "offline_kiosk");
                jsonObject.put(STATUS, "open");
                JSONObject offlineKiosk = new JSONObject();
                offlineKiosk.put(USE_DETACHED_MODE, true);
                offlineKiosk.put(OFFLINE_COLLECTION_ENABLED, false);
                jsonObject.put(OFFLINE_KIOSK, offlineKiosk);
            }

        } catch (JSONException e) {
            // A JSONException is only logged; the POST below still goes out with whatever keys
            // were put before the failure.
            Timber.e(e);
        }

        return mGateway
                .path("/collectors")
                .body(jsonObject.toString())
                .post()
                .map(this::parseResponse);
    }

    @Override
    public SmCollector parseResponse(String apiResponse) throws SmException {
        // Decodes the reply into CollectorDataDto with the camel-case Gson from Configs, then
        // returns whatever mErrorHandler.verifyApiData yields for that DTO.
        CollectorDataDto dto = Configs.camelGson().fromJson(apiResponse, CollectorDataDto.class);
        return mErrorHandler.verifyApiData(dto);
    }

    @Override
    public void toCache(Input input, SmCollector smCollector) throws SmException {
    }

    static class Input {
        String surveyId;
        String collectorTitle;
        boolean offline;

        public Input(String surveyId, String collectorTitle, boolean offline) {
            this.surveyId = surveyId;
            this.collectorTitle = collectorTitle;
            this.offline = offline;
        }

        @Override
        public String toString() {
            return "Input{" +
                    "surveyId='" + surveyId + '\'' +
                    ", collectorTitle='" + collectorTitle + '\'' +
                    ", offline=" + offline +
                    '}';
        }
    }
}
