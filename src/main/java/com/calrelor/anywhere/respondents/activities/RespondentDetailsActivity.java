/*
 * Shows one survey response's completion state, collector, last-modified time and time spent, and
 * offers edit and delete actions from the options menu. start packs the survey id, response id and
 * list position into the intent. onCreate subscribes to the response-stat monitor, and each stat
 * emission triggers a fresh fetch of the entry by id, which is cached in mResponseEntry and drawn
 * by updateUi. Both menu actions read that cached entry: edit loads a survey bundle and launches
 * the survey, while delete opens a confirmation dialog whose listener calls
 * onRemoveResponseClicked to delete the response and close the screen.
 */
package com.calrelor.anywhere.respondents.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.analytics.AnywhereTrackScreen;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.fragments.GenericDialogFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The activity showing details of a response, i.e. (but not limited to) date and time, collector and time spent.
 */
public class RespondentDetailsActivity extends BaseActivity implements AnalyticsUi.Handler, FlaggedToClose.Options {

    /**
     * Intent extra keys. start writes all three, onCreate reads the survey and response ids, and
     * getToolbarTitle reads the position.
     */
    public static final String KEY_RESPONSE_ID = "response_id";
    public static final String KEY_POSITION = "position";
    public static final String KEY_SURVEY_ID = "survey_id";

    /**
     * Placed before the delete dialog's header title, with two trailing spaces to separate it from
     * the title text.
     */
    private static final String WARNING_ICON_PREFIX = "{smm-warning}  ";

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    IconFont mIconFont;

    @Inject
    DisposableBag mDisposableBag;

    @Inject
    Toaster mToaster;

    @Inject
    SurveyRepository mSurveyRepository;

    @Inject
    SurveyLauncher mSurveyLauncher;

    @Inject
    SurveyResponseStatMonitor mResponseStatMonitor;

    @Inject
    DateTimeUtils mDateTimeUtils;

    /**
     * Used only to post the survey launch once the edit action's bundle arrives.
     */
    @Inject
    Handler mHandler;

    private TextView mCompletionText;
    private TextView mCollectorText;
    private TextView mLastEntryText;
    private TextView mTimeSpentText;

    /**
     * Read by updateUi and by both menu actions. Every later fetch replaces it, so those readers
     * always see the most recent entry.
     */
    private SurveyResponseEntry mResponseEntry;

