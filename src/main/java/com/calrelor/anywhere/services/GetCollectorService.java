/*
 * Thin entry point for listing a survey's collectors: getCollector forwards the survey id to the
 * injected GetCollectorApiService and returns its deferred Observable unchanged.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmCollector;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCollectorService {
    @Inject
    GetCollectorApiService mApiService;

    @Inject
    public GetCollectorService() {
    }

    public Observable<List<SmCollector>> getCollector(String surveyId) {
        return mApiService.defer(surveyId);
    }
}
