/*
 * Entry point for a survey's advanced logic: getLogic returns the injected API service's deferred
 * Observable, so no request runs until something subscribes.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmAdvancedLogics;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AdvancedLogicService {

    @Inject
    AdvancedLogicApiService mApiService;

    @SuppressWarnings("WeakerAccess")
    @Inject
    AdvancedLogicService() {}

    public Observable<SmAdvancedLogics> getLogic(String surveyId) {
        return mApiService.defer(surveyId);
    }
}
