/*
 * Fetches the collectors of one survey. defer delays the call until subscription and routes it
 * through Services.observeApi with a "surveyId: ..." label. fromApi issues a GET on
 * /surveys/{surveyId}/collectors through the mobile gateway, and parseResponse turns the body into
 * a list of SmCollector. There is no cache: fromCache returns an empty Observable and toCache
 * ignores its arguments.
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

import java.util.List;

import javax.inject.Inject;

class GetCollectorApiService implements ApiService<String, List<SmCollector>> {
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    @MobileGateway
    HttpGateway mGateway;

    @Inject
    GetCollectorApiService() {
    }

    @Override
    public Observable<List<SmCollector>> defer(String surveyId) {
        return Observable.defer(() -> Services.observeApi(this, surveyId, "surveyId: " + surveyId));
    }

    @Override
    public Observable<List<SmCollector>> fromCache(String surveyId) {
        return Observable.empty();
    }

    @Override
    public Observable<List<SmCollector>> fromApi(String surveyId) {
        // The id is joined into the path as it stands: surveyId "42" gives
        // "/surveys/42/collectors", and a null id gives "/surveys/null/collectors".
        return mGateway
                .path("/surveys/" + surveyId + "/collectors")
                .get()
                .map(this::parseResponse);
    }

    @Override
    public List<SmCollector> parseResponse(String apiResponse) throws SmException {
        // Decodes into CollectorListDataDto with the camel-case Gson and returns the list that
        // mErrorHandler.verifyApiData gives back.
        CollectorListDataDto dto = Configs.camelGson().fromJson(apiResponse, CollectorListDataDto.class);
        return mErrorHandler.verifyApiData(dto);
    }

    @Override
    public void toCache(String surveyId, List<SmCollector> smCollector) throws SmException {
    }
}
