/*
 * Watches activity resumes and pauses, and while the app is in the foreground it regularly
 * compares local survey collectors with their server-side status. The first foreground resume
 * starts a handler loop, repeatCheck, that schedules goCheck when the network is available and the
 * user is signed in. goCheck reads local collectors and hands them to getStatus. getStatus builds
 * the list of collectors flagged to close, deletes collectors without responses that are flagged,
 * closed or deleted, and posts checkLaunch. checkLaunch opens FlaggedToCloseActivity over the
 * current activity when that list is non-empty. The list is shared across threads through
 * synchronized accessors.
 */
package com.calrelor.anywhere.respondents;

import android.os.Handler;

import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.db.CollectorStatus;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.util.Collectionz;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class FlaggedToCloseHelper {

    private static final long REPEAT_CHECK_INTERVAL = 10 * 60 * 1000; // 10 minutes


    BaseActivity mActivity;
    @Inject SurveyRepository mRepository;
    @Inject Network mNetwork;
    @Inject SessionObservable mSessionMonitor;
    @Inject Handler mHandler;
    @Inject AppSurveyTitleHelper mSurveyTitleHelper;

    /**
     * Set on the first foreground resume and never cleared, so repeatCheck is started only once
     * per helper.
     */
    boolean mStarted;
    /**
     * Counts resumed activities minus paused ones; a value above zero means the app is in the
     * foreground.
     */
    private int mResumed = 0;

    /**
     * Null or empty means there is nothing to show; it is replaced as a whole after each status
     * check.
     */
    List<Entry> mFlaggedEntries;

    @Inject public FlaggedToCloseHelper() {}

    public void onActivityResumed(BaseActivity activity) {
        mResumed++;
        if (appInForeground()) {
            if (!mStarted) {
                mStarted = true;
                repeatCheck();
            }

            // An opted-out activity still starts the loop but never becomes mActivity, so no
            // launch happens over it.
            if (FlaggedToClose.skipFlaggedToCloseCheck(activity))
                return;

            mActivity = activity;

            checkLaunch();
        }
    }

    /**
     * Clears the activity whichever one paused, so checkLaunch does nothing until the next
     * qualifying resume.
     */
    public void onActivityPaused(BaseActivity activity) {
        mResumed--;
        mActivity = null;
    }

    boolean appInForeground() {
        return mResumed > 0;
    }

    /**
     * Always reposts itself every 600,000 ms, even when the check is skipped. When the network is
     * up and the user is signed in, goCheck runs 5 seconds after the current tick.
     */
    private void repeatCheck() {
        if (mNetwork.isAvailable() && mSessionMonitor.isSignedIn()) {
            mHandler.postDelayed(this::goCheck, 5000);
        }
        mHandler.postDelayed(this::repeatCheck, REPEAT_CHECK_INTERVAL);
    }

    void goCheck() {
        // Two-step procedure:
        // 1) get all collectors from the db, along with their response counts
        // 2) retrieve server-side collector status (see CollectorService) and compare it with the local data

        mRepository.getAllCollectorSurveys()
                .subscribeOn(Schedulers.io())
                .subscribe(allLocalCollectorSurveys -> {

                    // No local collectors means nothing can be flagged, so the list is cleared and
                    // the server is not queried.
                    if (Collectionz.isEmpty(allLocalCollectorSurveys)) {
                        setFlaggedEntries(null);
                        return;
                    }

                    Map<String, Integer> surveyCollectorResponseCountMap = new HashMap<>();
                    // create input for querying server-side collector status, and handy survey-collector-response-count map as well.
                    CollectorService.Input input = new CollectorService.Input();
                    for (CollectorSurvey cs : allLocalCollectorSurveys) {
                        input.addCollectorEntry(cs.surveyId, cs.collectorId);

                        // Keys use the form "surveyId-collectorId", and the value is the total of
                        // complete and incomplete responses, e.g. 3 + 2 = 5. A duplicate key keeps
                        // the last total.
                        surveyCollectorResponseCountMap.put(getKey(cs), cs.responseCompleteCount + cs.responseIncompleteCount);
                    }

                    getStatus(input, allLocalCollectorSurveys, surveyCollectorResponseCountMap);

                }, e -> Timber.e(e));
    }

    /**
     * Matches server statuses to local collectors by key. It rebuilds the flagged list, then
     * starts deletions, and posts checkLaunch to mHandler so the activity is started on the
     * handler's thread.
     */
    void getStatus(CollectorService.Input input, List<CollectorSurvey> allLocalCollectorSurveys, Map<String, Integer> surveyCollectorResponseCountMap) {

        mRepository.getCollectorStatus(input)
                .subscribeOn(Schedulers.io())
                .subscribe(statusEntries -> {

                    if (Collectionz.isEmpty(statusEntries)) {
                        setFlaggedEntries(null);
                        return;
                    }

                    Map<String, CollectorSurvey> surveyCollectorSurvey = new HashMap<>();
                    for (CollectorSurvey cs : allLocalCollectorSurveys)
                        surveyCollectorSurvey.put(getKey(cs), cs);

                    List<Entry> flaggedEntries = new ArrayList<>();
                    List<Entry> entriesToDelete = new ArrayList<>();

                    for (CollectorService.StatusEntry statusEntry : statusEntries) {
                        String key = getKey(statusEntry);

                        // skip collectors that aren't in our DB
                        Integer responseCount = surveyCollectorResponseCountMap.get(key);
                        // A status whose collector has no local record is ignored.
                        if (responseCount == null)
                            continue;

                        // With zero responses, a flagged, Closed or Deleted collector is deleted
                        // and never shown. With responses, only the flagged state counts, and a
                        // closed collector is left in place.
                        if (responseCount == 0) {
                            // collectors without responses that are flagged, closed or deleted get removed
                            if (statusEntry.flaggedToClose || statusEntry.status == CollectorStatus.Closed || statusEntry.status == CollectorStatus.Deleted)
                                entriesToDelete.add(new Entry(statusEntry.surveyId, statusEntry.collectorId, null));
                        } else {
                            if (statusEntry.flaggedToClose) {
                                CollectorSurvey cs = surveyCollectorSurvey.get(key);
                                // cs is always found here, because both maps are built from the
                                // same list with the same keys.
                                String surveyTitle = mSurveyTitleHelper.getTitle(cs);
                                flaggedEntries.add(new Entry(statusEntry.surveyId, statusEntry.collectorId, surveyTitle));
                            }
                        }
                    }

                    // Any result replaces the previous list, so entries that are no longer flagged
                    // disappear.
                    if (flaggedEntries.size() > 0) {
                        setFlaggedEntries(flaggedEntries);
                        mHandler.post(this::checkLaunch);
                    } else
                        setFlaggedEntries(null);

                    if (!Collectionz.isEmpty(entriesToDelete)) {
                        deleteEntries(entriesToDelete);
                    }

                }, e -> Timber.e(e));
    }

    /**
     * Runs after each qualifying resume and after each status check. While the list stays
     * non-empty, it starts FlaggedToCloseActivity each time.
     */
    private void checkLaunch() {
        if (mActivity == null)
            return;

        if (Collectionz.isEmpty(getFlaggedEntries()))
            return;

        FlaggedToCloseActivity.start(mActivity);
    }

    /**
     * Synchronized because the subscribers write the list while activity callbacks read it.
     */
    synchronized void setFlaggedEntries(List<Entry> flaggedEntries) {
        mFlaggedEntries = flaggedEntries;
    }

    public synchronized List<Entry> getFlaggedEntries() {
        return mFlaggedEntries;
    }

    /**
     * List.remove relies on equals, which Entry does not override, so the caller must pass the
     * exact object taken from getFlaggedEntries.
     */
    public synchronized void removeFlaggedEntry(Entry entry) {
        if (mFlaggedEntries != null)
            mFlaggedEntries.remove(entry);
    }

    /**
     * Each deletion is a separate subscription; a failure is only logged and the others still run.
     */
    void deleteEntries(List<Entry> entriesToDelete) {
        for (Entry entry : entriesToDelete)
            mRepository.deleteSurveyCollector(entry.surveyId, entry.collectorId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {},  Timber::e);
    }

    /**
     * Must match the StatusEntry key format so local and server records pair up, e.g. survey 12
     * and collector 7 give "12-7".
     */
    String getKey(CollectorSurvey cs) {
        return cs.surveyId +"-"+ cs.collectorId;
    }

    String getKey(CollectorService.StatusEntry statusEntry) {
        return statusEntry.surveyId +"-"+ statusEntry.collectorId;
    }

    /**
     * An immutable survey/collector pair. The title is null for entries built only for deletion,
     * and equality is by identity.
     */
    public static class Entry {
        public final String surveyId;
        public final String collectorId;
        public final String surveyTitle;

        public Entry(String surveyId, String collectorId, String surveyTitle) {
            this.surveyId = surveyId;
            this.collectorId = collectorId;
            this.surveyTitle = surveyTitle;
        }

        @Override
        public String toString() {
            return "Entry{" +
                    "surveyId='" + surveyId + '\'' +
                    ", collectorId='" + collectorId + '\'' +
                    ", surveyTitle='" + surveyTitle + '\'' +
                    '}';
        }
    }
}
