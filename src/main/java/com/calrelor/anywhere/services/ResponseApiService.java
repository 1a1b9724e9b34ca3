/*
 * Uploads a batch of survey responses for one survey and collector as a single POST and turns the
 * server's reply into a ResponseService.Output. defer hands the work to Services.observeApi with a
 * log label, while fromCache yields nothing and toCache stores nothing, so every upload goes to
 * the network. fromApi serialises the responses, posts them and maps the reply through
 * parseResponse, which delegates to ResponseParser. An ErrorRecorder created per call tracks
 * serialisation errors, the request time and the outcome of the request.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.utils.ErrorRecorder;
import com.calrelor.baselib.di.MobileV2Gateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.answer.response.SurveyResponseBuilder;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class ResponseApiService implements ApiService<ResponseService.Input, ResponseService.Output> {

    @Inject ResponseApiService() {}

    @Inject @MobileV2Gateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;

    /**
     * 5 * 60 * 1000 gives 300,000, the value handed to the gateway's timeout for the upload
     * request.
     */
    private static final long RESPONSE_SERVICE_TIMEOUT = 5 * 60 * 1000;

    @Override public Observable<ResponseService.Output> defer(ResponseService.Input input) {
        // Observable.defer postpones the observeApi call and the building of the label until
        // subscription.
        return Observable.defer(() -> Services.observeApi(this, input,
                "upload responses - survey id: " + input.survey.getId() + ", collector id: " + input.collectorId));
    }

    @Override public Observable<ResponseService.Output> fromCache(ResponseService.Input input) { return Observable.empty(); }

    @Override public Observable<ResponseService.Output> fromApi(ResponseService.Input input) {
        ErrorRecorder.UploadResponse errorRecorder = new ErrorRecorder.UploadResponse(input);

        // A response whose JSON cannot be built is recorded, logged and skipped while the rest are
        // still sent, so the body can hold fewer entries than input.responses; an empty list
        // yields an empty array.
        JSONArray responses = new JSONArray();
        for (SurveyResponse response : input.responses) {
            try {
                responses.put(new SurveyResponseBuilder(input.survey, response).buildJson());
            } catch (JSONException e) {
                errorRecorder.apiError(e);
                Timber.e(e, "survey id: " + response.getSurveyId() + ", response id: " + response.getId());
            }
        }

        JSONObject body = new JSONObject();
        try {
            // The body has the shape {"responses": [...]}; a failure here ends the call with an
            // SmException error before any request is built.
            body.put("responses", responses);
        } catch (JSONException e) {
            errorRecorder.apiError(e);
            return Observable.error(new SmException(e));
        }

        String bodyStr = body.toString();
        // The request time is marked after serialisation, just before the request is assembled.
        errorRecorder.updateRequestTime();

        // Survey and collector ids travel in the query string and the JSON in the body; the parsed
        // Output goes to the recorder on success and any error goes to it on failure, and errors
        // still reach the subscriber.
        return mGateway
                .path("/responses?survey_id=" + input.survey.getId() + "&collector_id=" + input.collectorId)
                .timeout(RESPONSE_SERVICE_TIMEOUT)
                .body(bodyStr)
                .post()
                .map(this::parseResponse)
                .doOnNext(errorRecorder::apiOnNext)
                .doOnError(errorRecorder::apiOnError);
    }

    @Override public ResponseService.Output parseResponse(String responseJson) throws SmException {
        return new ResponseParser().parse(responseJson, mErrorHandler);
    }

    // We don't want this to be cached
    @Override public void toCache(ResponseService.Input input, ResponseService.Output output) { }

}
