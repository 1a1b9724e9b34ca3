/*
 * Row type for the Surveys table. fromSurvey turns a Survey into a row, flattening its locale
 * titles into encoded strings and stamping the download time. getLocaleTitles decodes those
 * strings back on first use and caches the result.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.Survey;

import java.util.List;

@Entity(tableName = "Surveys")
public class SurveyEntity {
    @PrimaryKey
    @NonNull
    public final String id;
    @ColumnInfo
    public final String title;
    @ColumnInfo
    public final String nickname;
    @ColumnInfo
    public final int version;
    @ColumnInfo
    public final long downloadedTimestamp;
    @ColumnInfo
    public final StringList encodedTitles;
    /**
     * Not a column; it holds the decoded titles after the first getLocaleTitles call.
     */
    @Ignore
    List<LocaleTitle> localeTitles;

    public SurveyEntity(@NonNull String id, String title, String nickname, int version, long downloadedTimestamp, StringList encodedTitles) {
        this.id = id;
        this.title = title;
        this.nickname = nickname;
        this.version = version;
        this.downloadedTimestamp = downloadedTimestamp;
        this.encodedTitles = encodedTitles;
    }

    @NonNull
    public static SurveyEntity fromSurvey(@NonNull Survey survey) {
        // The encoded titles keep the order of survey.getLocaleTitles(). downloadedTimestamp is
        // the moment of this call, not a value taken from the survey.
        StringList encodedTitles = new StringList();
        for (LocaleTitle s : survey.getLocaleTitles()) {
            encodedTitles.add(s.getEncodedTitle());
        }
        return new SurveyEntity(survey.getId(),
                survey.getTitle(),
                survey.getNickname(),
                survey.getVersion(),
                System.currentTimeMillis(),
                encodedTitles);
    }

    /**
     * Synchronized so that concurrent first calls decode only once. Later calls return the same
     * cached list, which later changes to the contents of encodedTitles do not refresh.
     */
    public synchronized List<LocaleTitle> getLocaleTitles() {
        if (localeTitles == null) {
            localeTitles = LocaleTitle.fromEncodedTitles(encodedTitles);
        }
        return localeTitles;
    }

    @Override
    public String toString() {
        return "SurveyEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", nickname='" + nickname + '\'' +
                ", encodedTitles=" + encodedTitles +
                ", version=" + version +
                '}';
    }
}
