/*
 * Row type for SurveyResponses. fromSurveyResponse copies a SurveyResponse's identifiers and
 * timing fields, serializes the whole response into responseJson, and derives status from whether
 * the response is complete.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.calrelor.coreext.data.answer.SurveyResponse;

/**
 * Cascade delete removes a survey's responses along with it. The composite index orders rows by
 * surveyId, then collectorId, matching the index that the database's schema validation expects.
 */
@Entity(tableName = "SurveyResponses",
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyEntity.class,
                        parentColumns = "id",
                        childColumns = "surveyId",
                        onDelete = ForeignKey.CASCADE
                )
        },
        indices = {@Index({"surveyId", "collectorId"})}
)
public class SurveyResponseEntity extends SurveyResponseBase{
    @NonNull
    @PrimaryKey
    public final String id;

    @ColumnInfo
    public final String responseJson;

    public SurveyResponseEntity(@NonNull String id, String surveyId, String languageId, String collectorId, String responseJson, ResponseStatus status, long startedTimestamp, long modifiedTimestamp, long timeSpentMsec) {
        super(surveyId, languageId, collectorId, status, startedTimestamp, modifiedTimestamp, timeSpentMsec);
        this.id = id;
        this.responseJson = responseJson;
    }

    // status is never null on this path: isComplete() true gives Complete and false gives
    // Incomplete. responseJson holds the full response, and the other columns repeat values from
    // it, so they can be filtered and sorted in SQL directly.
    public static SurveyResponseEntity fromSurveyResponse(SurveyResponse response){
        return new SurveyResponseEntity(
                response.getId(),
                response.getSurveyId(),
                response.getLanguageId(),
                response.getCollectorId(),
                response.toJson(),
                response.isComplete() ? ResponseStatus.Complete : ResponseStatus.Incomplete,
                response.getStartedTimestamp(),
                response.getModifiedTimestamp(),
                response.getTimeSpentMsec());
    }

    @Override
    public String toString() {
        return "SurveyResponseEntity{" +
                "surveyId='" + surveyId + '\'' +
                ", status=" + status +
                ", languageId='" + languageId + '\'' +
                ", collectorId='" + collectorId + '\'' +
                ", startedTimestamp=" + startedTimestamp +
                ", modifiedTimestamp=" + modifiedTimestamp +
                ", timeSpentMsec=" + timeSpentMsec +
                ", id='" + id + '\'' +
                '}';
    }
}
