/*
 * Row type for SurveyImages, linking a survey to an image's source URL and a file path. Rows are
 * deleted with their parent survey through the cascading foreign key, and the index on surveyId
 * backs lookups by survey.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "SurveyImages",
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyEntity.class,
                        parentColumns = "id",
                        childColumns = "surveyId",
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.NO_ACTION)
        },
        indices = {@Index("surveyId")}
)
public class SurveyImageEntity {
    @NonNull
    @PrimaryKey
    public final String id;
    @ColumnInfo
    public final String surveyId;
    @ColumnInfo
    public final String originalUrl;
    @ColumnInfo
    public final String filePath;

    public SurveyImageEntity(@NonNull String id, String surveyId, String originalUrl, String filePath) {
        this.id = id;
        this.surveyId = surveyId;
        this.originalUrl = originalUrl;
        this.filePath = filePath;
    }

    // Marked @Ignore so that Room builds rows only through the full constructor. This one draws a
    // random UUID, so each call yields a new primary key, even for the same survey and URL.
    @Ignore
    public SurveyImageEntity(String surveyId, String originalUrl, String filePath) {
        this(UUID.randomUUID().toString(), surveyId, originalUrl, filePath);
    }

    @Override
    public String toString() {
        return "SurveyImageEntity{" +
                "surveyId='" + surveyId + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
