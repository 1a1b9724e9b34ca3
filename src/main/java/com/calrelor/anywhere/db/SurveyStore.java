/*
 * Declares the storage contract for surveys, their per-language contents and images, collectors
 * and responses, and fixes the integer codes that status and flag columns use. Two shared SQL
 * fragments are also defined: collectorSurveySql lists each collector with its survey and response
 * totals, and responseEntrySql lists responses with their collector's title. Neither fragment has
 * a where or order clause, and both end in a space, so more clauses can be appended directly.
 */
package com.calrelor.anywhere.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface SurveyStore {
    /**
     * Collector status codes: open is the only positive value, and deleted (-2) sits below closed
     * (-1).
     */
    int COLLECTOR_STATUS_OPEN = 1;
    int COLLECTOR_STATUS_UNKNOWN = 0;
    int COLLECTOR_STATUS_CLOSED = -1;
    int COLLECTOR_STATUS_DELETED = -2;
    /**
     * The literals 1 and -1 in collectorSurveySql's case expressions match the complete and
     * incomplete codes here, so changing these values means changing that SQL as well.
     */
    int RESPONSE_STATUS_COMPLETE = 1;
    int RESPONSE_STATUS_INCOMPLETE = -1;
    int RESPONSE_STATUS_UNKNOWN = 0;
    /**
     * Flag kept as a 0/1 integer rather than a boolean.
     */
    int COLLECTOR_FLAGGED_TO_CLOSE_FALSE = 0;
    int COLLECTOR_FLAGGED_TO_CLOSE_TRUE = 1;

    /**
     * Newest downloaded survey first, then survey title and collector title ascending to break
     * ties.
     */
    String collectorSurveyOrder =
            "order by S.downloadedTimestamp desc, S.title asc, C.title asc ";

    /**
     * Gives one row per collector; the left joins keep a collector that has no survey row or no
     * responses, with those columns null. The subquery groups responses by collectorId, sums their
     * time, and counts status 1 as complete and -1 as incomplete, so statuses 1, 1, -1, 0 give
     * completeCount 2 and incompleteCount 1, while a status-0 response counts in neither.
     */
    String collectorSurveySql =
            "select " +
            "C.id as collectorId" +
            ", C.title as collectorTitle" +
            ", C.status as collectorStatus" +
            ", C.flaggedToClose as collectorFlaggedToClose" +
            ", C.surveyId as surveyId" +
            ", S.title as surveyTitle" +
            ", S.nickname as surveyNickname" +
            ", S.downloadedTimestamp as surveyDownloadedTimestamp" +
            ", S.encodedTitles as surveyEncodedTitles" +
            ", R.totalTimeSpentMsec as responseTotalTimeSpentMsec" +
            ", R.completeCount as responseCompleteCount" +
            ", R.incompleteCount as responseIncompleteCount "+
            "from SurveyCollectors C " +
            "left join Surveys S on C.surveyId = S.id " +
            "left join (" +
            "select surveyId, collectorId" +
            ", sum(timeSpentMsec) as totalTimeSpentMsec" +
            ", sum(case when status = 1 then 1 else 0 end)" +
            " as completeCount" +
            ", sum(case when status = -1 then 1 else 0 end)" +
            " as incompleteCount " +
            "from SurveyResponses " +
            "group by collectorId" +
            ") R on R.surveyId = C.surveyId and R.collectorId = C.id " ;

    /**
     * The left join keeps a response whose collector row is absent, with collectorTitle null.
     */
    String responseEntrySql =
          "select " +
           "R.id" +
           ", R.surveyId" +
           ", R.languageId" +
           ", R.collectorId" +
           ", R.status" +
           ", R.startedTimestamp" +
           ", R.modifiedTimestamp" +
           ", R.timeSpentMsec" +
           ", C.title as collectorTitle " +
            "from SurveyResponses R " +
            "left join SurveyCollectors C on C.id = R.collectorId ";

    @Nullable
    SurveyEntity findSurvey(@NonNull String id);
    @NonNull
    List<SurveyEntity> findAllSurveys();
    void insertSurvey(@NonNull SurveyEntity survey);
    void deleteSurvey(@NonNull String id);
    int getSurveyCount();
    @NonNull
    List<String> findAllSurveyIds();

    @Nullable
    SurveyContentsEntity findSurveyContents(@NonNull String surveyId, @NonNull String languageId);
    void insertSurveyContents(SurveyContentsEntity contents);


    void insertSurveyImages(SurveyImageEntity image);

    @NonNull
    List<SurveyCollectorEntity> findSurveyCollectors(@NonNull String collectorId);
    @NonNull
    List<SurveyCollectorEntity> findAllSurveyCollectors();
    int getSurveyCollectorCount(@NonNull String surveyId);
    void deleteSurveyCollector(@NonNull String id);
    void insertSurveyCollector(@NonNull SurveyCollectorEntity collector);

    @Nullable
    SurveyResponseEntity findSurveyResponse(@NonNull String surveyResponseId);
    @NonNull
    List<CollectorSurvey> findAllCollectorSurveys();
    @NonNull
    List<CollectorSurvey> findCollectorSurveys(@NonNull String nameFilter);
    void insertSurveyResponses(@NonNull SurveyResponseEntity response);

    /**
     * Three overloads of findSurveyResponseEntries: by survey only, by survey and an optional
     * collector, and by survey, collector and any number of statuses.
     */
    @NonNull
    List<SurveyResponseEntry> findSurveyResponseEntries(@NonNull String surveyId);

    @NonNull
    List<SurveyResponseEntry> findSurveyResponseEntries(@NonNull String surveyId, @Nullable String collectorId);

    @NonNull
    List<SurveyResponseEntity> findSurveyResponses(@NonNull String collectorId, @NonNull ResponseStatus[] statuses);

    @Nullable
    SurveyResponseEntry findSurveyResponseEntry(@NonNull String surveyResponseId);

    void deleteSurveyResponse(@NonNull String responseId);

    @NonNull
    List<SurveyResponseEntry> findSurveyResponseEntries(
            @NonNull String surveyId, @NonNull String collectorId, @NonNull ResponseStatus... statuses);

    int getSurveyResponseCount(@NonNull String surveyId);

    @Nullable
    SurveyResponseStat getSurveyResponseStat();
}
