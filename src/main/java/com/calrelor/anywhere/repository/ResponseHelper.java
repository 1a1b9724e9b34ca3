/*
 * Groups the stored responses of one survey and collector into upload tasks of at most five
 * entries that share one language id. For each task it loads the full responses and the survey
 * definition for that language, then runs a worker over all tasks through the merger. init must
 * run before getTaskList, getResponseList's callers, getDefaultSurvey or getSurvey, since they
 * read the survey id, collector id and complete-only flag that it sets. Survey definitions are
 * cached per language in mSurveys, which is shared by every getSurvey caller.
 */
package com.calrelor.anywhere.repository;

import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyEntity;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This is helper class that manages listing responses to upload.
 */
class ResponseHelper {

    /**
     * the max that can be uploaded in one request.
     */
    static final int BATCH_SIZE = 5;

    /**
     * Divide various responses by language id so that they can be uploaded properly.
     *
     * @return multiple tasks with various language ids
     */
    List<Task> getTaskList() {
        // With mCompleteOnly set, only entries stored with status Complete are fetched; otherwise
        // every entry of this survey and collector is fetched.
        List<SurveyResponseEntry> entries;
        if (mCompleteOnly) {
            entries = mLocalStore.getSurveyResponseEntries(mSurveyId, mCollectorId, ResponseStatus.Complete);
        } else {
            entries = mLocalStore.getSurveyResponseEntries(mSurveyId, mCollectorId);
        }

        // Sorting puts equal language ids next to each other, so the loop only compares each entry
        // with the previous one. A null languageId makes compareTo throw a NullPointerException.
        Collections.sort(entries, (o1, o2) -> o1.languageId.compareTo(o2.languageId));

        List<SurveyResponseEntry> batch = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        // Null marks that no entry has been seen yet, so the first entry never closes a batch.
        String currentLanguageId = null;
        for (SurveyResponseEntry i : entries) {
            String newLanguageId = i.languageId;

            // cluster into batch size
            boolean languageIdChanged = currentLanguageId != null && !currentLanguageId.equals(newLanguageId);
            // A batch is closed before the new entry is added if it already holds BATCH_SIZE
            // entries or the language changed. For example, seven entries in A followed by two in
            // B give tasks of 5 A, 2 A and 2 B.
            if (batch.size() >= BATCH_SIZE || languageIdChanged) {
                tasks.add(new Task(currentLanguageId, batch));
                batch = new ArrayList<>();
            }

            batch.add(i);
            currentLanguageId = newLanguageId;
        }
        // The last open batch is flushed only here. With no entries the batch is empty, no task is
        // added, and an empty list is returned.
        if (!batch.isEmpty()) {
            tasks.add(new Task(currentLanguageId, batch));
        }
        return tasks;
    }

    List<SurveyResponse> getResponseList(Task task) {
        List<SurveyResponse> responses = new ArrayList<>();
        for (SurveyResponseEntry i : task) {
            String id = i.id;
            // Does one store lookup per entry, so the responses come back in the same order as the
            // task's entries.
            SurveyResponse response = mLocalStore.getSurveyResponse(id);
            responses.add(response);
        }
        return responses;
    }

    Survey getDefaultSurvey() {
        SurveyEntity survey = mLocalStore.getSurvey(mSurveyId);
        List<LocaleTitle> localeTitles = survey.getLocaleTitles();
        // The first locale title is taken as the default language, so an empty title list throws
        // IndexOutOfBoundsException here.
        LocaleTitle localeTitle = localeTitles.get(0);
        return getSurvey(localeTitle.languageId);
    }

    /**
     * cache survey objects (definitions).
     */
    Map<String, Survey> mSurveys = new HashMap<>();

    /**
     * Synchronized because workers may call this from merger threads at the same time. mSurveys is
     * keyed by language only and init never clears it, so after re-init with another survey id,
     * cached definitions are still returned.
     */
    synchronized Survey getSurvey(String languageId) {
        Survey survey = mSurveys.get(languageId);
        if (survey == null) {
            survey = mLocalStore.getSurveyContents(mSurveyId, languageId);
            mSurveys.put(languageId, survey);
        }
        return survey;
    }

    String mSurveyId;
    String mCollectorId;
    boolean mCompleteOnly;
    @Inject LocalSurveyStore mLocalStore;
    @Inject ResponseHelperMerger mMerger;

    @Inject
    ResponseHelper() {
    }

    /**
     * Only stores the three values and fetches nothing. The store is read later, when the other
     * methods run.
     */
    void init(String surveyId, String collectorId, boolean completeOnly) {
        mSurveyId = surveyId;
        mCollectorId = collectorId;
        mCompleteOnly = completeOnly;
    }

    <T> Observable<List<T>> observeTaskList(List<Task> tasks, Task.Worker<T> worker) {
        // Observable.defer delays each worker.perform call until the merged observable is
        // subscribed, so no work starts while this list is being built.
        List<Observable<T>> observables = new ArrayList<>();
        for (Task i : tasks) {
            Observable<T> e = Observable.defer(() -> worker.perform(i));
            observables.add(e);
        }

        // merge tasks and wait
        return mMerger.merge(observables);
    }

    /**
     * A Task is itself the list of its entries, so callers iterate it directly. The constructor
     * copies the batch's elements into it along with the language id.
     */
    static class Task extends ArrayList<SurveyResponseEntry> {
        final String languageId;

        Task(String languageId, List<SurveyResponseEntry> list) {
            this.languageId = languageId;
            addAll(list);
        }

        @Override
        public String toString() {
            // Shows only the language id and the entry count, not the entries themselves.
            return "Task{" + "languageId='" + languageId + '\'' + ", size='" + size() + '\'' + '}';
        }

        interface Worker<T> {
            Observable<T> perform(Task task);
        }
    }

    public String getSurveyId() {
        return mSurveyId;
    }

    public String getCollectorId() {
        return mCollectorId;
    }

    public boolean isCompleteOnly() {
        return mCompleteOnly;
    }
}
