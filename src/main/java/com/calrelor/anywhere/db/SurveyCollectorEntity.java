/*
 * Room row for the SurveyCollectors table. It holds a collector's id, title, owning survey id,
 * status and integer close flag, all fixed at construction.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * Each collector references its Surveys row by the survey id. Deleting the survey row deletes its
 * collectors.
 */
@Entity(tableName = "SurveyCollectors",
        foreignKeys = {
                @ForeignKey(entity = SurveyEntity.class,
                        parentColumns = "id",
                        childColumns = "surveyId",
                        onDelete = ForeignKey.CASCADE)})
public class SurveyCollectorEntity {

    @PrimaryKey
    @NonNull
    public final String id;

    public final String title;

    // Indexed because it is the foreign key's child column, so cascade deletes and lookups by
    // survey need not scan the whole table.
    @ColumnInfo(index = true)
    public final String surveyId;

    // The 2 to 3 migration adds this as a nullable integer column with default 0.
    public final CollectorStatus status;
    // The migration adds this NOT NULL with default 0, which matches Room treating a primitive int
    // as non-null.
    public final int flaggedToClose;


    public SurveyCollectorEntity(String id, String title,
                                 String surveyId,
                                 CollectorStatus status,
                                 int flaggedToClose) {
        this.id = id;
        this.title = title;
        this.surveyId = surveyId;
        this.status = status;
        this.flaggedToClose = flaggedToClose;
    }

    @Override
    public String toString() {
        return "SurveyCollectorEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", status=" + status +
                ", flaggedToClose=" + flaggedToClose +
                '}';
    }


}
