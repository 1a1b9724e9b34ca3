/*
 * Shows the stored survey responses for one survey and collector, uploads them, and exports them
 * as a shared CSV file. onCreate reads the ids from the intent and subscribes to the response stat
 * monitor; every emission reloads the entries and rebuilds the list adapter, and an empty result
 * sets mShouldFinish, which onResume acts on. The floating button opens the upload dialog, whose
 * listener calls onUploadBtnClicked: a looping loading animation starts, the upload result
 * shortens its repeat count, and the animation's end callback reads mSuccessfulUpload to crossfade
 * to the success or error panel. The CSV button builds a file and shares it; a RESULT_OK share
 * deletes the stored responses and finishes. The complete-panel visibility and mShouldFinish
 * survive recreation through saveState and retrieveState.
 */
package com.calrelor.anywhere.respondents.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding3.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.AnywhereTrackAction;
import com.calrelor.anywhere.analytics.AnywhereTrackName;
import com.calrelor.anywhere.analytics.AnywhereTrackParamKey;
import com.calrelor.anywhere.analytics.AnywhereTrackParamValue;
import com.calrelor.anywhere.analytics.AnywhereTrackScreen;
import com.calrelor.anywhere.application.AbstractAnimatorListener;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.home.fragments.UploadResponsesDialogFragment;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.anywhere.respondents.adapters.RespondentListAdapter;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.NonFatalError;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.StateStore;
import com.calrelor.nre.util.Strings;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Respondent list displays the entries of responses for a particular survey.
 */

