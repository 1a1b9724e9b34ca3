/*
 * Shows the user's surveys in a paged, pull-to-refresh list and handles taps on rows and on their
 * action buttons. Every fetch goes through doGetSurveys, which shares mBusy and mPage so only one
 * fetch runs at a time and each next page continues from the last one received. Response,
 * survey-count and service-status monitors all call triggerRefresh. Row actions download, upload
 * or remove offline copies, marking rows busy or errored in the adapter while the request runs.
 * Tapping a survey launches it locally when it has an offline copy; otherwise it finds or creates
 * an open collector and opens that collector's URL in kiosk mode.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener;
import com.calrelor.anywhere.db.CollectorStatus;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.SurveyActionState;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.anywhere.services.SurveyList;
import com.calrelor.anywhere.services.UpdateCollectorService;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.OnVerticalScrollListener;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.model.SmCollector;
import com.calrelor.foundation.rx.DisposableBag;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registered as the adapter's listener in onCreateView, so row taps and action buttons arrive at
 * onSurveyItemClick and onActionItemClick.
 */
public class SurveyListFragment extends BaseFragment implements SurveyListAdapter.Listener {

    @Inject
    DisposableBag mDisposableBag;

    @Inject
    SurveyRepository mRepository;

    @Inject
    Toaster mToaster;

    @Inject
    SurveyListAdapter mAdapter;

    @Inject
    TestHelper mTestHelper;

    @Inject
    Context mContext;

    @Inject
    Handler mHandler;

    @Inject
    UserHelper mUserHelper;

    @Inject
    SurveyResponseStatMonitor mResponseStatMonitor;

    @Inject
    SurveyCountMonitor mSurveyCountMonitor;

    @Inject
    ServiceStatus.Agent mServiceStatusAgent;

    @Inject
    UpgradeObservable mUpgradeMonitor;

    @Inject
    LinkUtils mLinkUtils;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    UpdateCollectorService mUpdateCollectorService;

    @Inject
    CollectorService mCollectorService;

    @Inject
    GetCollectorService mGetCollectorService;

    @Inject
    SurveyLauncher mSurveyLauncher;

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    SurveyTitleHelper mSurveyTitleHelper;

    private RelativeLayout mProgressBar;
    private ConstraintLayout mZeroState;

    /**
     * True from onSubscribeStart to onSubscribeComplete; while set, loadMoreList, refreshList and
     * the refresh after a download all do nothing.
     */
    private boolean mBusy;
    /**
     * Last page received, or null before any result, in which case loadMoreList asks for the first
     * page.
     */
    SurveyList.Page mPage;

    /* package */ SwipeRefreshLayout mRefresher;

    private RecyclerView mRecyclerView;

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        // Fills every @Inject field above, which onCreateView relies on.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_survey_list, container, false);

        mProgressBar = (RelativeLayout) rootView.findViewById(R.id.fragment_spinner);

        mZeroState = (ConstraintLayout) rootView.findViewById(R.id.survey_list_content_zero_state);

        TextView text = (TextView) rootView.findViewById(R.id.no_survey_description);
        mLinkUtils.linkifyZeroStateText(text);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.survey_list_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reaching the bottom asks for the next page; loadMoreList drops the request while a fetch
        // runs or when the last page has no next.
        mRecyclerView.addOnScrollListener(new OnVerticalScrollListener() {
            @Override
            public void onScrolledToBottom() {
                loadMoreList();
            }
        });

        mRefresher = (SwipeRefreshLayout) rootView.findViewById(R.id.survey_list_container);
        // A swipe forces a fetch only when the service is reachable; offline, the spinner the
        // gesture started is turned off here because no fetch will clear it.
        mRefresher.setOnRefreshListener( () -> {
            if (mServiceStatusAgent.isServiceAvailable()) {
                refreshList(/* dragToRefresh= */ true);
            }
            else {
                mRefresher.setRefreshing(false);
            }
        } );

        mRefresher.setColorSchemeResources(R.color.brand_green);