    /**
     * The position only feeds the toolbar title, while the two ids drive the data fetches and
     * analytics.
     */
    public static void start(Activity parent, String surveyId, String responseId, int position) {
        Intent intent = new Intent(parent, RespondentDetailsActivity.class);
        intent.putExtra(KEY_RESPONSE_ID, responseId);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_SURVEY_ID, surveyId);
        parent.startActivity(intent);
    }

    /**
     * Kept only for onTrackStart, which adds it to the screen-view analytics parameters.
     */
    private String mSurveyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSurveyId = getIntent().getStringExtra(KEY_SURVEY_ID);
        mCompletionText = findViewById(R.id.completion_text);
        mCollectorText = findViewById(R.id.collector_text);
        mLastEntryText = findViewById(R.id.last_entry_text);
        mTimeSpentText = findViewById(R.id.time_spent_text);

        // The stat value itself is ignored and acts only as a trigger. Every emission starts a new
        // fetch of the entry and re-reads the response id from the intent. Errors from either
        // stream are only logged through Timber, so a failed fetch leaves the views as they were.
        mDisposableBag.scheduleAdd(mResponseStatMonitor.get())
                .subscribe((SurveyResponseStat responseStat) ->
                                mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyResponseEntry(getIntent().getStringExtra(KEY_RESPONSE_ID)))
                                        .subscribe((SurveyResponseEntry responseEntry) -> {
                                                    // Stays null until the first entry arrives. The menu
                                                    // handlers do nothing until then.
                                                    mResponseEntry = responseEntry;
                                                    updateUi();
                                                },
                                                Timber::e),
                        Timber::e);
    }

    @Override
    protected String getToolbarTitle() {
        // Falls back to -1 when the extra is missing. For example, start with position 3 formats
        // "3" into the header_respondents string.
        int position = getIntent().getIntExtra(KEY_POSITION, -1);
        return getResources().getString(R.string.header_respondents, String.valueOf(position));
    }

    /**
     * Requires mResponseEntry to be non-null, which holds because it is called only right after
     * that field is set.
     */
    private void updateUi() {
        // A status other than Complete or Incomplete leaves the completion text and color
        // unchanged from before.
        if (mResponseEntry.status == ResponseStatus.Complete) {
            mCompletionText.setText(getString(R.string.completion_complete));
            mCompletionText.setTextColor(ContextCompat.getColor(this, R.color.charcoal));
        } else if (mResponseEntry.status == ResponseStatus.Incomplete) {
            mCompletionText.setText(getString(R.string.completion_partial));
            mCompletionText.setTextColor(ContextCompat.getColor(this, R.color.brand_bengal));
        }
        mCollectorText.setText(mResponseEntry.collectorTitle);
        mLastEntryText.setText(mDateTimeUtils.formatDateTime(mResponseEntry.modifiedTimestamp));
        mTimeSpentText.setText(mDateTimeUtils.formatMsToHMMSS(mResponseEntry.timeSpentMsec));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_response_detail, menu);

        // The delete icon uses the orange nav style to match its orange title below.
        mIconFont.setIcon(menu, R.id.action_overflow, CalreLorMateo.Icon.smm_more_vertical, IconType.NavIcon.mStyle);
        mIconFont.setIcon(menu, R.id.edit_response, CalreLorMateo.Icon.smm_create, IconType.NavIcon.mStyle);
        mIconFont.setIcon(menu, R.id.delete_response, CalreLorMateo.Icon.smm_trash, IconType.OrangeNavIcon.mStyle);

        MenuItem menuItem = menu.findItem(R.id.delete_response);
        SpannableString title = new SpannableString(getResources().getString(R.string.title_delete_response_button));
        // The span runs from 0 to the title's length, so the whole delete label is drawn in the
        // brand color.
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.brand_bengal)), 0, title.length(), 0);
        menuItem.setTitle(title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.edit_response:
                // Before the first entry arrives there is nothing to edit, so the tap is consumed
                // and ignored.
                if (mResponseEntry == null) {
                    return true;
                }
                makeAnalyticsEvent()
                        .eventName(AnywhereTrackScreen.ResponseManagement.getNamed())
                        .actionType("Edit Respondent")
                        .param("Survey ID", mResponseEntry.surveyId)
                        .param("Response Status", mResponseEntry.status == ResponseStatus.Complete ? "Complete" : "Incomplete")
                        .track();
                // Built from the cached entry, so the reopened survey uses the response's own
                // language, collector and response id.
                final SurveyRepository.SurveyBundle.Input input =
                        new SurveyRepository.SurveyBundle.Input(mResponseEntry.surveyId)
                                .setLanguageId(mResponseEntry.languageId)
                                .setCollectorId(mResponseEntry.collectorId)
                                .setResponseId(mResponseEntry.id);
                // The launch is posted through mHandler rather than called inside the subscriber.
                // A failed bundle load only shows a friendly toast.
                mDisposableBag.scheduleAdd(mSurveyRepository.getSurveyBundle(input))
                        .subscribe(bundle ->
                                        mHandler.post(() -> mSurveyLauncher.launchSurveyUi(bundle, true))
                                , e -> mToaster.toastFriendly(e));
                return true;

            case R.id.delete_response:
                // Same guard as edit: without an entry there is no id to delete.
                if (mResponseEntry == null) {
                    return true;
                }
                makeAnalyticsEvent()
                        .eventName(AnywhereTrackScreen.ResponseManagement.getNamed())
                        .actionType("Deleted Respondent")
                        .param("Survey ID", mResponseEntry.surveyId)
                        .param("Response Status", mResponseEntry.status == ResponseStatus.Complete ? "Complete" : "Incomplete")
                        .track();
                // Creating the Generic dialog fragment
                GenericDialogFragment genericDialogFragment = new GenericDialogFragment.Builder()
                        .headerText(WARNING_ICON_PREFIX + getString(R.string.title_delete_response_dialog))
                        .firstLineText(getString(R.string.description_delete_response_dialog))
                        .positiveActionString(getString(R.string.title_confirm_button))
                        .headerTextColor(ContextCompat.getColor(this, R.color.brand_bengal))
                        .positiveButtonColor(ContextCompat.getColor(this, R.color.brand_bengal))
                        .listener(getDialogListener(mResponseEntry.id))
                        .build();
                // The deletion happens only after the user confirms, through the listener returned
                // by getDialogListener.
                genericDialogFragment.show(mFragmentManager);
                return true;

            default:
                // Other items, including the overflow entry, fall through to the base activity.
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Static, and it captures only the response id, so the listener holds no reference to this
     * activity. On confirm it casts whatever activity the callback passes, so it must be attached
     * only to dialogs shown from a RespondentDetailsActivity.
     */
    static GenericDialogFragmentListener getDialogListener(final String responseId) {
        return new GenericDialogFragmentListener() {
            @Override
            public void onPositiveButtonClicked(FragmentActivity activity) {
                ((RespondentDetailsActivity) activity).onRemoveResponseClicked(responseId);
            }
        };
    }

    /**
     * On success it shows a long toast and finishes the activity. On failure it shows a friendly
     * toast and the screen stays open. The deletion result value is not used.
     */
    void onRemoveResponseClicked(String responseId) {
        mDisposableBag.scheduleAdd(
                mSurveyRepository.deleteSurveyResponse(responseId))
                .subscribe((result) -> {
                    mToaster.toast(getResources().getString(R.string.toast_deleted_response), Toaster.Duration.Long, true);
                    finish();
                }, e -> mToaster.toastFriendly(e));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_respondent_details;
    }


    @Override
    public String getAnalyticsEventName() {
        // Uses the same event name as the edit and delete events, paired with "View Respondent" as
        // the screen-view action type.
        return AnywhereTrackScreen.ResponseManagement.getNamed();
    }

    @Override
    public String getAnalyticsActionType() {
        return "View Respondent";
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onTrackStart(JSONObject params) throws JSONException {
        // mSurveyId is read from the intent in onCreate.
        params.put("Survey ID", mSurveyId);
    }
}