public class RespondentListActivity extends BaseActivity implements
        FlaggedToClose.Options,
        RespondentListAdapter.Listener,
        AnalyticsUi.Handler {

    /**
     * The three extra keys are written by start and read back in onCreate and getToolbarTitle; a
     * missing id extra leaves the matching field null, and it is passed to the repository as is.
     */
    public static final String KEY_SURVEY_TITLE = "survey_title";

    public static final String KEY_SURVEY_ID = "survey_id";

    public static final String KEY_COLLECTOR_ID = "collector_id";

    /**
     * Request code for the share intent; makeResultListener only reacts to results carrying this
     * code.
     */
    private static final int SHARE_FILE_REQUEST_CODE = 43435;

    @Inject
    Handler mHandler;

    @Inject
    SurveyRepository mSurveyRepository;

    @Inject
    DisposableBag mDisposableBag;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    IconFont mIconFont;

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    Toaster mToaster;

    @Inject
    Provider<TrackEvent> mTrackEvent;

    @Inject
    SurveyResponseStatMonitor mResponseStatMonitor;

    @Inject
    ActivityStarter mActivityStarter;

    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;

    @Inject
    ServiceStatus.Agent mServiceStatusAgent;

    private RespondentListAdapter mAdapter;

    private RecyclerView mRespondentList;

    private String mSurveyId;

    private String mCollectorId;

    private View mProgressPanel;

    private LottieAnimationView mLoadingAnimation;

    private LottieAnimationView mSuccessAnimation;

    private LottieAnimationView mErrorAnimation;

    private View mUploadCompletePanel;

    private View mUploadErrorPanel;

    private View mRespondentListContainer;

    /**
     * Set when the entry list loads empty while the complete panel is hidden, and cleared when
     * entries are present; onResume finishes the activity while it is true, and it is saved across
     * recreation.
     */
    private boolean mShouldFinish;

    // whether the last upload was completely successful
    private boolean mSuccessfulUpload;

    /**
     * Read once in onCreate from the platform's short animation time and used as the duration of
     * both halves of crossfade.
     */
    private int shortAnimationDuration;

    /**
     * Remembers the choice from the last upload dialog so the CSV and share analytics can report
     * Complete or All; stays false, reported as All, if no upload was started.
     */
    private boolean mCompleteOnly;

    /**
     * Packs the title and both ids as extras; the caller's activity is the one that launches the
     * screen.
     */
    public static void start(Activity activity, String surveyTitle, String surveyId, String collectorId) {
        Intent intent = new Intent(activity, RespondentListActivity.class);
        intent.putExtra(KEY_SURVEY_TITLE, surveyTitle);
        intent.putExtra(KEY_SURVEY_ID, surveyId);
        intent.putExtra(KEY_COLLECTOR_ID, collectorId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_respondent_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids are read before anything else because the repository subscriptions and
        // analytics below use them.
        mSurveyId = getIntent().getStringExtra(KEY_SURVEY_ID);
        mCollectorId = getIntent().getStringExtra(KEY_COLLECTOR_ID);
        mRespondentList = findViewById(R.id.response_list);
        mProgressPanel = findViewById(R.id.upload_progress_panel);
        mUploadErrorPanel = findViewById(R.id.upload_error_panel);
        mLoadingAnimation = findViewById(R.id.upload_loading_animation);
        mSuccessAnimation = findViewById(R.id.upload_success_animation);
        mErrorAnimation = findViewById(R.id.upload_error_animation);
        mUploadCompletePanel = findViewById(R.id.upload_complete_panel);
        mRespondentListContainer = findViewById(R.id.response_list_container);

        // capture events and ignore
        mProgressPanel.setOnTouchListener((v, event) -> true);
        mUploadCompletePanel.setOnTouchListener((v, event) -> true);

        // Retrieve and cache the system's default "short" animation time.
        shortAnimationDuration = getResources().getInteger(
                android.R.integer.config_shortAnimTime);

        // Each stat emission starts a fresh query for this survey's entries, so the list follows
        // changes to stored responses; errors from the monitor are only logged, while errors from
        // the entry query show a friendly toast.
        mDisposableBag.scheduleAdd(mResponseStatMonitor.get())
                .subscribe(statList -> {
                    mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyResponseEntries(mSurveyId, mCollectorId))
                            .subscribe(surveyResponseEntries -> {
                                // An empty result leaves the old adapter in place; finishing is
                                // suppressed while the upload complete panel is shown so the
                                // success result stays on screen.
                                if (surveyResponseEntries.size() == 0) {
                                    // there's no response left
                                    if (mUploadCompletePanel.getVisibility() != View.VISIBLE) {
                                        mShouldFinish = true;
                                    }

                                    return;
                                }

                                // Clearing the flag here means a restored true value is overridden
                                // as soon as entries arrive.
                                mShouldFinish = false;

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                mRespondentList.setLayoutManager(linearLayoutManager);

                                // The adapter is replaced wholesale on every emission rather than
                                // updated, with this activity as both listener arguments.
                                mAdapter = new RespondentListAdapter(surveyResponseEntries, this, this);
                                mRespondentList.setAdapter(mAdapter);
                            }, err -> {
                                mToaster.toastFriendly(err);
                            });
                }, Timber::e);

        setupFab();
        // restore state
        RespondentListState state = retrieveState(RespondentListState.class);
        // State is restored after the subscriptions are set up, so a later entry emission can
        // still overwrite the restored mShouldFinish.
        if (state != null) {
            mUploadCompletePanel.setVisibility(state.uploadCompletePanelVisible ? View.VISIBLE : View.GONE);
            mShouldFinish = state.shouldFinish;
        }

        // The back and CSV buttons are wired in code with method references.
        findViewById(R.id.back_to_responses_button).setOnClickListener(this::onBackToResponseClicked);
        findViewById(R.id.download_to_csv_button).setOnClickListener(this::onDownloadToCsvClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so an empty list found while the screen was in the background
        // closes it when it returns.
        if (mShouldFinish) {
            finish();
        }
    }

    @Override
    protected void saveState(List<StateStore.State> stateHolder) {
        super.saveState(stateHolder);
        // Only the complete panel's visibility and the finish flag are saved; the error and
        // progress panels start from the layout's defaults after recreation.
        boolean uploadCompletePanelVisible = mUploadCompletePanel.getVisibility() == View.VISIBLE;
        stateHolder.add(new RespondentListState(uploadCompletePanelVisible, mShouldFinish));
    }

    @Override
    public String getAnalyticsEventName() {
        return AnywhereTrackScreen.ResponseManagement.getNamed();
    }

    @Override
    protected String getToolbarTitle() {
        String surveyTitle = getIntent().getStringExtra(KEY_SURVEY_TITLE);
        // With a title extra the toolbar shows it through the title_respondents format string;
        // without one the base class title is used.
        if (surveyTitle != null) {
            return getResources().getString(R.string.title_respondents, surveyTitle);
        } else {
            return super.getToolbarTitle();
        }
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onRespondentTapped(SurveyResponseEntry surveyResponse, int adapterPosition) {
        // Passes the adapter position along with the survey and response ids to the details
        // screen.
        RespondentDetailsActivity.start(this, mSurveyId, surveyResponse.id, adapterPosition);
    }

    private void setupFab() {
        FloatingActionButton fab = findViewById(R.id.fab);
        Drawable uploadDrawable = mIconFont.makeDrawable(CalreLorMateo.Icon.smm_upload, IconType.FabIcon.mStyle);
        fab.setImageDrawable(uploadDrawable);
        // The current availability is applied before observing, so the button is shown or hidden
        // correctly from the start and then follows later status changes.
        onServiceStatusChanged(mServiceStatusAgent.isServiceAvailable());
        mServiceStatusAgent
                .getHost(this)
                .observeStatus(this::onServiceStatusChanged);
        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // opens one dialog.
        RxView.clicks(fab)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    makeAnalyticsEvent()
                            .eventName("Upload Responses")
                            .actionType("Upload Responses")
                            .param("Survey ID", mSurveyId)
                            .track();
                    final UploadResponsesDialogFragment dialogFragment = new UploadResponsesDialogFragment();
                    // The listener comes from a static factory, so it captures no reference to
                    // this instance.
                    dialogFragment.setListener(getUploadResponsesDialogListener());
                    dialogFragment.show(mFragmentManager);
                });
    }

    private void onServiceStatusChanged(boolean isServiceAvailable) {
        FloatingActionButton fab = findViewById(R.id.fab);
        if (isServiceAvailable) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    /**
     * The lambda casts whichever activity the dialog passes in, so it must only be used by a
     * dialog hosted in a RespondentListActivity; any other host throws ClassCastException.
     */
    static UploadResponsesDialogFragment.Listener getUploadResponsesDialogListener() {
        return (activity, completeOnly) -> ((RespondentListActivity) activity).onUploadBtnClicked(completeOnly);
    }

    void onUploadBtnClicked(boolean completeOnly) {
        // Stored before the upload starts so later CSV and share events report the same upload
        // type.
        mCompleteOnly = completeOnly;
        makeAnalyticsEvent()
                .eventName("Upload Responses")
                .actionType("Begin Upload")
                .param("Upload Type", completeOnly ? "Complete" : "All")
                .param("Survey ID", mSurveyId)
                .track();
        // The loading animation starts before the upload is subscribed, so it is already looping
        // when the result arrives and changes its repeat count.
        playLoadingAnimation();
        mDisposableBag.scheduleAdd(mSurveyRepository.uploadSurveyResponses(mSurveyId, mCollectorId, completeOnly))
                .subscribe(output -> {
                    boolean hasFailure = false;
                    // With no failures the repeat count drops to zero for a positive or zero
                    // submitted count, so the current cycle is the last and the end callback runs;
                    // for example submittedCount 5 tracks savedCount as the response quantity.
                    if (Collectionz.isEmpty(output.failures)) {
                        if (output.submittedCount > 0) {
                            mLoadingAnimation.setRepeatCount(0);

                            makeAnalyticsEvent()
                                    .eventName("Upload Responses")
                                    .actionType("Uploaded Responses")
                                    .param("Upload Type", completeOnly ? "Complete" : "All")
                                    .param("Survey ID", mSurveyId)
                                    .param("Response Quantity", output.savedCount)
                                    .track();
                        } else if (output.submittedCount == 0) {
                            mLoadingAnimation.setRepeatCount(0);
                        }
                    } else {
                        Timber.e("upload response output: " + output);
                        hasFailure = true;
                        // With failures one more cycle is played before the animation ends; the
                        // end callback then shows whichever panel mSuccessfulUpload selects.
                        mLoadingAnimation.setRepeatCount(1);

                        makeAnalyticsEvent()
                                .eventName("Upload Responses")
                                .actionType("Upload Failed")
                                .param("Upload Type", completeOnly ? "Complete" : "All")
                                .param("Survey ID", mSurveyId)
                                .param("Response Quantity", output.failedCount)
                                .track();
                    }
                    // The end callback reads this flag when the current cycle finishes, so it must
                    // be set before that cycle ends for the right panel to appear.
                    mSuccessfulUpload = output.failureFree();
                    if (!hasFailure) {
                        Timber.d(output.toString());
                    }
                }, e -> {
                    // On a stream error the current loading cycle ends and brings in the error
                    // panel; hiding the progress panel here would pause that cycle.
                    mSuccessfulUpload = false;
                    mLoadingAnimation.setRepeatCount(0);
                    Timber.e(e, "failed to upload response");
                });

    }

    private void playLoadingAnimation() {
        // The list container is hidden while the progress panel covers the screen;
        // onBackToResponseClicked shows it again from the error panel.
        mProgressPanel.setVisibility(View.VISIBLE);
        mRespondentListContainer.setVisibility(View.GONE);

        // REVERSE with INFINITE repeats makes the loading animation bounce back and forth until
        // the upload result lowers the repeat count.
        mLoadingAnimation.setRepeatMode(LottieDrawable.REVERSE);
        mLoadingAnimation.setRepeatCount(LottieDrawable.INFINITE);
        // Clearing earlier listeners keeps one end listener per upload; otherwise each new upload
        // would add another one and the crossfade and result animations would run several times.
        mLoadingAnimation.removeAllAnimatorListeners();
        mLoadingAnimation.addAnimatorListener(new AbstractAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator arg0) {
                // The panel choice depends only on mSuccessfulUpload, which both the result and
                // the error callbacks set before the loop is allowed to end.
                if (mSuccessfulUpload) {
                    crossfade(mUploadCompletePanel, mProgressPanel);
                    playSuccessAnimation();
                } else {
                    crossfade(mUploadErrorPanel, mProgressPanel);
                    playErrorAnimation();
                }
            }
        });

        mLoadingAnimation.playAnimation();
    }

    private void playSuccessAnimation() {
        // The first pass plays up to frame 177; on the first repeat the range becomes 178 to 236,
        // and later passes bounce inside that range because of REVERSE mode.
        mSuccessAnimation.setMaxFrame(177);
        mSuccessAnimation.setRepeatCount(LottieDrawable.INFINITE);
        mSuccessAnimation.setRepeatMode(LottieDrawable.REVERSE);
        mSuccessAnimation.addAnimatorListener(new AbstractAnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator arg0) {
                mSuccessAnimation.setMinAndMaxFrame(178, 236);
            }
        });

        mSuccessAnimation.playAnimation();
    }

    private void playErrorAnimation() {
        // Plays the full animation once, then the repeat listener narrows the range to frames 130
        // to 188, which REVERSE mode bounces through indefinitely.
        mErrorAnimation.setRepeatCount(LottieDrawable.INFINITE);
        mErrorAnimation.setRepeatMode(LottieDrawable.REVERSE);
        mErrorAnimation.addAnimatorListener(new AbstractAnimatorListener() {
            @Override
            public void onAnimationRepeat(Animator arg0) {
                mErrorAnimation.setMinAndMaxFrame(130, 188);
            }
        });
        mErrorAnimation.playAnimation();
    }

    public void onBackToHomeClicked(View v) {
        finish();
    }

    @Override
    public void onTrackStart(JSONObject params) throws JSONException {
        // Adds the survey id to the params this handler is given when tracking starts.
        params.put("Survey ID", mSurveyId);
    }

    public void onDownloadToCsvClicked(View view) {
        mTrackEvent.get()
                .name(AnywhereTrackName.DownloadToCSV)
                .action(AnywhereTrackAction.TapDownloadToCSV)
                .param(AnywhereTrackParamKey.SurveyID, mSurveyId)
                .param(AnywhereTrackParamKey.UploadType, mCompleteOnly ? AnywhereTrackParamValue.Complete : AnywhereTrackParamValue.All)
                .screenParam(AnywhereTrackScreen.ResponseManagement)
                .track();
        // The repository builds the CSV and emits its path; a success goes to shareFile and an
        // error to onDownloadToCsvError.
        mDisposableBag.scheduleAdd(mSurveyRepository.buildSurveyResponseCsv(mSurveyId, mCollectorId))
                .subscribe(this::shareFile, this::onDownloadToCsvError);
    }

    public void onBackToResponseClicked(View v) {
        // Returns from the error panel to the list; the progress panel was already set to GONE by
        // the crossfade.
        mRespondentListContainer.setVisibility(View.VISIBLE);
        mUploadErrorPanel.setVisibility(View.GONE);
    }

    void shareFile(String filePath) {
        // delete the previously shared csv file
        String oldFilePath = Hawk.get(Persistence.SharedCsvFile.key(), null);
        // The path of the previous export is kept in Hawk storage, so that file is deleted before
        // the new path replaces it; each share cleans up the one before it.
        if(!Strings.isEmpty(oldFilePath)){
            Timber.d("delete old csv file: " + oldFilePath);
            File file = new File(oldFilePath);
            file.delete();
        }
        Hawk.put(Persistence.SharedCsvFile.key(), filePath);
        // The authority string must match the FileProvider declared for the app, otherwise
        // getUriForFile throws for this file.
        Uri fileUri = FileProvider.getUriForFile(this, "com.calrelor.anywhere.android.fileprovider", new File(filePath));
        Intent shareFileIntent = new Intent(Intent.ACTION_SEND);
        shareFileIntent.setType("text/plain");
        // The read grant lets the receiving app open the content URI without access to the app's
        // private files.
        shareFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareFileIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        Timber.d(filePath);
        // resolveActivity returns null when no installed app handles ACTION_SEND with this type;
        // in that case a generic error toast is shown and nothing is started.
        if (shareFileIntent.resolveActivity(getPackageManager()) != null) {
            mAnalyticsEventProvider.get()
                    .eventName("Upload Responses")
                    .actionType("Share CSV")
                    .param("Upload Type", mCompleteOnly ? "Complete" : "All")
                    .param("Survey ID", mSurveyId)
                    .track();
            // The result comes back through the static listener with SHARE_FILE_REQUEST_CODE,
            // which is how onFileShared gets called.
            mActivityStarter.startForResult(shareFileIntent, SHARE_FILE_REQUEST_CODE,
                    makeResultListener());
        } else {
            mToaster.toast(mErrorHandler.getGenericError());
            Timber.e("no app to share: " + filePath);
        }
    }

    /**
     * Reports a CsvError carrying the survey and collector ids and the throwable, then shows a
     * friendly toast to the user.
     */
    private void onDownloadToCsvError(Throwable throwable) {
        new CsvError()
                .info("surveyId", mSurveyId)
                .info("collectorId", mCollectorId)
                .exceptionInfo(throwable)
                .report();
        mToaster.toastFriendly(throwable);
    }

    private static ActivityStarter.ResultListener makeResultListener() {
        // Only a RESULT_OK for the share request leads to deletion; a cancelled share or any other
        // request code is just logged. The cast requires the activity to be a
        // RespondentListActivity.
        return (activity, requestCode, resultCode, data) -> {
            Timber.d("result: " + resultCode + ", requestCode: " + requestCode);
            if (requestCode == SHARE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                ((RespondentListActivity) activity).onFileShared();
            }
        };
    }

    /**
     * Deletes every stored response for this survey and collector once the share succeeded; the
     * activity finishes whether the deletion succeeds or fails, with failures only logged.
     */
    void onFileShared() {
        // remove the stored responses after the file is shared
        mDisposableBag.scheduleAdd(mSurveyRepository.deleteAllSurveyResponse(mSurveyId, mCollectorId, null))
                .subscribe(result -> finish(), err -> {
                    Timber.e(err);
                    finish();
                });
    }

    /**
     * Fades toBeVisible in and toBeGone out over shortAnimationDuration, used to swap the progress
     * panel for the complete or error panel.
     */
    private void crossfade(View toBeVisible, View toBeGone) {
        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        toBeVisible.setAlpha(0f);
        toBeVisible.setVisibility(View.VISIBLE);

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        toBeVisible.animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration)
                .setListener(null);

        // Animate the loading view to 0% opacity. After the animation ends,
        // set its visibility to GONE as an optimization step (it won't
        // participate in layout passes, etc.)
        toBeGone.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        toBeGone.setVisibility(View.GONE);
                        // Alpha is restored to 1 after hiding so the view is opaque the next time
                        // it is made visible with setVisibility alone, as playLoadingAnimation
                        // does for the progress panel.
                        toBeGone.setAlpha(1f);
                    }
                });
    }

    /**
     * Non-fatal error type for CSV export failures, reported with survey and collector details by
     * onDownloadToCsvError.
     */
    class CsvError extends NonFatalError {
        CsvError() {
            super("Download to CSV error", "csv-");
        }
    }
}
