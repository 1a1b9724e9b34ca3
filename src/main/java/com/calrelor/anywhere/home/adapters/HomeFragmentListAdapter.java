/*
 * Feeds the home screen's RecyclerView: position 0 is always a header with a welcome line, an
 * optional first-launch banner and totals for all offline responses, followed by either one
 * zero-state row when the survey list is empty or one row per offline survey. Callers push data in
 * through setters. setSurveys and addSurveys refresh the whole list, while the count and stat
 * setters only store values, which appear the next time the header is bound. Survey rows read
 * their data from the list at position minus one and report taps through Listener. Each row's
 * action is upload or delete, chosen from its response count and current connectivity.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.db.SurveyResponseStat;
import com.calrelor.anywhere.home.DrawerSelector;
import com.calrelor.anywhere.home.SurveyActionState;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.Features;
import com.calrelor.baselib.utils.DateTimeUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeFragmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * header or zero state as a survey row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SURVEY_ZERO_STATE = 1;
    private static final int TYPE_SURVEY = 2;
    /**
     * Placeholder text put in the header stat views and total when a value is missing or zero.
     */
    private static final String DASH_ICON = "{smm-dash}";

    /**
     * Survey shown at adapter position i + 1, since the header holds position 0. setSurveys
     * replaces this reference with the caller's list, and addSurveys then appends into that same
     * list object.
     */
    private List<CollectorSurvey> mOfflineSurveys;
    /**
     * Read only while binding the header; when null and the count is at least 1, the three stat
     * texts are left as they were.
     */
    private SurveyResponseStat mSurveyStat;
    /**
     * Shown as the header count; below 1 it also forces all three header stats to the dash
     * placeholder, whatever mSurveyStat holds.
     */
    private int mSurveyCount;
    private Listener mListener;

    @Inject Context mContext;
    @Inject ServiceStatus.Observable mServiceStatusObservable;
    @Inject SurveyTitleHelper mSurveyTitleHelper;
    @Inject DateTimeUtils mDateTimeUtils;

    /**
     * Receives taps on survey rows; both calls carry the survey bound to the tapped row.
     */
    public interface Listener {
        void onOfflineSurveyTapped(CollectorSurvey survey);
        void onSurveyRightActionTapped(SurveyActionState action, CollectorSurvey survey);
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mOfflineCountTextView;
        TextView mTotalResponseTextView;
        TextView mAvgCompletionTextView;
        TextView mTimeSpentTextView;
        ViewGroup mFirstTimeBanner;
        TextView mFirstTimeBannerWelcomeTitle;
        TextView mWelcomeTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mOfflineCountTextView = (TextView) itemView.findViewById(R.id.offline_count_text);
            mTotalResponseTextView = (TextView) itemView.findViewById(R.id.total_response_stat_text);
            mAvgCompletionTextView = (TextView) itemView.findViewById(R.id.average_completion_stat_text);
            mTimeSpentTextView = (TextView) itemView.findViewById(R.id.time_spent_stat_text);
            mFirstTimeBanner = (ViewGroup) itemView.findViewById(R.id.welcome_banner);
            mFirstTimeBannerWelcomeTitle = (TextView) itemView.findViewById(R.id.welcome_banner_description);
            mWelcomeTitle = itemView.findViewById(R.id.welcome_text);
        }
    }

    private class ZeroStateViewHolder extends RecyclerView.ViewHolder {
        Button mMySurveysButton;

        public ZeroStateViewHolder(View itemView) {
            super(itemView);
            mMySurveysButton = (Button) itemView.findViewById(R.id.my_surveys_button);
        }
    }

    private class SurveyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout leftContainer;
        LinearLayout rightContainer;
        TextView rightContainerIcon;
        TextView surveyTitle;
        TextView collectorTitle;
        TextView totalResponses;
        TextView averageCompleted;
        TextView timeSpent;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            leftContainer = (RelativeLayout) itemView.findViewById(R.id.left_container);
            rightContainer = (LinearLayout) itemView.findViewById(R.id.right_container);
            rightContainerIcon = (TextView) itemView.findViewById(R.id.right_container_icon);
            surveyTitle = (TextView) itemView.findViewById(R.id.survey_title);
            collectorTitle = (TextView) itemView.findViewById(R.id.survey_collector);
            totalResponses = (TextView) itemView.findViewById(R.id.total_response_stat_text);
            averageCompleted = (TextView) itemView.findViewById(R.id.average_completion_stat_text);
            timeSpent = (TextView) itemView.findViewById(R.id.time_spent_stat_text);
        }

        /**
         * Resolves the state's color resource through the injected mContext, so binding must
         * happen after injection.
         */
        public void updateActionUI(SurveyActionState state) {
            rightContainerIcon.setTextColor(ContextCompat.getColor(mContext, state.getColor()));
            rightContainerIcon.setText(state.getIcon());
        }
    }

    /**
     * Starts with an empty list, so before any data arrives getItemCount is 2, giving the header
     * plus the zero-state row.
     */
    @Inject
    public HomeFragmentListAdapter() {
        mOfflineSurveys = new ArrayList<>();
    }

    public void setSurveys(List<CollectorSurvey> surveys) {
        mOfflineSurveys = surveys;
        notifyDataSetChanged();
    }

    public void addSurveys(List<CollectorSurvey> surveys) {
        mOfflineSurveys.addAll(surveys);
        notifyDataSetChanged();
    }

    /**
     * Stores the value without notifying; it shows only when the header is next bound.
     */
    public void setSurveysCountText(int count) {
        mSurveyCount = count;
    }

    /**
     * Like setSurveysCountText, this does not trigger a redraw.
     */
    public void setSurveyStatsText(SurveyResponseStat surveyStat) {
        mSurveyStat = surveyStat;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            AnywhereUser.retrieve();
            holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_header, parent, false));
        } else if (viewType == TYPE_SURVEY_ZERO_STATE) {
            holder = new ZeroStateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_offline_survey_zero_state, parent, false));
        } else {
            holder = new SurveyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_offline_survey, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            AnywhereUser user = AnywhereUser.retrieve();
            String displayName = "";
            // Display name falls back from first name to username, and stays the empty string when
            // no user is stored.
            if (user != null) {
                displayName = user.getFirstName() != null ? user.getFirstName() : user.getUsername();
            }

            headerHolder.mWelcomeTitle.setText(mContext.getResources()
                    .getString(R.string.title_welcome_title, displayName));
            // The banner text is set only on first launch. It uses the "offline_mode_enterprise"
            // feature flag, and a missing user or feature set picks the no-offline description.
            if (HomeActivity.gIsFirstLaunch) {
                Features features = user != null ? user.getFeatures() : null;
                int descResId = features != null && features.isEnabled("offline_mode_enterprise") ? R.string.description_about : R.string.description_about_no_offline;
                headerHolder.mFirstTimeBannerWelcomeTitle.setText(mContext.getResources().getString(descResId));
            }
            headerHolder.mFirstTimeBanner.setVisibility(HomeActivity.gIsFirstLaunch ? View.VISIBLE : View.GONE);

            if (mSurveyCount < 1) {
                headerHolder.mTimeSpentTextView.setText(DASH_ICON);
                headerHolder.mAvgCompletionTextView.setText(DASH_ICON);
                headerHolder.mTotalResponseTextView.setText(DASH_ICON);
            } else {
                if (mSurveyStat != null) {
                    // A total of zero shows the dash instead of "0".
                    headerHolder.mTotalResponseTextView.setText(mSurveyStat.totalCount == 0 ? DASH_ICON : String.valueOf(mSurveyStat.totalCount));
                    if (mSurveyStat.totalTimeSpentMsec > 0) {
                        // Example: 3,725,000 ms gives 3725 s, so 5 s, 62 % 60 = 2 min and 1 h,
                        // shown as "1h:02m:05s". Hours do not wrap, so 25 h shows as 25h.
                        int seconds = (int) (mSurveyStat.totalTimeSpentMsec / 1000) % 60;
                        int minutes = (int) ((mSurveyStat.totalTimeSpentMsec / (1000 * 60)) % 60);
                        int hours = (int) (mSurveyStat.totalTimeSpentMsec / (1000 * 60 * 60));
                        // Without hours the short form is used: 125,000 ms gives 125 s, so 5 s and
                        // 2 min, shown as "02m:05s".
                        String timeSpent = hours > 0 ? String.format("%01dh:%02dm:%02ds", hours, minutes, seconds) : String.format("%02dm:%02ds", minutes, seconds);
                        headerHolder.mTimeSpentTextView.setText(timeSpent);
                    } else {
                        headerHolder.mTimeSpentTextView.setText(DASH_ICON);
                    }

                    // The guard keeps the division below from running with a zero total. For
                    // example, 3 complete out of 4 gives 0.75, which the locale's percent format
                    // prints as "75%".
                    if (mSurveyStat.totalCount != 0) {
                        double avgCompletion = (double) mSurveyStat.completeCount / mSurveyStat.totalCount;
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        headerHolder.mAvgCompletionTextView.setText(percentFormat.format(avgCompletion));
                    } else {
                        headerHolder.mAvgCompletionTextView.setText(DASH_ICON);
                    }
                }
            }
            // The count is written on every bind, including when it is 0.
            headerHolder.mOfflineCountTextView.setText(String.valueOf(mSurveyCount));

        } else if (getItemViewType(position) == TYPE_SURVEY_ZERO_STATE) {
            ZeroStateViewHolder zeroStateHolder = (ZeroStateViewHolder) holder;
            // Only the first click in each 500 ms window is handled. It switches drawer item 1
            // only when the injected Context implements DrawerSelector, and does nothing
            // otherwise.
            RxView.clicks(zeroStateHolder.mMySurveysButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                if (mContext instanceof DrawerSelector) {
                    ((DrawerSelector)mContext).selectItem(1);
                }
            });
        } else {
            SurveyViewHolder surveyViewHolder = (SurveyViewHolder) holder;
            // Minus one skips the header row.
            CollectorSurvey survey = mOfflineSurveys.get(position - 1);

            surveyViewHolder.surveyTitle.setText(mSurveyTitleHelper.getTitle(survey));

            SurveyActionState action;
            double averageCompleted = 0d;
            String timeSpent = "0";
            int totalResponses = survey.responseCompleteCount + survey.responseIncompleteCount;
            NumberFormat percentFormat = NumberFormat.getPercentInstance();
            // With responses, the row shows the completion ratio and formatted time and offers
            // UPLOAD. For example, 1 complete and 3 incomplete gives 0.25, shown as "25%". With
            // none, it shows "0" time and a 0 percent, and offers DELETE or DELETE_OFFLINE
            // depending on service availability at bind time.
            if (totalResponses > 0) {
                averageCompleted = (double) survey.responseCompleteCount / (double)totalResponses;
                timeSpent = mDateTimeUtils.formatMsToHMMSS(survey.responseTotalTimeSpentMsec);
                action = SurveyActionState.UPLOAD;
            } else {
                action = mServiceStatusObservable.isAvailable() ? SurveyActionState.DELETE : SurveyActionState.DELETE_OFFLINE;
            }

            // Captured by the right-container handler below, so the action reported is the one
            // drawn by updateActionUI.
            SurveyActionState finalAction = action;
            surveyViewHolder.collectorTitle.setText(survey.collectorTitle);
            surveyViewHolder.totalResponses.setText(String.valueOf(totalResponses));
            surveyViewHolder.averageCompleted.setText(percentFormat.format(averageCompleted));
            surveyViewHolder.timeSpent.setText(timeSpent);
            surveyViewHolder.updateActionUI(action);
            // Each container handles only the first click per second. The left one opens the
            // survey, and the right one reports the action chosen above.
            RxView.clicks(surveyViewHolder.leftContainer).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(view -> {
                mListener.onOfflineSurveyTapped(survey);
            });
            RxView.clicks(surveyViewHolder.rightContainer).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(view -> {
                mListener.onSurveyRightActionTapped(finalAction, survey);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 is the header and position 1 the zero state. With 3
        // surveys, position 0 is the header and positions 1 to 3 are survey rows.
        int type = TYPE_SURVEY;
        if (position == 0) {
            type = TYPE_HEADER;
        } else if (mOfflineSurveys.size() == 0 && position == 1) {
            type = TYPE_SURVEY_ZERO_STATE;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 2 rows, header and zero state; otherwise there is one row per
        // survey plus the header.
        return mOfflineSurveys.size() == 0 ? 2 : mOfflineSurveys.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it names the slot rather than the survey in it.
        return position;
    }
}