        // auto-update on any app activity
        mDisposableBag.scheduleAdd(mResponseStatMonitor.get()).subscribe(stat -> triggerRefresh(), Timber::e);
        // Errors from both monitors are only logged, so a failing monitor never reaches the user.
        mDisposableBag.scheduleAdd(mSurveyCountMonitor.get()).subscribe(count -> triggerRefresh(), Timber::e);

        // A change in service status also reloads, which recomputes the offline flag in
        // doGetSurveys.
        mServiceStatusAgent.getHost(this).observeStatus(status -> triggerRefresh());

        // Upgrade errors are observed on the main thread because promptToUpdateApp builds and
        // shows a dialog.
        mDisposableBag.add(mUpgradeMonitor.get().observeOn(AndroidSchedulers.mainThread()).subscribe(this::promptToUpdateApp));

        AnywhereUser anywhereUser = AnywhereUser.retrieve();
        // Download buttons appear only when a stored user exists and has the
        // "offline_mode_enterprise" feature; with no stored user they stay off.
        mAdapter.setDownloadEnabled(anywhereUser != null && anywhereUser.getFeatures().isEnabled("offline_mode_enterprise"));

        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // A collectors dialog found by tag may have been recreated with the activity, so its
        // listener is set again here.
        restoreCollectorsDialog();

