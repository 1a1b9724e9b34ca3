/*
 * Exposes a single collector update that packs its three arguments into an Input and passes it to
 * the injected UpdateCollectorApiService.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmCollector;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateCollectorService {

    @Inject
    UpdateCollectorApiService mApiService;

    @Inject
    public UpdateCollectorService() {
    }

    public Observable<SmCollector> updateCollector(String collectorId, Boolean multipleResponsesAllowed, String collectorStatus) {
        // A null flag or status is passed through and later left out of the request body.
        return mApiService.defer(new Input(collectorId, multipleResponsesAllowed, collectorStatus));
    }
}
