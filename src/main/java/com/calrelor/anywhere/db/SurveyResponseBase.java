/*
 * Holds the response columns shared by SurveyResponseEntity and SurveyResponseEntry. It is not a
 * table itself; Room reads and writes these inherited fields as columns of whichever subclass it
 * maps.
 */
package com.calrelor.anywhere.db;

import androidx.room.ColumnInfo;

public class SurveyResponseBase {
    @ColumnInfo
    public final String surveyId;
    @ColumnInfo
    public final String languageId;
    @ColumnInfo
    public final String collectorId;
    /**
     * Stored in the nullable INTEGER status column of SurveyResponses, while the two timestamps
     * and timeSpentMsec below are NOT NULL integer columns there.
     */
    @ColumnInfo
    public final ResponseStatus status;
    @ColumnInfo
    public final long startedTimestamp;
    @ColumnInfo
    public final long modifiedTimestamp;
    @ColumnInfo
    public final long timeSpentMsec;

    public SurveyResponseBase(String surveyId, String languageId, String collectorId, ResponseStatus status, long startedTimestamp, long modifiedTimestamp, long timeSpentMsec) {
        this.surveyId = surveyId;
        this.languageId = languageId;
        this.collectorId = collectorId;
        this.status = status;
        this.startedTimestamp = startedTimestamp;
        this.modifiedTimestamp = modifiedTimestamp;
        this.timeSpentMsec = timeSpentMsec;
    }

    @Override
    public String toString() {
        return "SurveyResponseBase{" +
                "surveyId='" + surveyId + '\'' +
                ", status=" + status +
                ", languageId='" + languageId + '\'' +
                ", collectorId='" + collectorId + '\'' +
                ", startedTimestamp=" + startedTimestamp +
                ", modifiedTimestamp=" + modifiedTimestamp +
                ", timeSpentMsec=" + timeSpentMsec +
                '}';
    }
}
