/*
 * A facade over three API services: it reads bulk collector status, removes this device from a
 * collector, and creates offline or web collectors. Each method returns that service's deferred
 * Observable, so nothing runs until subscription. Input gathers the survey and collector id pairs
 * for the status request. StatusEntry copies one CollectorDto into final fields, turning missing
 * close flags into false.
 */
package com.calrelor.anywhere.services;

import android.util.Pair;

import com.calrelor.anywhere.db.CollectorStatus;
import com.calrelor.coreext.data.model.SmCollector;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectorService {

    @Inject
    CollectorApiService mApiService;

    @Inject
    RemoveDeviceFromCollectorApiService mRemoveApiService;

    @Inject
    CreateCollectorApiService mCreateCollectorApiService;

    @Inject
    public CollectorService() { }

    public Observable<List<StatusEntry>> getCollectorStatus(Input input) {
        return mApiService.defer(input);
    }

    public Observable<String> removeDeviceFromCollector(String collectorId) {
        return mRemoveApiService.defer(collectorId);
    }

    public Observable<SmCollector> createOfflineCollector(String surveyId, String collectorTitle) {
        // Offline and web creation differ only in the third Input argument, which is true here and
        // false in createWebCollector.
        return mCreateCollectorApiService.defer(new CreateCollectorApiService.Input(surveyId, collectorTitle, true));
    }

    public Observable<SmCollector> createWebCollector(String surveyId, String collectorTitle) {
        return mCreateCollectorApiService.defer(new CreateCollectorApiService.Input(surveyId, collectorTitle, false));
    }

    public static class Input {

        /**
         * Pairs keep their insertion order, and duplicates are not removed, so adding the same
         * pair twice sends it twice.
         */
        List<Pair<String, String>> collectors = new ArrayList<>(); // surveyId/collectorId pair

        public void addCollectorEntry(String surveyId, String collectorId) {
            collectors.add(new Pair<>(surveyId, collectorId));
        }

        @Override
        public String toString() {
            return "Input{" +
                    "collectors=" + collectors +
                    '}';
        }
    }

    public static class StatusEntry {
        public final String surveyId;
        public final String collectorId;
        public final boolean flaggedToClose;
        public final CollectorStatus status;
        StatusEntry(CollectorDto dto) {
            this.surveyId = dto.surveyId;
            // metadata must be non-null; a DTO without it throws NullPointerException here.
            this.collectorId = dto.metadata.collectorId;
            // This is true only when offlineKiosk exists and flaggedForClose is non-null and true.
            // For example, a null offlineKiosk or a null flag gives false instead of throwing on
            // unboxing.
            this.flaggedToClose = dto.offlineKiosk != null && dto.offlineKiosk.flaggedForClose != null  && dto.offlineKiosk.flaggedForClose;
            // The raw status string from the reply is converted through
            // CollectorStatus.fromString.
            this.status = CollectorStatus.fromString(dto.status);
        }

        @Override
        public String toString() {
            return "StatusEntry{" +
                    "surveyId='" + surveyId + '\'' +
                    ", collectorId='" + collectorId + '\'' +
                    ", status=" + status +
                    ", flaggedToClose=" + flaggedToClose +
                    '}';
        }
    }
}
