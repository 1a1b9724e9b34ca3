/*
 * Immutable holder for twelve survey, collector and response values passed to its constructor. It
 * also keeps a locale-title list that is derived on demand from the encoded titles. Room skips
 * that derived field, and getSurveyLocaleTitles fills it on first use. collectorFlaggedToClose
 * turns the stored integer flag into a boolean.
 */
package com.calrelor.anywhere.db;

import androidx.room.Ignore;

import com.calrelor.coreext.data.LocaleTitle;

import java.util.List;

public class CollectorSurvey {

    public final String surveyId;
    public final String surveyTitle;
    public final String surveyNickname;
    public final long surveyDownloadedTimestamp;
    /**
     * These are the encoded title strings that getSurveyLocaleTitles parses into LocaleTitle
     * objects.
     */
    public final StringList surveyEncodedTitles;

    public final String collectorId;
    public final String collectorTitle;
    public final CollectorStatus collectorStatus;
    /**
     * An integer flag, where only the value 1 counts as flagged.
     */
    public final int collectorFlaggedToClose;

    public final int responseCompleteCount;
    public final int responseIncompleteCount;
    public final long responseTotalTimeSpentMsec;

    /**
     * Not a column: it is built from surveyEncodedTitles and cached, and it stays null until
     * getSurveyLocaleTitles is first called.
     */
    @Ignore
    List<LocaleTitle> surveyLocaleTitles;

    public CollectorSurvey(String surveyId,
                           String surveyTitle,
                           String surveyNickname,
                           long surveyDownloadedTimestamp,
                           StringList surveyEncodedTitles,
                           String collectorId,
                           String collectorTitle,
                           CollectorStatus collectorStatus,
                           int collectorFlaggedToClose,
                           int responseCompleteCount,
                           int responseIncompleteCount,
                           long responseTotalTimeSpentMsec) {
        this.surveyId = surveyId;
        this.surveyTitle = surveyTitle;
        this.surveyNickname = surveyNickname;
        this.surveyDownloadedTimestamp = surveyDownloadedTimestamp;
        this.surveyEncodedTitles = surveyEncodedTitles;
        this.collectorId = collectorId;
        this.collectorTitle = collectorTitle;
        this.collectorStatus = collectorStatus;
        this.collectorFlaggedToClose = collectorFlaggedToClose;
        this.responseCompleteCount = responseCompleteCount;
        this.responseIncompleteCount = responseIncompleteCount;
        this.responseTotalTimeSpentMsec = responseTotalTimeSpentMsec;
    }


    /**
     * Synchronized so that callers racing on the first call parse the titles once and all receive
     * the same cached list. If the parse yields null, the next call parses again.
     */
    public synchronized List<LocaleTitle> getSurveyLocaleTitles() {
        if (surveyLocaleTitles == null)
            surveyLocaleTitles = LocaleTitle.fromEncodedTitles(surveyEncodedTitles);

        return surveyLocaleTitles;
    }


    /**
     * Returns true only for 1, so 0, -1 or 2 all give false.
     */
    public boolean collectorFlaggedToClose() {
        return collectorFlaggedToClose == 1;
    }


    @Override
    public String toString() {
        // Lists every field except the cached locale titles.
        return "CollectorSurvey{" +
                "surveyId='" + surveyId + '\'' +
                ", surveyTitle='" + surveyTitle + '\'' +
                ", surveyNickname='" + surveyNickname + '\'' +
                ", surveyDownloadedTimestamp=" + surveyDownloadedTimestamp +
                ", surveyEncodedTitles=" + surveyEncodedTitles +
                ", collectorId='" + collectorId + '\'' +
                ", collectorTitle='" + collectorTitle + '\'' +
                ", collectorStatus=" + collectorStatus +
                ", collectorFlaggedToClose=" + collectorFlaggedToClose +
                ", responseCompleteCount=" + responseCompleteCount +
                ", responseIncompleteCount=" + responseIncompleteCount +
                ", responseTotalTimeSpentMsec=" + responseTotalTimeSpentMsec +
                '}';
    }


}
