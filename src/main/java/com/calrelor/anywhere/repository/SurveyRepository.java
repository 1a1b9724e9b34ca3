/*
 * Serves as the app's single entry point for survey data, wrapping the local survey store and
 * several remote services behind RxJava observables. Most public methods wrap their work in
 * `defer`, so store reads and writes run only when the returned observable is subscribed, and
 * again on each resubscription. Remote results are reconciled with local rows before they are
 * emitted: survey lists are joined with stored collector surveys, and collector status changes are
 * written back to the store. Opening a survey bundle loads stored contents and sets a response
 * sequence tag on the survey. It then either loads an existing response or starts a new one
 * numbered from that tag.
 */
package com.calrelor.anywhere.repository;

import static com.calrelor.nre.util.Strings.isEmpty;
import static com.calrelor.nre.util.Threads.logCurrent;
import static io.reactivex.Observable.defer;
import static io.reactivex.Observable.empty;
import static io.reactivex.Observable.error;
import static io.reactivex.Observable.just;

import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyCollectorEntity;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.ResponseService;
import com.calrelor.anywhere.services.SurveyList;
import com.calrelor.anywhere.services.SurveyListService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.baselib.model.SmException;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.model.SmSurvey;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import dagger.Lazy;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class SurveyRepository {

    @Inject
    LocalSurveyStore mLocalStore;

    @Inject
    SurveyListService mSurveyListService;

    @Inject
    CollectorService mCollectorService;

    @Inject
    Provider<ResponseCsvHelper> mResponseCsvHelper;

    @Inject
    Provider<SurveyDownloader> mSurveyDownloader;

    @Inject
    Provider<ResponseUploader> mResponseUploader;

    /**
     * Resolved on first `get()` only, so a repository that never maps languages never builds
     * `LanguageDetails`.
     */
    @Inject
    Lazy<LanguageDetails> mLanguageDetails;

    @Inject
    SurveyService mSurveyService;

    @Inject
    public SurveyRepository() {
    }

    public Observable<Boolean> hasSurvey(String id) {
        // Emits true if the store has a survey with this id and false otherwise; the lookup runs
        // at subscription, not when this method is called.
        return defer(() -> just(mLocalStore.getSurvey(id) != null));
    }

    public Observable<SurveyListResult> getSurveys(SurveyList.Input input) {
        // The remote list call runs first, then `onGetSurveys` joins each returned survey with
        // locally stored collector surveys.
        return mSurveyListService.getSurveys(input)
                .flatMap(output -> onGetSurveys(input, output));
    }

    public Observable<List<CollectorSurvey>> getAllCollectorSurveys() {
        return defer(this::_getAllCollectorSurveys);
    }

    public Observable<List<CollectorSurvey>> getCollectorSurveys(String surveyId) {
        return defer(() -> _getCollectorSurveys(surveyId));
    }

    public Observable<SurveyBundle> getSurveyBundle(SurveyBundle.Input input) {
        return defer(() -> _getLocalSurveyBundle(input));
    }

    public Observable<String> downloadSurvey(String surveyId, final List<String> languageIds) {
        return defer(() -> mSurveyDownloader.get().go(surveyId, languageIds));
    }

    /**
     * Skips the network when the survey is already stored: it emits the given id at once;
     * otherwise it fetches the survey and hands it to a downloader.
     */
    public Observable<String> downloadSurvey(final String surveyId) {
        return defer(()-> {
            if (mLocalStore.getSurvey(surveyId) != null) {
                return just(surveyId);
            }else {
                // One downloader is taken per subscription and used by the `flatMap` below once
                // the remote survey arrives.
                SurveyDownloader downloder = mSurveyDownloader.get();
                return mSurveyService.getSurvey(surveyId, null, true)
                        .flatMap(getSurveyResult ->
                                downloder.go(getSurveyResult.survey.surveyId, getLanguageIds(getSurveyResult.survey), getSurveyResult));

            }
        });
    }

    public Observable<String> saveSurveyResponse(SurveyResponse response, Survey survey) {
        // The timestamp is set when this method is called, not when the returned observable is
        // subscribed, so a late subscription still records the call time.
        response.setModifiedTimestamp(System.currentTimeMillis());
        return defer(() -> {
            mLocalStore.saveSurveyResponse(response);

            return just(response.getId());
        });
    }
    /**
     * Builds an unsaved response and numbers it from the survey's `_ResponseSequence_` tag, then
     * advances that tag. For example, a missing tag gives the response 0 and sets the survey to 1,
     * and the next call gives 1 and sets 2.
     */
    public SurveyResponse makeSurveyResponse(Survey survey, String collectorId) {
        SurveyResponse response = new SurveyResponse().init(survey, collectorId);
        Integer responseSequence = (Integer) survey.getTag("_ResponseSequence_");
        if (responseSequence == null) {
            responseSequence = 0;
        }
        response.setTag("_ResponseSequence_", responseSequence);
        survey.setTag("_ResponseSequence_", responseSequence + 1);
        response.setStartModifyTimestamp(System.currentTimeMillis());

        return response;
    }
    public Observable<ResponseService.Output> uploadSurveyResponses(String surveyId, String collectorId, boolean completedOnly) {
        // The uploader is resolved when this method is called, so resubscribing to the returned
        // observable reuses that same uploader.
        ResponseUploader uploader = mResponseUploader.get();
        return defer(() -> uploader.go(surveyId, collectorId, completedOnly));
    }

    public Observable<String> buildSurveyResponseCsv(String surveyId, String collectorId) {
        ResponseCsvHelper responseCsvHelper = mResponseCsvHelper.get();
        return defer(() -> responseCsvHelper.build(surveyId, collectorId));
    }

    public Observable<SurveyResponseStat> getSurveyResponseStat() {
        return defer(() -> just(mLocalStore.getSurveyResponseStat()));
    }

    public Observable<Integer> getLocalSurveyCount() {
        return defer(() -> just(mLocalStore.getSurveyCount()));
    }

    public Observable<String> deleteSurveyResponse(String responseId) {
        return defer(() -> {
            mLocalStore.deleteSurveyResponses(responseId);
            // Emits the deleted id once the store call has returned, so subscribers see the id
            // only after deletion.
            return just(responseId).doOnNext(id -> Timber.d("deleteSurveyResponse - id: " + responseId + logCurrent()));
        });
    }

    public Observable<String> deleteAllSurveyResponse(String surveyId, String collectorId, ResponseStatus status) {
        return defer(() -> {
            mLocalStore.deleteAllSurveyResponses(surveyId, collectorId, status);
            // Emits an empty string purely as a completion signal; the value carries no data.
            return just("")
                    .doOnNext(i -> Timber.d("deleteAllSurveyResponse - surveyId: " + surveyId
                            + ", collectorId: " + collectorId
                            + ", status: " + status
                            + logCurrent()));
        });
    }

    public Observable<List<SurveyResponseEntry>> getSurveyResponseEntries(String surveyId, String collectorId) {
        return defer(() -> {
            List<SurveyResponseEntry> responseEntries = mLocalStore.getSurveyResponseEntries(surveyId, collectorId);
            return just(responseEntries);
        });
    }

    public Observable<SurveyResponseEntry> getSurveyResponseEntry(String responseId) {
        return defer(() -> {
            SurveyResponseEntry entry = mLocalStore.getSurveyResponseEntry(responseId);
            if (entry == null) {
                // A missing entry completes without emitting anything rather than erroring, so
                // subscribers that need a value must handle completion.
                return empty();
            }
            return just(entry);
        });
    }

    public Observable<List<SurveyResponseEntry>> getSurveyResponseEntries(String surveyId) {
        return defer(() -> {
            List<SurveyResponseEntry> responseEntries = mLocalStore.getSurveyResponseEntries(surveyId);
            return just(responseEntries);
        });
    }

    /**
     * Emits how many ids were collected before deletion; with no stored surveys it passes an empty
     * array to the store and emits 0.
     */
    public Observable<Integer> deleteAllLocalSurveys() {
        return defer(() -> {
            List<String> surveyIds = mLocalStore.getAllSurveyIds();
            mLocalStore.deleteSurveys(surveyIds.toArray(new String[]{}));
            Timber.d("deleteAllLocalSurveys - count: " + surveyIds.size() + logCurrent());
            return just(surveyIds.size());
        });
    }

    public Observable<Boolean> deleteSurvey(String id) {
        return defer(() -> {
            mLocalStore.deleteSurveys(id);
            return just(true);
        });
    }

    public Observable<List<CollectorService.StatusEntry>> getCollectorStatus(final CollectorService.Input input) {
        return defer(() ->
                mCollectorService.getCollectorStatus(input).flatMap(output -> {
                    // Indexes local collector surveys by `surveyId` and `collectorId`
                    // concatenated, for example "S1" and "C2" give the key "S1C2".
                    Map<String, CollectorSurvey> map = new HashMap<>();
                    for (CollectorSurvey cs : mLocalStore.getAllCollectorSurveys()) {
                        map.put(cs.surveyId + cs.collectorId, cs);
                    }
                    List<SurveyCollectorEntity> entities = new ArrayList<>();
                    for (CollectorService.StatusEntry se : output) {
                        CollectorSurvey cs = map.get(se.surveyId + se.collectorId);
                        if (cs == null) {
                            // Remote entries with no matching local row are ignored; nothing is
                            // inserted for them.
                            continue;
                        }
                        if (se.flaggedToClose != cs.collectorFlaggedToClose()
                                || se.status != cs.collectorStatus) {
                            // The close flag is stored as an int, 1 for true and 0 for false.
                            int flaggedToClose = se.flaggedToClose ? 1 : 0;
                            entities.add(new SurveyCollectorEntity(cs.collectorId, cs.collectorTitle,
                                    cs.surveyId, se.status, flaggedToClose));
                        }
                    }
                    // The store update is skipped when nothing changed, so an unchanged status
                    // causes no write.
                    if (!Collectionz.isEmpty(entities)) {
                        mLocalStore.updateCollectorSurveys(entities);
                    }
                    // Emits the server's list unchanged, whether or not any local rows were
                    // updated.
                    return just(output);
                })
        );
    }

    public Observable<Boolean> deleteSurveyCollector(String surveyId, String collectorId) {
        return defer(() ->
                mCollectorService.removeDeviceFromCollector(collectorId).flatMap(result ->
                    just(mLocalStore.deleteSurveyCollector(surveyId, collectorId))
                            .doOnNext(b -> Timber.d("deleteSurveyCollector - surveyId: " + surveyId + ", collectorId: " + collectorId + ", deleted: " + b + logCurrent()))
                )
        );
    }

    /**
     * Puts the survey's own language first, then appends the id `LanguageDetails` gives for each
     * listed language, skipping any that map to an empty id. For example, primary "a" with
     * languages "b" and "c", where "c" maps to empty, yields "a" followed by the id for "b".
     */
    public List<String> getLanguageIds(SmSurvey survey) {
        List<String> languageIds = new ArrayList<>();

        languageIds.add(survey.languageId);

        if (!Collectionz.isEmpty(survey.languages)) {
            for (String languageId : survey.languages) {
                String id = mLanguageDetails.get().getId(languageId);
                if (!isEmpty(id)) {
                    languageIds.add(id);
                }
            }
        }
        return languageIds;
    }

    private Observable<List<CollectorSurvey>> _getAllCollectorSurveys() {
        return just(mLocalStore.getAllCollectorSurveys());
    }

    private Observable<List<CollectorSurvey>> _getCollectorSurveys(String surveyId) {
        return just(mLocalStore.getCollectorSurveys(surveyId));
    }

    /**
     * Runs at subscription through `getSurveyBundle` and fails with `SmException` if the contents
     * for this survey and language are not stored.
     */
    private Observable<SurveyBundle> _getLocalSurveyBundle(SurveyBundle.Input input) {
        Survey survey = mLocalStore.getSurveyContents(input.surveyId, input.languageId);
        if (survey == null) {
            return error(new SmException("survey: " + input.surveyId + " of language id: " + input.languageId + " is not yet downloaded", null, false));
        }
        // Seeds the sequence tag from the stored response count, so a new response is numbered
        // after existing ones. For example, with 3 stored responses the new response gets 3 and
        // the survey tag becomes 4.
        int responseSeq = mLocalStore.getSurveyResponseCount(input.surveyId);
        survey.setTag("_ResponseSequence_", responseSeq);

        SurveyResponse response = getSurveyResponse(input, survey);
        if (response == null) {
            // This error is reached when a given `responseId` has no stored response; a new
            // response is always created when no `responseId` is set.
            return error(new SmException("response: " + input.responseId + " of survey: " + input.surveyId + " of language id: " + input.languageId + " can't be found", null, false));
        }
        return just(new SurveyBundle(survey, response));
    }

    private Observable<SurveyListResult> onGetSurveys(SurveyList.Input input, SurveyList.Output output) {
        // Takes one holder from the store and reuses it for every survey's collector lookup in the
        // loop below.
        LocalSurveyStore.Holder holder = mLocalStore.getHolder();

        List<SurveyEntry> entries = new ArrayList<>();
        for (SmSurvey survey : output.surveys) {
            List<CollectorSurvey> subs = holder.getCollectorSurveys(survey.surveyId);
            // A null result means no local collector surveys exist for this survey. An empty list
            // produces no entries at all, because the inner loop adds nothing.
            if (subs == null) {
                // when offline, filter out surveys without collectors that aren't downloaded
                if (!input.isOffline()) {
                    entries.add(new SurveyEntry(survey));
                }
                continue;
            }
            // A survey with several local collectors yields one entry per collector, so two
            // collectors give two list rows.
            for (CollectorSurvey sub : subs) {
                entries.add(new SurveyEntry(survey, sub));
            }
        }
        return just(new SurveyListResult(entries, output.Page));
    }

    SurveyResponse getSurveyResponse(SurveyBundle.Input input, Survey survey) {
        // Loads the stored response when an id is given and may return null if none matches;
        // otherwise it creates a new response through `makeSurveyResponse`, which advances the
        // survey's sequence tag.
        if (!Strings.isEmpty(input.responseId)) {
            return mLocalStore.getSurveyResponse(input.responseId);
        } else {
            // start a new response
            return makeSurveyResponse(survey, input.collectorId);
        }
    }

    /**
     * Pairs the joined survey entries with the paging data returned by the remote list call.
     */
    public static class SurveyListResult {
        public final List<SurveyEntry> surveys;
        public final SurveyList.Page page;

        SurveyListResult(List<SurveyEntry> surveys, SurveyList.Page page) {
            this.surveys = surveys;
            this.page = page;
        }
    }

    public static class SurveyEntry {
        public final SmSurvey survey;
        /**
         * Null when the survey has no locally stored collector, which is the only case the
         * one-argument constructor covers.
         */
        public final CollectorSurvey collectorSurvey;

        SurveyEntry(SmSurvey survey) {
            this(survey, null);
        }

        SurveyEntry(SmSurvey survey, CollectorSurvey collectorSurvey) {
            this.survey = survey;
            this.collectorSurvey = collectorSurvey;
        }
    }

    /**
     * Holds a survey's contents together with the response to edit, which is either stored or
     * newly started.
     */
    public static class SurveyBundle {
        public final Survey survey;
        public final SurveyResponse response;

        SurveyBundle(Survey survey, SurveyResponse response) {
            this.survey = survey;
            this.response = response;
        }

        /**
         * Fluent builder; setters return this so calls can chain, and any id left unset stays
         * null. An unset `responseId` means a new response is started.
         */
        public static class Input {
            String surveyId, collectorId, responseId, languageId;
            public Input(String surveyId) {
                this.surveyId = surveyId;
            }
            public Input setLanguageId(String languageId) {
                this.languageId = languageId;
                return this;
            }
            public Input setCollectorId(String collectorId) {
                this.collectorId = collectorId;
                return this;
            }
            public Input setResponseId(String responseId) {
                this.responseId = responseId;
                return this;
            }
        }
    }
}
