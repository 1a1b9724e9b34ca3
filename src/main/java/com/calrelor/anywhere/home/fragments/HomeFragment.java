/*
 * Shows the home list of offline collector surveys and reacts to taps on it. When the view is
 * built, two monitors push a survey count and response statistics into the adapter, and each push
 * reloads every collector survey from the repository into the list; the list's layout manager and
 * adapter are attached on the first load. Tapping a row opens the survey, and its right action
 * either opens the respondent list or asks through a dialog to delete the survey collector. That
 * dialog finds this fragment again by tag to run the delete. After the view is created, a one-time
 * alert appears when more than one linked account exists.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.SurveyActionState;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.HelpCenterLanguage;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.CalreLorMateo;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment extends BaseFragment {

    /**
     * Tag under which the multi-account alert is added to the parent fragment manager.
     */
    public static final String MULTI_ACCOUNT_ACCOUNT_ALERT_TAG = "MULTI_ACCOUNT_ACCOUNT_ALERT_TAG";
    @Inject Context mContext;
    @Inject Handler mHandler;
    @Inject SurveyTitleHelper mSurveyTitleHelper;
    @Inject Toaster mToaster;
    @Inject DisposableBag mDisposableBag;
    @Inject PersistentStore store;
    @Inject LinkedAccountService linkedAccountService;
    @HelpCenterLanguage @Inject String helpCenterLanguage;

    @Inject SurveyRepository mSurveyRepository;
    @Inject SurveyCountMonitor mSurveyCountMonitor;
    @Inject SurveyResponseStatMonitor mResponseStatMonitor;
    @Inject SurveyLauncher mSurveyLauncher;

    @Inject HomeFragmentListAdapter mAdapter;
    @Inject ServiceStatus.Agent mServiceStatusAgent;
    @Inject FragmentManager mFragmentManager;

    /**
     * Set in onCreateView, but it gets its layout manager and adapter only once the first survey
     * list arrives in triggerRefresh.
     */
    private RecyclerView mSurveyList;

    @Override
    protected void onInject(AnywhereActivityComponent applicationComponent) {
        // Assigns every @Inject field of this class; all of them are null until this has run.
        applicationComponent.inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        mSurveyList = root.findViewById(R.id.offline_surveys_list);
        // Set before any row can exist, because the adapter is attached to the RecyclerView only
        // later, in triggerRefresh.
        mAdapter.setListener(getOfflineSurveyAdapterListener());

        // Every count emission updates the header text and starts a fresh reload of the survey
        // list. Errors are only logged, so a failing monitor leaves the last text in place.
        mDisposableBag.scheduleAdd(mSurveyCountMonitor.get()).subscribe(count -> {
            mAdapter.setSurveysCountText(count);
            triggerRefresh();
        }, Timber::e);

        // Same pattern for response statistics. Each emission triggers its own reload, so a count
        // change and a stat change arriving together cause two repository queries.
        mDisposableBag.scheduleAdd(mResponseStatMonitor.get()).subscribe(stat -> {
            mAdapter.setSurveyStatsText(stat);
            triggerRefresh();
        }, Timber::e);

        // Any service status change just redraws all rows; the emitted value itself is ignored.
        mServiceStatusAgent.getHost(this).observeStatus(b -> mAdapter.notifyDataSetChanged());

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists. Its asynchronous result is acted on only if the fragment is
        // still added and visible at that moment.
        alertMultiLinkedAccount();
    }

    /**
     * Reloads all collector surveys and hands them to the adapter; each call adds a new
     * subscription through the disposable bag.
     */
    private void triggerRefresh() {
        mDisposableBag.scheduleAdd(mSurveyRepository.getAllCollectorSurveys()).subscribe(surveys -> {
            // Lazy attach: the first successful load installs a vertical LinearLayoutManager and
            // the shared adapter, so the RecyclerView stays empty until then. Later loads only
            // replace the adapter's data.
            if (mSurveyList.getAdapter() == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mSurveyList.setLayoutManager(layoutManager);
                mSurveyList.setAdapter(mAdapter);
            }
            mAdapter.setSurveys(surveys);
        }, Timber::e);
    }

    private HomeFragmentListAdapter.Listener getOfflineSurveyAdapterListener() {

        return new HomeFragmentListAdapter.Listener() {
            @Override
            public void onOfflineSurveyTapped(CollectorSurvey item) {
                // Builds the launch input from the row's survey id, the language id of the locale
                // title picked by the title helper, and the collector id.
                SurveyRepository.SurveyBundle.Input input = new SurveyRepository.SurveyBundle.Input(item.surveyId)
                        .setLanguageId(mSurveyTitleHelper.getLocaleTitle(item).languageId)
                        .setCollectorId(item.collectorId);
                mSurveyLauncher.launchSurveyUi(input, false);
            }

            @Override
            public void onSurveyRightActionTapped(SurveyActionState state, CollectorSurvey collectorSurvey) {
                // UPLOAD opens the respondent list for this survey and collector, and DELETE asks
                // for confirmation; any other state does nothing.
                if (state == SurveyActionState.UPLOAD) {
                    RespondentListActivity.start(getActivity(), mSurveyTitleHelper.getTitle(collectorSurvey), collectorSurvey.surveyId, collectorSurvey.collectorId);
                } else if (state == SurveyActionState.DELETE) {
                    // Records the request to remove. The separate "Removed Offline Survey" event
                    // is sent only after the user confirms.
                    makeAnalyticsEvent()
                            .eventName("Home")
                            .actionType("Remove Offline Survey")
                            .param("Survey ID", collectorSurvey.surveyId)
                            .track();

                    // The dialog header joins survey title and collector title, e.g. "Survey A"
                    // and "Collector 1" give "Survey A - Collector 1".
                    final String title = mSurveyTitleHelper.getTitle(collectorSurvey) + " - " + collectorSurvey.collectorTitle;
                    new GenericDialogFragment.Builder()
                            .headerText(getString(R.string.title_remove_survey_dialog, title))
                            .firstLineText(getString(R.string.description_remove_survey_dialog))
                            .positiveActionString(getString(R.string.title_confirm_button))
                            .positiveButtonColor(ContextCompat.getColor(mContext, R.color.brand_green))
                            .listener(getDialogListener(collectorSurvey.surveyId, collectorSurvey.collectorId))
                            .build().show(mFragmentManager);
                }
            }
        };
    }

    /**
     * Static, so the listener keeps only the two ids and no reference to this fragment. At click
     * time it finds the live HomeFragment through the activity's support fragment manager under
     * the tag "HomeFragment", which requires the fragment to have been added with that tag.
     */
    static GenericDialogFragmentListener getDialogListener(final String surveyId, final String collectorId) {
        return new GenericDialogFragmentListener() {
            @Override
            public void onPositiveButtonClicked(final FragmentActivity activity) {
                HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
                fragment.onRemoveSurveyClicked(surveyId, collectorId);
            }
        };
    }

    /**
     * Called from the confirmation dialog: logs the confirmed removal, then deletes the survey
     * collector. Success needs no handling here, and a failure is shown to the user as a friendly
     * toast.
     */
    void onRemoveSurveyClicked(String surveyId, String collectorId) {
        makeAnalyticsEvent()
                .eventName("Home")
                .actionType("Removed Offline Survey")
                .param("Survey ID", surveyId)
                .param("Via", "Home")
                .track();
        mDisposableBag.scheduleAdd(mSurveyRepository.deleteSurveyCollector(surveyId, collectorId)).subscribe(ignore -> { }, t -> {
            mToaster.toastFriendly(t);
        });
    }

    @Override
    public String getAnalyticsEventName() {
        return "Home";
    }

    /**
     * Shows the multi-account alert at most once. The persistent flag is set only after display,
     * so with zero or one user ids, or a fragment that is hidden or detached when the ids arrive,
     * the check repeats on a later view creation.
     */
    private void alertMultiLinkedAccount() {
        if (store.isMultiLinkedAccountAlertShown()) {
            return;
        }

        mDisposableBag.scheduleAdd(linkedAccountService.getUserIds())
                .subscribe(userIDs -> {
                    // The ids arrive asynchronously, so this check keeps a dialog from being shown
                    // for a fragment that is no longer added or visible.
                    if (isAdded() && isVisible()) {
                        if (userIDs.size() > 1) {
                            displayMultipleAccountAlert();
                            store.setMultiLinkedAccountAlertShown();
                        }
                    }
                }, throwable -> Timber.e(throwable, "fail to alert multi-linked account"));

    }

    private void displayMultipleAccountAlert() {
        new GenericDialogFragment.Builder()
                .headerText(getString(R.string.linked_account_alert_header))
                .hasNegativeButton(false)
                .listener(new GenericDialogFragmentListener() {

                    // Only the first text line is filled here; returning false for any other line
                    // reports that this listener did not set it.
                    @Override
                    public boolean setText(FragmentActivity activity, GenericDialogFragmentListener.TextLine textLine, TextView dialogText) {
                        if (textLine != GenericDialogFragmentListener.TextLine.FirstLine) {
                            return false;
                        }

                        Spanned message1 = Html.fromHtml(getString(R.string.linked_account_message_1));
                        Spanned message2 = Html.fromHtml(getString(R.string.linked_account_alert_message_2));

                        // The message reads as the first HTML part, then the user icon inline,
                        // then the second HTML part.
                        dialogText.setText(
                                TextUtils.concat(
                                        message1,
                                        getIconSpanned(CalreLorMateo.Icon.smm_user, dialogText.getContext()),
                                        message2
                                )
                        );
                        return true;
                    }
                })
                .build().show(getParentFragmentManager(), MULTI_ACCOUNT_ACCOUNT_ALERT_TAG);
    }

    /**
     * Wraps an icon as a single inline span; the drawable is sized in dp from the
     * small_icon_font_dp integer resource and shifted 10 dp upward.
     */
    private static Spanned getIconSpanned(final IIcon icon, final Context context) {
        final int dp = context.getResources().getInteger(R.integer.small_icon_font_dp);
        final IconicsDrawable iconicsDrawable = new IconicsDrawable(context, icon).sizeDp(dp).iconOffsetYDp(-10);
        final ImageSpan span = new ImageSpan(iconicsDrawable);

        // The six placeholder characters are never seen, because the ImageSpan covers all of them,
        // 0 to 6, and draws the icon instead. EXCLUSIVE_EXCLUSIVE keeps text added at either edge
        // from joining the span.
        final SpannableString string = new SpannableString("{icon}");
        string.setSpan(span, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }
}
