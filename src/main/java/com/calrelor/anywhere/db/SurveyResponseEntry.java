/*
 * Read-only result shape for responses that carries a collector title in place of the response
 * JSON. collectorTitle has no column in any table of this schema, so a query must supply a result
 * column with that name, such as a title taken from a joined table.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

public class SurveyResponseEntry extends SurveyResponseBase {
    @NonNull
    @PrimaryKey
    public final String id;
    @ColumnInfo
    public final String collectorTitle;

    public SurveyResponseEntry(@NonNull String id, String surveyId, String languageId, String collectorId, String collectorTitle, ResponseStatus status, long startedTimestamp, long modifiedTimestamp, long timeSpentMsec) {
        super(surveyId, languageId, collectorId, status, startedTimestamp, modifiedTimestamp, timeSpentMsec);
        this.id = id;
        this.collectorTitle = collectorTitle;
    }

    @Override
    public String toString() {
        return "SurveyResponseEntry{" +
                "surveyId='" + surveyId + '\'' +
                ", status=" + status +
                ", languageId='" + languageId + '\'' +
                ", collectorTitle='" + collectorTitle + '\'' +
                ", collectorId='" + collectorId + '\'' +
                ", startedTimestamp=" + startedTimestamp +
                ", modifiedTimestamp=" + modifiedTimestamp +
                ", timeSpentMsec=" + timeSpentMsec +
                ", id='" + id + '\'' +
                '}';
    }
}
