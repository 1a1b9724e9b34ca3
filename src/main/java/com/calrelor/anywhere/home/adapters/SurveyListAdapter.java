/*
 * Binds a list of survey entries into RecyclerView rows. Each row shows a title, a shared or plain
 * icon, an optional collector title, a modified date, an error marker and a right-hand action
 * button. Callers supply data through setSurveyList or appendSurveyList and mark surveys busy or
 * failed. onBindViewHolder combines those marks with network availability to pick a
 * SurveyActionState per row and wires taps to the Listener. Errors and formatted dates live in one
 * static Sticky holder shared by every adapter instance, and the @Inject fields must be filled
 * before the first bind.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.michael.easydialog.EasyDialog;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.home.SurveyActionState;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.coreext.data.model.SmSurvey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SurveyListAdapter extends RecyclerView.Adapter<SurveyListAdapter.ViewHolder> {

    private static final String SURVEY_ICON_FONT = "{smm-survey}";
    private static final String SHARED_SURVEY_ICON_FONT = "{smm-survey-shared}";

    /**
     * Held by reference: setSurveyList swaps in the caller's list, and appendSurveyList then adds
     * to that same list object.
     */
    private List<SurveyRepository.SurveyEntry> mSurveyList = new ArrayList<>();
    /**
     * Ids of surveys with an action in progress; their rows show the BUSY spinner and ignore taps
     * on the left side. Changing this set does not refresh any row by itself.
     */
    private Set<String> mBusySurveys = new HashSet<>();
    @Inject Handler mHandler;
    @Inject ServiceStatus.Observable mServiceStatusObservable;
    /**
     * When false, every row hides its action area and is drawn unbolded, whatever the survey's
     * lock or error state.
     */
    private boolean mDownloadEnabled;
    @Inject Context mContext;
    @Inject SurveyTitleHelper mSurveyTitleHelper;
    @Inject DateTimeUtils mDateTimeUtils;

    /*
       To minimize repeated queries and formatting, we keep a shared map of errors and formatted dates
       that outlives the individual adapter instances.
     */
    public static class Sticky {
        static class Error {
            final SmError smError;
            /**
             * Wall-clock creation time in milliseconds, set to 0 after the first bind that sees
             * it, so the automatic popup can appear at most once per error.
             */
            long timestamp;

            public Error(SmError smError) {
                this.smError = smError;
                this.timestamp = System.currentTimeMillis();
            }
        }

        final Map<String, Error> surveyErrors = new HashMap<>(); // <surveyId, Error>
        /**
         * Cache from the raw date string to its display form, filled lazily by getFormattedDate
         * and never cleared here.
         */
        final Map<String, String> formattedDates = new HashMap<>();
    }
    /**
     * A single static holder per process, so errors added through one adapter are seen by every
     * other adapter instance.
     */
    private static Sticky gSticky = new Sticky();

    public interface Listener {
        void onSurveyItemClick(final SurveyRepository.SurveyEntry surveyEntry);

        void onActionItemClick(final SurveyRepository.SurveyEntry surveyEntry, final SurveyActionState surveyActionState);
    }

    private Listener mListener;

    @Inject
    public SurveyListAdapter() {
    }

    /**
     * Replaces the whole list and redraws every row; no copy is made, so later changes the caller
     * makes to the list show up on the next bind.
     */
    public void setSurveyList(final List<SurveyRepository.SurveyEntry> surveyList) {
        mSurveyList = surveyList;
        notifyDataSetChanged();
    }

    public void appendSurveyList(final List<SurveyRepository.SurveyEntry> surveyList) {
        mSurveyList.addAll(surveyList);
        notifyDataSetChanged();
    }

    /**
     * Only updates the set; the row keeps its old action icon until the caller triggers a rebind,
     * for example with notifyDataSetChanged.
     */
    public void addBusySurvey(String surveyId) {
        mBusySurveys.add(surveyId);
    }
    public void removeBusySurvey(String surveyId) {
        mBusySurveys.remove(surveyId);
    }

    /**
     * Overwrites any earlier error for the same id with a fresh timestamp, which arms the
     * automatic popup for the next bind.
     */
    public void addSurveyError(String surveyId, SmError smError) {
        gSticky.surveyErrors.put(surveyId, new Sticky.Error(smError));
    }
    public void removeSurveyError(String surveyId) {
        gSticky.surveyErrors.remove(surveyId);
    }
    public Sticky.Error getSurveyError(String surveyId) {
        return gSticky.surveyErrors.get(surveyId);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setDownloadEnabled(boolean downloadEnabled) {
        mDownloadEnabled = downloadEnabled;
    }

    @Override
    public SurveyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_survey_list, parent, false);

        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final SurveyListAdapter.ViewHolder holder, final int position) {

        final SurveyRepository.SurveyEntry surveyEntry = mSurveyList.get(position);
        final SmSurvey survey = surveyEntry.survey;
        final boolean isSurveyAvailable;
        final boolean isSurveyError;
        SurveyActionState actionState = SurveyActionState.DELETE;

        // title
        holder.surveyTitle.setText(mSurveyTitleHelper.getTitle(surveyEntry));

        // icon
        if (survey.isSharedWith()) {
            holder.surveyIcon.setText(SHARED_SURVEY_ICON_FONT);
        } else {
            holder.surveyIcon.setText(SURVEY_ICON_FONT);
        }

        // show collector title only if survey is offline
        holder.collectorTitle.setVisibility(surveyEntry.collectorSurvey == null? View.GONE: View.VISIBLE);
        if (surveyEntry.collectorSurvey != null) {
            holder.collectorTitle.setText(surveyEntry.collectorSurvey.collectorTitle);
        }

        // Error icon
        holder.surveyErrorIcon.setOnClickListener(null); // make sure we have just the one from bind
        holder.dateModified.setOnClickListener(null);
        // Views get recycled, so listeners from a previous binding must be reset first
        final Sticky.Error surveyError = getSurveyError(surveyEntry.survey.surveyId);
        // Errors are ignored once a collector copy exists, so a downloaded survey never shows the
        // error icon even if a stale entry remains in Sticky.
        isSurveyError = surveyEntry.collectorSurvey == null && surveyError != null;
        if (isSurveyError){
            holder.surveyErrorIcon.setOnClickListener((View v) -> showErrorPopup(v, surveyError.smError));
            holder.dateModified.setOnClickListener((View v) -> showErrorPopup(holder.surveyErrorIcon, surveyError.smError));
            // For example, an error added 100 ms before this bind is still under the 300 ms window
            // and gets an automatic popup. One added 500 ms before does not, but it can still be
            // opened by tapping the icon or the date.
            if ((surveyError.timestamp != 0) && (System.currentTimeMillis() - surveyError.timestamp < 300)){
                // the error was created just now, so show the popup once the view is ready
                mHandler.post(() -> showErrorPopup(holder.surveyErrorIcon, surveyError.smError));
            }
            // Zeroed whether or not the popup was posted, so a later rebind only re-attaches the
            // tap listeners.
            surveyError.timestamp = 0; //we flag it so we don't show the popup again next time
        }
        holder.surveyErrorIcon.setVisibility(isSurveyError ? View.VISIBLE : View.GONE);

        // modified date
        holder.dateModified.setText(getFormattedDate(surveyEntry.survey.dateModified));

        // survey, action item click listeners
        holder.rightContainer.setOnClickListener(null);
        holder.leftContainer.setOnClickListener((View view) -> {
            if(!mBusySurveys.contains(surveyEntry.survey.surveyId)) {
                mListener.onSurveyItemClick(surveyEntry);
            }
        });

        // A null lockingOptions or a null isLocked counts as unlocked, and the row then gets no
        // action area.
        if (mDownloadEnabled &&
                survey.lockingOptions != null &&
                survey.lockingOptions.isLocked != null && survey.lockingOptions.isLocked) {

            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.containerDivider.setVisibility(View.VISIBLE);

            if (mBusySurveys.contains(surveyEntry.survey.surveyId)) {
                actionState = SurveyActionState.BUSY;
                isSurveyAvailable = true;
            } else {
                // No collector copy means the survey can only be downloaded, and it is shown
                // dimmed. The offline variant is chosen when the service is unavailable.
                if (surveyEntry.collectorSurvey == null) {
                    // download
                    actionState = mServiceStatusObservable.isAvailable() ?
                            SurveyActionState.DOWNLOAD : SurveyActionState.DOWNLOAD_OFFLINE;
                    isSurveyAvailable = false;
                } else {
                    holder.collectorTitle.setText(surveyEntry.collectorSurvey.collectorTitle);
                    // For example, 2 complete and 0 incomplete responses give 2 > 0, so the state
                    // is UPLOAD. With 0 and 0 it falls to DELETE, or DELETE_OFFLINE when the
                    // service is down.
                    if ((surveyEntry.collectorSurvey.responseCompleteCount +
                            surveyEntry.collectorSurvey.responseIncompleteCount) > 0) {
                        // upload only when there are responses
                        actionState = SurveyActionState.UPLOAD;
                    } else {
                        // delete
                        actionState = (mServiceStatusObservable.isAvailable())
                                ? SurveyActionState.DELETE
                                : SurveyActionState.DELETE_OFFLINE;
                    }
                    isSurveyAvailable = true;
                }
            }

            // Bold marks surveys that have a collector copy, are busy, or can be deleted offline;
            // the DOWNLOAD rows stay dimmed.
            boldSurveyEntry(holder, isSurveyAvailable || actionState == SurveyActionState.DELETE_OFFLINE);
            // Copied into a final local so the lambda below captures the state chosen for this
            // bind.
            final SurveyActionState clickState = actionState;
            holder.updateActionUI(actionState);
            if (actionState.isClickable()) {
                holder.rightContainer.setOnClickListener((View view) ->
                        mListener.onActionItemClick(surveyEntry, clickState));
            }
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so titles line up with rows
            // that do show an action.
            holder.rightContainer.setVisibility(View.INVISIBLE);
            holder.containerDivider.setVisibility(View.INVISIBLE);
            boldSurveyEntry(holder, false);
        }
    }

    /**
     * Charcoal text with a slate icon when bold, slate text with a stone icon otherwise.
     */
    private void boldSurveyEntry(ViewHolder viewHolder, boolean isBold) {
        final int titleColor = ContextCompat.getColor(mContext, isBold ? R.color.charcoal : R.color.slate);
        final int dateColor = ContextCompat.getColor(mContext, isBold ? R.color.charcoal : R.color.slate);
        final int iconColor = ContextCompat.getColor(mContext, isBold ? R.color.slate : R.color.stone);

        viewHolder.surveyTitle.setTextColor(titleColor);
        viewHolder.dateModified.setTextColor(dateColor);
        viewHolder.surveyIcon.setTextColor(iconColor);
    }

    /**
     * Each distinct raw string is formatted once per process; later binds of any adapter reuse the
     * cached result.
     */
    private String getFormattedDate(String date) {
        String formattedDate = gSticky.formattedDates.get(date);
        if (formattedDate == null) {
            formattedDate = mDateTimeUtils.formatDateModified(date);
            gSticky.formattedDates.put(date, formattedDate);
        }

        return formattedDate;
    }

    /**
     * A non-static inner class so updateActionUI can read the adapter's injected mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView surveyIcon;
        TextView actionIcon;
        TextView surveyTitle;
        TextView collectorTitle;
        TextView dateModified;
        View surveyErrorIcon;
        View rightContainer;
        View leftContainer;
        ProgressBar progressIcon;
        View containerDivider;

        ViewHolder(View v) {
            super (v);
            surveyIcon = v.findViewById(R.id.survey_icon);
            actionIcon = v.findViewById(R.id.action_icon);
            surveyTitle = v.findViewById(R.id.survey_title);
            collectorTitle = v.findViewById(R.id.collector_title);
            dateModified = v.findViewById(R.id.date_modified);
            surveyErrorIcon = v.findViewById(R.id.survey_error_icon);
            rightContainer = v.findViewById(R.id.right_container);
            leftContainer = v.findViewById(R.id.left_container);
            progressIcon = v.findViewById(R.id.progress_icon);
            containerDivider = v.findViewById(R.id.container_divider);
        }

        /**
         * Swaps the action icon for the progress spinner only in the BUSY state; otherwise shows
         * the state's icon in its color.
         */
        void updateActionUI(SurveyActionState state) {
            final boolean progressIconView = state == SurveyActionState.BUSY;

            actionIcon.setTextColor(ContextCompat.getColor(mContext, state.getColor()));
            actionIcon.setText(state.getIcon());
            actionIcon.setVisibility(progressIconView ? View.GONE : View.VISIBLE);
            progressIcon.setVisibility(progressIconView ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mSurveyList.size();
    }


    /**
     * Picks a popup layout from the error's status code, falling back to a generic layout for any
     * code not listed, and anchors the popup to the given view.
     */
    void showErrorPopup(View errorIcon, SmError smError) {
        int code = smError.getStatusCode();
        int layout;

        switch(code) {
            case 1:
                layout = R.layout.error_collector_limit;
                break;
            case 400:
                layout = R.layout.error_download_400;
                break;
            case 401:
                layout = R.layout.error_download_401;
                break;
            case 403:
                layout = R.layout.error_download_403;
                break;
            default:
                layout = R.layout.error_download_generic;
        }
        // The same margin is applied on both sides so the popup keeps clear of the screen edges.
        final int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.MMargin);
        new EasyDialog(mContext)
                .setLayoutResourceId(layout)
                .setBackgroundColor(mContext.getResources().getColor(R.color.white))
                .setLocationByAttachedView(errorIcon)
                .setGravity(0)
                .setAnimationAlphaShow(300, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(300, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMarginLeftAndRight(margin, margin)
                .setMatchParent(false)
                .setOutsideColor(mContext.getResources().getColor(R.color.light_shield))
                .show();
    }
}
