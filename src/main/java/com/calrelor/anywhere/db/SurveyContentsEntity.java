/*
 * Room row holding one survey's JSON for one language. The unique index on surveyId and languageId
 * allows only one row for each pair.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.calrelor.coreext.data.Survey;

import java.util.UUID;

@Entity(tableName = "SurveyContents",
        indices = {@Index(value = {"surveyId", "languageId"}, unique = true)})
public class SurveyContentsEntity {
    @PrimaryKey
    @NonNull
    public final String id;
    public final String surveyId;
    public final String languageId;

    public final String surveyJson;

    public SurveyContentsEntity(String id, String surveyId, String languageId, String surveyJson) {
        this.id = id;
        this.surveyId = surveyId;
        this.languageId = languageId;
        this.surveyJson = surveyJson;
    }

    // Gives the row a fresh random UUID as its id, so the id carries nothing about the survey and
    // uniqueness rests on the index.
    public SurveyContentsEntity(@NonNull Survey survey) {
        this(UUID.randomUUID().toString(), survey.getId(), survey.getLanguageId(), survey.toJson());
    }


    @Override
    public String toString() {
        // Leaves out surveyJson and prints only the identifying fields.
        return "SurveyContentsEntity{" +
                "surveyId='" + surveyId + '\'' +
                ", languageId='" + languageId + '\'' +
                ", id='" + id + '\'' +
                '}';
    }


}
