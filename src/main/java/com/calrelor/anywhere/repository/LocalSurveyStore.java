/*
 * Keeps surveys, their collectors, per-language contents, image files and survey responses on the
 * device, reading and writing through the SurveyStore of the injected SurveyDatabase. Each change
 * runs in a private synchronized ...Sync method, so writes from different threads do not
 * interleave. The wrapper then pushes a fresh response stat or survey count to the matching
 * monitor, outside that lock. Collector survey lists come from the Holder cache, which every write
 * path clears so the next read reloads it. Image files sit in a per-survey directory under the
 * app's files directory and are removed with the survey.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.db.CollectorStatus;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyCollectorEntity;
import com.calrelor.anywhere.db.SurveyContentsEntity;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.db.SurveyEntity;
import com.calrelor.anywhere.db.SurveyImageEntity;
import com.calrelor.anywhere.db.SurveyResponseEntity;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.anywhere.db.SurveyStore;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.anywhere.utils.ErrorRecorder;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.ImageFiles;
import com.calrelor.nre.util.Threads;

import dagger.Lazy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

class LocalSurveyStore {

    /**
     * Source of every SurveyStore used here, and of the transaction that groups a survey's rows on
     * save.
     */
    @Inject
    SurveyDatabase mSurveyDb;
    /**
     * The monitors and the error-reporter maker are Lazy, so each one is created on its first
     * get() and not together with this store.
     */
    @Inject
    Lazy<SurveyResponseStatMonitor> mResponseStatMonitor;
    @Inject
    Lazy<SurveyCountMonitor> mSurveyCountMonitor;
    @Inject
    Lazy<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMaker;
    /**
     * Used only to find the files directory that holds the per-survey image folders.
     */
    @Inject
    Context mContext;

    @Inject
    LocalSurveyStore() {
    }

    List<SurveyEntity> getAllSurvey() {
        return surveyStore().findAllSurveys();
    }

    List<String> getAllSurveyIds() {
        return surveyStore().findAllSurveyIds();
    }

    /**
     * Served from the Holder cache, so it returns null when no collector row refers to this
     * survey.
     */
    List<CollectorSurvey> getCollectorSurveys(String surveyId) {
        return mHolder.getCollectorSurveys(surveyId);
    }

    List<CollectorSurvey> getAllCollectorSurveys() {
        return mHolder.getAllCollectorSurveys();
    }

    SurveyEntity getSurvey(String surveyId) {
        return surveyStore().findSurvey(surveyId);
    }

    /**
     * Contents are stored as one JSON string per survey and language and parsed with the shared
     * Gson. Returns null when that pair has no row.
     */
    Survey getSurveyContents(String surveyId, String languageId) {
        SurveyContentsEntity surveyContentsEntity = surveyStore().findSurveyContents(surveyId, languageId);
        if (surveyContentsEntity == null) {
            return null;
        }

        return Configs.coreExtGson().fromJson(surveyContentsEntity.surveyJson, Survey.class);
    }

    /**
     * The count is emitted only when a survey entity comes back. An exception from the save
     * reaches the caller without any emit.
     */
    SurveyEntity saveSurveyAndContents(List<Survey> surveyContentsList,
                                       List<SurveyCollector> surveyCollectorList,
                                       ImageFiles imageFiles) {
        SurveyEntity surveyEntity = saveSurveyAndContentsSync(surveyContentsList, surveyCollectorList, imageFiles);
        if (surveyEntity != null) {
            mSurveyCountMonitor.get().emit(getSurveyCount());
        }
        return surveyEntity;
    }

    /**
     * Writes the survey row, its collectors, every language's contents and the image rows in one
     * transaction, so a failure at any step leaves none of them stored. The first list entry
     * defines the survey row, so an empty list throws at get(0) and takes the rollback path.
     */
    private synchronized SurveyEntity saveSurveyAndContentsSync(List<Survey> surveyContentsList,
                                                                List<SurveyCollector> surveyCollectorList,
                                                                ImageFiles imageFiles) {
        SurveyEntity surveyEntity = null;
        mSurveyDb.beginTransaction();
        // Collector and image rows are keyed by the image bundle's document id, not by a field of
        // the parsed survey, so both inputs must describe the same survey.
        String surveyId = imageFiles.getDocumentId();
        try {
            Survey jsonSurvey = surveyContentsList.get(0);
            SurveyEntity newSurveyEntity = SurveyEntity.fromSurvey(jsonSurvey);
            surveyStore().insertSurvey(newSurveyEntity);
            Timber.d(newSurveyEntity.toString() + Threads.logCurrent());

            for (SurveyCollector surveyCollector : surveyCollectorList) {
                // New collectors start as CollectorStatus.Unknown. Later changes to a collector
                // arrive through updateCollectorSurveys.
                SurveyCollectorEntity surveyCollectorEntity = new SurveyCollectorEntity(surveyCollector.id, surveyCollector.title, surveyId, CollectorStatus.Unknown, 0);
                surveyStore().insertSurveyCollector(surveyCollectorEntity);
                Timber.d(surveyCollectorEntity + Threads.logCurrent());
            }

            for (Survey survey : surveyContentsList) {
                SurveyContentsEntity surveyContentsEntity = new SurveyContentsEntity(survey);
                surveyStore().insertSurveyContents(surveyContentsEntity);
                Timber.d(surveyContentsEntity + Threads.logCurrent());
            }

            // Each map entry becomes one image row, made from the entry's key and the path of its
            // FileData.
            Set<Map.Entry<String, ImageFiles.FileData>> fileDataEntries = imageFiles.getFileDataMap().entrySet();
            if (!Collectionz.isEmpty(fileDataEntries)) {
                for (Map.Entry<String, ImageFiles.FileData> fileDataEntry : fileDataEntries) {
                    SurveyImageEntity surveyImageEntity = new SurveyImageEntity(surveyId, fileDataEntry.getKey(), fileDataEntry.getValue().path);
                    surveyStore().insertSurveyImages(surveyImageEntity);
                }
            }

            // Reached only when every insert above returned. Otherwise surveyEntity stays null,
            // which tells the finally block that the save failed.
            mSurveyDb.setTransactionSuccessful();
            surveyEntity = newSurveyEntity;
        } finally {
            // The transaction commits only if setTransactionSuccessful ran; otherwise the inserts
            // roll back.
            mSurveyDb.endTransaction();
            // drop the image files when the survey could not be stored
            if (surveyEntity == null) {
                deleteSurveyImages(surveyId);
            } else {
                // A stored survey changes the collector list, so the cache is dropped.
                mHolder.delete();
            }
        }

        return surveyEntity;
    }

    void saveSurveyResponse(SurveyResponse surveyResponse) {
        saveSurveyResponseSync(surveyResponse);
        mResponseStatMonitor.get().emit(getSurveyResponseStat());
    }

    /**
     * Like every write here, this one drops the collector cache after the insert.
     */
    private synchronized void saveSurveyResponseSync(SurveyResponse surveyResponse) {
        SurveyResponseEntity responseEntity = SurveyResponseEntity.fromSurveyResponse(surveyResponse);
        surveyStore().insertSurveyResponses(responseEntity);
        mHolder.delete();
        Timber.d(responseEntity.toString() + Threads.logCurrent());
    }

    /**
     * Returns null when no response has this id; otherwise the stored JSON is parsed back into a
     * SurveyResponse.
     */
    SurveyResponse getSurveyResponse(String id) {
        SurveyResponseEntity responseEntity = surveyStore().findSurveyResponse(id);
        if (responseEntity == null) {
            return null;
        }

        return Configs.coreExtGson().fromJson(responseEntity.responseJson, SurveyResponse.class);
    }

    void updateCollectorSurveys(List<SurveyCollectorEntity> collectorSurveys) {
        updateCollectorSurveysSync(collectorSurveys);
        mSurveyCountMonitor.get().emit(getSurveyCount());
    }

    /**
     * Each entity goes through insertSurveyCollector, so the store's insert behaviour decides
     * whether an existing collector row is replaced.
     */
    private synchronized void updateCollectorSurveysSync(List<SurveyCollectorEntity> collectorSurveys) {
        for (SurveyCollectorEntity collectorSurvey : collectorSurveys) {
            mSurveyDb.surveyStore().insertSurveyCollector(collectorSurvey);
        }
        mHolder.delete();
    }

    /**
     * The stat is emitted once for the whole batch, even when the array is empty.
     */
    void deleteSurveyResponses(String... responseIds) {
        deleteSurveyResponsesSync(responseIds);
        mResponseStatMonitor.get().emit(getSurveyResponseStat());
    }

    private synchronized void deleteSurveyResponsesSync(String... responseIds) {
        SurveyStore surveyStore = surveyStore();
        for (String responseId : responseIds) {
            surveyStore.deleteSurveyResponse(responseId);
        }
        mHolder.delete();
    }

    /**
     * A null statusFilter selects every response of the survey and collector. With three matching
     * entries, their ids are copied into a three-element array and removed in one
     * deleteSurveyResponses call, which gives one stat emit. With none, nothing is deleted and
     * nothing is emitted.
     */
    void deleteAllSurveyResponses(String surveyId, String collectorId, ResponseStatus statusFilter) {
        List<SurveyResponseEntry> entries;

        if (statusFilter != null) {
            entries = getSurveyResponseEntries(surveyId, collectorId, statusFilter);
        } else {
            entries = getSurveyResponseEntries(surveyId, collectorId);
        }

        if (Collectionz.isEmpty(entries)) return;

        String[] responseIds = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            responseIds[i] = entries.get(i).id;
        }

        deleteSurveyResponses(responseIds);
    }

    List<SurveyResponseEntry> getSurveyResponseEntries(String surveyId, String collectorId) {
        return surveyStore().findSurveyResponseEntries(surveyId, collectorId);
    }

    List<SurveyResponseEntry> getSurveyResponseEntries(String surveyId, String collectorId, ResponseStatus status) {
        return surveyStore().findSurveyResponseEntries(surveyId, collectorId, status);
    }

    List<SurveyResponseEntry> getSurveyResponseEntries(String surveyId) {
        return surveyStore().findSurveyResponseEntries(surveyId);
    }

    int getSurveyResponseCount(String surveyId) {
        return surveyStore().getSurveyResponseCount(surveyId);
    }

    SurveyResponseEntry getSurveyResponseEntry(String responseId) {
        return surveyStore().findSurveyResponseEntry(responseId);
    }

    SurveyResponseStat getSurveyResponseStat() {
        return surveyStore().getSurveyResponseStat();
    }

    Holder getHolder() {
        return mHolder;
    }

    /**
     * The UploadResponse attached to the output, if there is one, receives the response stat from
     * before and after the deletions. before is read only when that listener exists. after stays
     * the same object as before unless something was deleted; in that case the new stat is read
     * and also emitted. The output's attached object is replaced with the error-reporter maker
     * before the listener is called.
     */
    void onSurveyResponseUploaded(ResponseService.Output output) {
        ErrorRecorder.UploadResponse uploadResponse = output.getObj(ErrorRecorder.UploadResponse.class);
        SurveyResponseStat before = null;
        if (uploadResponse != null) {
            before = getSurveyResponseStat();
        }

        SurveyResponseStat after = before;
        boolean deletedSomething = onSurveyResponseUploadedSync(output);
        if (deletedSomething) {
            after = getSurveyResponseStat();
            mResponseStatMonitor.get().emit(after);
        }

        if (uploadResponse != null) {
            output.setObj(mResponseApiErrorReporterMaker.get());
            uploadResponse.onSurveyResponseUploaded(output, before, after);
        }
    }

    /**
     * Uploaded ids are the keys of responseToRespondentIds and rejected ids come from
     * ignoredResponseIds; both are removed locally. The result is true as soon as either
     * collection is non-empty, and it alone decides whether the cache is cleared and a stat is
     * emitted.
     */
    private synchronized boolean onSurveyResponseUploadedSync(ResponseService.Output output) {
        SurveyStore surveyStore = surveyStore();

        boolean deletedSomething = false;

        // delete uploaded Survey Responses
        if (!Collectionz.isEmpty(output.responseToRespondentIds)) {
            for (String responseId : output.responseToRespondentIds.keySet()) {
                surveyStore.deleteSurveyResponse(responseId);
                deletedSomething = true;
            }
        }

        // delete ignored/bad Survey Responses
        if (!Collectionz.isEmpty(output.ignoredResponseIds)) {
            // do not retry bad responses
            for (String responseId : output.ignoredResponseIds) {
                surveyStore.deleteSurveyResponse(responseId);
                deletedSomething = true;
            }
        }

        Collectionz.isEmpty(output.failures);

        if (deletedSomething) {
            mHolder.delete();
        }

        return deletedSomething;
    }

    /**
     * Each survey is removed in its own locked call, so other writes may run between them. The
     * stat and count are emitted once, after the loop.
     */
    void deleteSurveys(String... surveyIds) {
        for (String surveyId : surveyIds) {
            deleteSurveySync(surveyId);
        }

        mResponseStatMonitor.get().emit(getSurveyResponseStat());
        mSurveyCountMonitor.get().emit(getSurveyCount());
    }

    /**
     * Deletes the survey row, then its image directory, then clears the cache.
     */
    private synchronized void deleteSurveySync(String surveyId) {
        surveyStore().deleteSurvey(surveyId);
        deleteSurveyImages(surveyId);
        mHolder.delete();
    }

    List<SurveyCollectorEntity> getAllSurveyCollectors() {
        return surveyStore().findAllSurveyCollectors();
    }

    /**
     * Returns true when the survey itself was removed because this was its last collector.
     */
    boolean deleteSurveyCollector(String surveyId, String collectorId) {
        boolean deletedSurvey = deleteSurveyCollectorSync(surveyId, collectorId);
        mSurveyCountMonitor.get().emit(getSurveyCount());
        return deletedSurvey;
    }

    /*
    Delete survey if there are no more collectors
     */
    private synchronized boolean deleteSurveyCollectorSync(String surveyId, String collectorId) {
        surveyStore().deleteSurveyCollector(collectorId);

        // Counted after the delete. If the survey had one collector, the count is now 0 and the
        // whole survey and its images go. With two collectors the count is 1 and only the cache is
        // cleared.
        int numCollectors = surveyStore().getSurveyCollectorCount(surveyId);
        if (numCollectors == 0) {
            deleteSurveySync(surveyId);
        } else {
            mHolder.delete();
        }

        return numCollectors == 0;
    }

    private void deleteSurveyImages(String surveyId) {
        // The directory path comes from ImageFiles for this survey id under the app's files
        // directory.
        File directory = new File(ImageFiles.getDirectoryPath(mContext.getFilesDir(), surveyId));
        deleteFileRecursive(directory);
    }

    int getSurveyCount() {
        return surveyStore().getSurveyCount();
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. A path that does not exist is not a directory, so only the delete call runs, and
     * it does nothing.
     */
    private void deleteFileRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteFileRecursive(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * One cache per store, shared by all threads. It has its own lock, separate from this store's.
     */
    private Holder mHolder = new Holder();

    /**
     * Lazily built cache of all collector surveys, kept both as one list and grouped by survey id.
     * The two views are filled and cleared together, so a null in either means the cache must be
     * rebuilt.
     */
    class Holder {
        List<CollectorSurvey> all;
        Map<String, List<CollectorSurvey>> surveyMap;

        /**
         * Rebuilds on demand when the map is empty. A survey id with no collectors gives null, not
         * an empty list.
         */
        synchronized List<CollectorSurvey> getCollectorSurveys(String surveyId) {
            if (surveyMap == null) {
                set();
            }

            return surveyMap.get(surveyId);
        }

        synchronized List<CollectorSurvey> getAllCollectorSurveys() {
            if (all == null) {
                set();
            }

            return all;
        }

        /**
         * Clearing both fields makes the next read from either getter reload from the database.
         */
        synchronized void delete() {
            all = null;
            surveyMap = null;
        }

        /**
         * Called only from the synchronized getters, which keeps its writes to the two fields
         * consistent. For rows (A,c1), (B,c2), (A,c3), the map becomes A -> [c1, c3] and B ->
         * [c2], keeping database order within each list.
         */
        private void set() {
            all = surveyStore().findAllCollectorSurveys();
            surveyMap = new HashMap<>();
            for (CollectorSurvey collectorSurvey : all) {
                List<CollectorSurvey> collectorsForSurvey = surveyMap.get(collectorSurvey.surveyId);
                if (collectorsForSurvey == null) {
                    collectorsForSurvey = new ArrayList<>();
                    surveyMap.put(collectorSurvey.surveyId, collectorsForSurvey);
                }
                collectorsForSurvey.add(collectorSurvey);
            }
        }
    }

    /**
     * Fetched from the database on each call rather than kept in a field.
     */
    private SurveyStore surveyStore() {
        return mSurveyDb.surveyStore();
    }
}
