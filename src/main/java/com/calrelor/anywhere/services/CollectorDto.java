/*
 * Gson target for one collector in the bulk status reply, read by StatusEntry.
 */
package com.calrelor.anywhere.services;

class CollectorDto {
    String status;
    MetadataDto metadata;
    String surveyId;
    OfflineKioskDto offlineKiosk;

    static class MetadataDto {
        String collectorId;
    }

    static class OfflineKioskDto {
        Boolean flaggedForClose;
    }
}