        return rootView;
    }

    @Override
    public String getAnalyticsEventName() {
        return "Manage Surveys";
    }

    private void loadMoreList() {
        // Example: mPage is page 2 and hasNext() is true, so the input carries page 2 as the
        // previous page and the repository returns the page after it.
        if (!mBusy && (mPage == null || mPage.hasNext()) ) {
            doGetSurveys( new SurveyList.Input().setPreviousPage(mPage), /* showRefreshing= */ true);
        }
    }

    private void refreshList(boolean dragToRefresh) {
        if (!mBusy) {
            // A swipe forces a fetch without turning the spinner on, since the gesture already
            // shows it; an automatic refresh does not force the fetch but shows the spinner.
            doGetSurveys(new SurveyList.Input().setForceFetch(dragToRefresh), /* showRefreshing= */ !dragToRefresh);
        }
    }

    private void doGetSurveys(SurveyList.Input input, boolean showRefreshing) {
        // The offline flag is worked out again on every request, so a fetch made while offline
        // asks the repository for offline data.
        input.setOffline( !mServiceStatusAgent.isServiceAvailable() );

        // Busy is set before subscribing, so scrolls or refreshes during the request are dropped;
        // both the success and the error path clear it first.
        onSubscribeStart(showRefreshing);
        mDisposableBag.scheduleAdd(mRepository.getSurveys(input)).subscribe(
            result -> {
                onSubscribeComplete();
                onGetSurveyListResult(result);
            },
            e -> {
                onSubscribeComplete();
                mToaster.toastFriendly(e);
            }
        );
    }

    /* package */ void onSubscribeStart(boolean showRefreshing) {
        if (showRefreshing) {
            mRefresher.setRefreshing(true);
        }
        mBusy = true;
    }

    /* package */ void onSubscribeComplete() {
        mRefresher.setRefreshing(false);
        mBusy = false;
    }

    /* package */ void onGetSurveyListResult(SurveyRepository.SurveyListResult result) {
        // mPage is stored even for an empty result, so later scrolling continues from this page.
        mPage = result.page;
        // The empty state shows only for a null list or an empty first page; an empty later page
        // keeps the rows already shown.
        if (result.surveys == null || (result.surveys.size()==0 && result.page.isFirst())) {
            mZeroState.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mZeroState.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        // if this is the first page (or a refresh), set the list. otherwise, append the list.
        if (result.page.isFirst()) {
            mAdapter.setSurveyList(result.surveys);
        }
        else {
            // A later page with no entries leaves the adapter untouched.
            if (result.surveys.size()>0) {
                mAdapter.appendSurveyList( result.surveys);
            }
        }
    }

    @Override
    public void onActionItemClick(SurveyRepository.SurveyEntry entry, SurveyActionState action) {
        String surveyId = entry.survey.surveyId;
        switch (action) {
            case DOWNLOAD:
                // This mapped id, not the raw one, is used for analytics, the busy marker, the
                // download and any row error.
                final String offlineSurveyId = mTestHelper.getOfflineSurveyId(surveyId);
                makeAnalyticsEvent()
                    .eventName("Manage Surveys")
                    .actionType("Download Survey")
                    .param("Survey ID", offlineSurveyId)
                    .track();

                // The row is marked busy and the whole adapter redrawn before the request starts,
                // so the spinner shows at once.
                mAdapter.addBusySurvey(offlineSurveyId);
                mAdapter.notifyDataSetChanged();

                // Downloads the languages the repository reports for the entry's survey.
                mDisposableBag.scheduleAdd(mRepository.downloadSurvey(offlineSurveyId, mRepository.getLanguageIds(entry.survey))).subscribe(
                    s -> {
                        makeAnalyticsEvent()
                            .eventName("Manage Surveys")
                            .actionType("Download Survey Succeeded")
                            .param("Survey ID", offlineSurveyId)
                            .track();

                        final String format = mContext.getResources().getString(R.string.survey_downloaded_toast);
                        mToaster.toast(String.format(format, mSurveyTitleHelper.getTitle(entry)), Toaster.Duration.Short);
                        mAdapter.removeSurveyError(offlineSurveyId);
                        mAdapter.removeBusySurvey(offlineSurveyId);

                        // make sure this value is in sync with what we're currently showing
                        if (!mBusy) {
                            // Past the first page, RefreshListHelper reloads pages one through
                            // mPage.number so the list keeps its length; otherwise a plain refresh
                            // reloads page one. Nothing happens when another fetch is already
                            // running.
                            if (mPage != null && !mPage.isFirst()) {
                                new RefreshListHelper(mPage.number).go();
                            }
                            else {
                                triggerRefresh();
                            }
                        }
                    },
                    e -> {
                        makeAnalyticsEvent()
                            .eventName("Manage Surveys")
                            .actionType("Download Survey Failed")
                            .param("Survey ID", offlineSurveyId)
                            .track();
                        // Failure clears the busy marker and puts an error on the row through
                        // onServiceError.
                        onServiceError(offlineSurveyId, e);
                    }
                );
                break;
            case UPLOAD:
                // Opens the respondent list for the entry's survey and collector, passing the
                // display title.
                RespondentListActivity.start(getActivity(), mSurveyTitleHelper.getTitle(entry), surveyId, entry.collectorSurvey.collectorId);
                break;
            case DELETE:
                makeAnalyticsEvent()
                    .eventName("Manage Surveys")
                    .actionType("Remove Offline Survey")
                    .param("Survey ID", surveyId)
                    .track();

                // pop a confirmation box. on yes, remove survey and refresh
                String header = mSurveyTitleHelper.getTitle( entry.collectorSurvey );
                // Example: survey title "Intake" and collector title "Lobby" give the header
                // "Intake - Lobby".
                header = header + " - " + entry.collectorSurvey.collectorTitle;

                // The listener comes from static getDialogListener, so it holds only the two ids
                // and not this fragment.
                GenericDialogFragment dialog =
                    new GenericDialogFragment.Builder()
                            .headerText(getString(R.string.title_remove_survey_dialog, header))
                            .firstLineText(getString(R.string.description_remove_survey_dialog))
                            .positiveActionString(getString(R.string.title_confirm_button))
                            .positiveButtonColor(ContextCompat.getColor(mContext, R.color.brand_green))
                            .listener(getDialogListener(surveyId, entry.collectorSurvey.collectorId))
                            .build();

                dialog.show(mFragmentManager);
                break;
        }
    }

    /**
     * On confirm the listener looks up the fragment tagged "SurveyListFragment" in the clicking
     * activity and hands it the ids, so the fragment that receives the call is the one attached at
     * that moment.
     */
    static GenericDialogFragmentListener getDialogListener(String surveyId, String collectorId) {
        return new GenericDialogFragmentListener() {
            @Override
            public void onPositiveButtonClicked(FragmentActivity activity) {
                SurveyListFragment surveyListFragment = (SurveyListFragment) activity.getSupportFragmentManager().findFragmentByTag("SurveyListFragment");
                surveyListFragment.onRemoveSurveyClicked(surveyId, collectorId);
            }
        };
    }

    /* package */ void onRemoveSurveyClicked(String surveyId, String collectorId) {
        makeAnalyticsEvent()
            .eventName("Manage Surveys")
            .actionType("Removed Offline Survey")
            .param("Survey ID", surveyId)
            .param("Via", "Manage Surveys")
            .track();

        // Success clears the row's error and busy marker; this method does not fetch the list
        // again.
        mAdapter.addBusySurvey(surveyId);
        mAdapter.notifyDataSetChanged();

        mDisposableBag.scheduleAdd(mRepository.deleteSurveyCollector(surveyId, collectorId)).subscribe(s -> {
            mAdapter.removeSurveyError(surveyId);
            mAdapter.removeBusySurvey(surveyId);

            mAdapter.notifyDataSetChanged();

        }, e -> {
            onServiceError(surveyId, e);
        });

    }

    private void onServiceError(String surveyId, Throwable e) {
        // When the throwable yields no SmError the generic error is used, so the row always gets
        // an error; the row's busy marker is cleared and the throwable is logged.
        SmError error = SmException.toSmError(e);
        if (error ==null) {
            error = mErrorHandler.getGenericError();
        }
        mAdapter.addSurveyError(surveyId, error);
        mAdapter.removeBusySurvey(surveyId);
        mAdapter.notifyDataSetChanged();

        SmException.log(e);
    }

    @Override
    public void onSurveyItemClick(SurveyRepository.SurveyEntry entry) {
        String surveyId = entry.survey.surveyId;

        // check for test survey
        final String offlineSurveyId = mTestHelper.getOfflineSurveyId(surveyId);
        // The mapped id differs from the raw one only for test surveys, which launch locally with
        // fixed collector and language values.
        if (!offlineSurveyId.equals(surveyId)) {
            Timber.d("launch offline test survey id: " + offlineSurveyId);
            getLocalSurveyAndLaunch(offlineSurveyId, "123456789", "1");
            return;
        }

        // if the entry has a collectorSurvey then launch offline
        if ( entry.collectorSurvey!=null ) {
            // An entry with a collector survey has an offline copy, so it launches locally with
            // that collector and the language the title helper picks.
            LocaleTitle localeTitle = mSurveyTitleHelper.getLocaleTitle(entry.collectorSurvey);

            getLocalSurveyAndLaunch(offlineSurveyId, entry.collectorSurvey.collectorId, localeTitle.languageId);
            return;
        }

        // no collectorSurvey implies online-only. check for email verification.
        User user = mUserHelper.getSignedInUser();
        // With no signed-in user the email check is skipped and the online launch goes ahead.
        if ( user!=null && !user.isEmailVerified() ) {
            EmailVerificationDialogFragment dialogFragment = EmailVerificationDialogFragment.newInstance();
            dialogFragment.setCancelable(false);
            dialogFragment.show(getParentFragmentManager(), "EmailVerificationDialogFragment");
            return;
        }

        // launch online. first check for an existing collector. if none, create one.
        showLoadingIndicator();
        mDisposableBag.scheduleAdd(mGetCollectorService.getCollector(offlineSurveyId)).subscribe(
            collectors -> onGetCollector(entry, collectors),
            e -> {
                hideLoadingIndicator();
                mToaster.toastFriendly(e);
            }
        );
    }

    /* package */ void onGetCollector(SurveyRepository.SurveyEntry entry, List<SmCollector> collectors) {
        String surveyId = entry.survey.surveyId;

        // any open collector of type 'weblink' or 'offline_kiosk' will do
        List<SmCollector> matchedCollectors = new ArrayList<>();
        // Example: an open weblink, a closed weblink and an open collector of another type give
        // one match, which launches directly.
        for (SmCollector collector : collectors) {
            CollectorStatus collectorStatus = CollectorStatus.fromString(collector.status);
            if (collectorStatus==CollectorStatus.Open) {
                if ("weblink".equals(collector.type) || "offline_kiosk".equals(collector.type)) {
                    matchedCollectors.add(collector);
                }
            }
        }

        AnywhereUser anywhereUser = AnywhereUser.retrieve();
        if (!matchedCollectors.isEmpty()) {
            // One match launches at once; with several, the indicator is hidden and the user picks
            // one in a dialog whose listener launches without a survey id.
            if (matchedCollectors.size()==1) {
                launchOnlineKiosk(matchedCollectors.get(0), surveyId);
            }
            else {
                // more than one match: pop a list and ask the user for a choice.
                hideLoadingIndicator();
                CollectorsDialogFragment.newInstance(getContext(), entry.survey.title, matchedCollectors, getCollectorsDialogListener()).show(getParentFragmentManager(), CollectorsDialogFragment.TAG);
            }
        }

        // no existing collector(s). create a default if the collector count is within limit
        else if (anywhereUser!=null && !anywhereUser.getFeatures().isValueAtOrOverLimit(collectors.size(), "max_collectors_per_survey")) {
            // Reached when nothing matched and the total number of collectors, closed ones
            // included, is below the user's max_collectors_per_survey limit; with no stored user
            // the last branch runs instead.
            final String defaultTitle = getContext().getResources().getString(R.string.mobile_collector_default_title);

            // create/update the new collector then launch
            mDisposableBag.scheduleAdd( mCollectorService.createWebCollector(surveyId, defaultTitle).flatMap(
                col -> mUpdateCollectorService.updateCollector(col.metadata.collectorId, true, null)
            )).subscribe(
                col -> launchOnlineKiosk(col, surveyId),
                e -> {
                    // A failed create or update hides the indicator and toasts, so no kiosk opens.
                    hideLoadingIndicator();
                    mToaster.toastFriendly(e);
                }
            );
        }

        // default to survey at limit
        else {
            // At the limit no collector is made; the row gets a friendly SmError built with
            // httpCode 1.
            hideLoadingIndicator();

            SmError.Builder builder = new SmError.Builder().httpCode(1).friendly(true);
            mAdapter.addSurveyError(surveyId, builder.build());
            mAdapter.notifyDataSetChanged();
        }
    }

    /* package */ void getLocalSurveyAndLaunch(String surveyId, String collectorId, String languageId){
        // Builds the local launch request from survey, collector and language ids and passes it to
        // the survey launcher.
        SurveyRepository.SurveyBundle.Input input = new SurveyRepository.SurveyBundle.Input(surveyId)
                .setCollectorId(collectorId)
                .setLanguageId(languageId);
        mSurveyLauncher.launchSurveyUi(input, false);
    }

    /* package */ void triggerRefresh() {
        // Posting to the refresher runs the refresh on the UI thread, so monitor callbacks may
        // arrive on any thread; refreshList still drops it while busy.
        mRefresher.post(()-> refreshList(/* dragToRefresh= */ false));
    }

    /* package */ void promptToUpdateApp(SmError error) {
        // Only a 426 status prompts; every other error is ignored here.
        if (error.getStatusCode() != ErrorHandler.HttpCode.HTTP_UPGRADE_REQUIRED_426) {
            return;
        }

        // With no negative button, the only choice offered is the positive action.
        GenericDialogFragment dialog =
            new GenericDialogFragment.Builder()
                .headerText(getString(R.string.title_app_out_of_date_dialog))
                .firstLineText(getString(R.string.desc_app_out_of_date_dialog))
                .hasNegativeButton(false)
                .positiveButtonColor(ContextCompat.getColor(mContext, R.color.brand_green))
                .build();

        dialog.show(mFragmentManager);
    }

    private void restoreCollectorsDialog() {
        // A dialog shown before the activity was recreated still has this tag, so it gets a
        // listener again.
        CollectorsDialogFragment dialog = (CollectorsDialogFragment) getFragmentManager().findFragmentByTag(CollectorsDialogFragment.TAG);
        if (dialog!=null) {
            dialog.setListener(getCollectorsDialogListener());
        }
    }

    private void launchOnlineKiosk(SmCollector collector, String surveyId) {
        // if the collector supports multiple-collection we can launch immediately
        if ( collector.allowMultipleResponses!=null && collector.allowMultipleResponses ) {
            _launchOnlineKiosk(collector, surveyId);
            return;
        }

        // otherwise update the collector first and launch only once that is confirmed
        mDisposableBag.scheduleAdd(mUpdateCollectorService.updateCollector(collector.metadata.collectorId, true, null)).subscribe(
            col -> {
                // The collector passed in, not the updated one, supplies the type and URL.
                _launchOnlineKiosk(collector, surveyId);
            },
            e -> {
                hideLoadingIndicator();
                mToaster.toastFriendly(e);
            }
        );
    }

    /**
     * Every successful launch path ends here, so the loading indicator is hidden before anything
     * else.
     */
    private void _launchOnlineKiosk(SmCollector collector, String surveyId) {
        hideLoadingIndicator();

        // remove error if needed
        if ( surveyId!=null ) {
            mAdapter.removeSurveyError(surveyId);
            mAdapter.notifyDataSetChanged();
        }

        String url;
        // The URL comes from the part of the collector that matches its type; for any other type
        // the error is logged and nothing launches, with the indicator already hidden.
        if ("weblink".equals(collector.type)) {
            url = collector.weblink.url;
        }
        else if ("offline_kiosk".equals(collector.type)) {
            url = collector.offlineKiosk.url;
        }
        else {
            Timber.e("unknown collector type: " + collector.type);
            return;
        }

        // persist the active online survey url
        Hawk.put(Persistence.ActiveOnlineSurvey.key(), url);
        // The URL is stored under the active online survey key before the kiosk activity starts
        // with it.
        KioskModeActivity.start(getActivity(), url);
    }

    private CollectorsDialogFragment.Listener getCollectorsDialogListener() {
        // A collector picked in the dialog carries no survey id, so no row error is cleared.
        return (collector) -> launchOnlineKiosk(collector, /* surveyId= */ null);
    }

    private void showLoadingIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    /* package */ class RefreshListHelper {
        /**
         * Null until the first page arrives; go() uses that to start the spinner and to choose the
         * background thread.
         */
        SurveyList.Page currentPage;
        /**
         * Entries from every page fetched so far, shown together once the target page is reached.
         */
        List<SurveyRepository.SurveyEntry> entries = new ArrayList<>();
        int targetPageNumber;

        /**
         * The target is the page number the list showed when the reload began.
         */
        RefreshListHelper(int targetPageNumber) {
            this.targetPageNumber = targetPageNumber;
        }

        /**
         * Only the first call sets busy, shows the spinner and subscribes on the io scheduler;
         * later calls come from onGetSurveys on whatever thread delivered the result.
         */
        void go() {
            if (currentPage==null) {
                onSubscribeStart(true);
            }

            Observable<SurveyRepository.SurveyListResult> observable =
                    mRepository.getSurveys( new SurveyList.Input().setPreviousPage(currentPage) );

            if (currentPage==null) {
                observable = observable.subscribeOn(Schedulers.io());
            }
            mDisposableBag.add(observable.subscribe( this::onGetSurveys, this::onError ));
        }

        void onGetSurveys(SurveyRepository.SurveyListResult result) {
            entries.addAll(result.surveys);

            // Example with target 3: page 1 is kept and fetched past, then page 2, and page 3
            // calls onDone with all three pages' entries. A page numbered at or past the target
            // stops the walk early.
            if (result.page.number<targetPageNumber) {
                currentPage = result.page;
                go();
            }
            else {
                onDone(result);
            }
        }

        void onError(Throwable e) {
            // After logging, busy is cleared on the handler and a plain refresh reloads from the
            // first page.
            Timber.e(e);
            mHandler.post(()-> {
                mBusy = false;
                triggerRefresh();
            });
        }

        void onDone( SurveyRepository.SurveyListResult result) {
            // run on UI thread
            mHandler.post(()-> {
                mPage = result.page;
                mAdapter.setSurveyList(entries);
                onSubscribeComplete();
            });
        }
    }
}
