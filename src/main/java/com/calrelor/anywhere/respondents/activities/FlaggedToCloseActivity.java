/*
 * Shows survey collectors that are flagged to be closed, one at a time, until none are left, and
 * ignores the back button. onCreate fills the queue mFlaggedEntries, either from saved state or
 * from FlaggedToCloseHelper. onResume either rechecks the current entry mEntry or takes the next
 * one from the queue. The user can upload that collector's responses in RespondentListActivity or
 * confirm their deletion in a dialog. Once a collector has no stored responses, removeEntry
 * deletes it and nextEntry moves on; saveState keeps mEntry and the queue across recreation.
 */
package com.calrelor.anywhere.respondents.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.fragments.GenericDialogFragment;
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.StateStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FlaggedToCloseActivity extends BaseActivity implements FlaggedToClose.Options {
    private static final String WARNING_ICON_PREFIX = "{smm-warning}  ";

    /**
     * Takes no extras, because the queue is read from FlaggedToCloseHelper in onCreate.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, FlaggedToCloseActivity.class));
    }

    @Inject DisposableBag mDisposableBag;
    @Inject SurveyRepository mRepository;
    @Inject ErrorHandler mErrorHandler;
    @Inject Toaster mToaster;
    @Inject FlaggedToCloseHelper mFlaggedToCloseHelper;
    @Inject FragmentManager mFragmentManager;

    /**
     * Entry currently on screen; null only between entries, and while set, onResume rechecks it
     * instead of taking a new one.
     */
    FlaggedToCloseHelper.Entry mEntry;
    /**
     * Entries not yet shown; the head is removed when it becomes mEntry, so the current entry is
     * never in this list.
     */
    List<FlaggedToCloseHelper.Entry> mFlaggedEntries;

    @Override protected void onInject(final AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved queue and entry are reused; otherwise the helper's entries
        // are copied into an ArrayList, which supports the remove(0) calls made later.
        final FlaggedToCloseActivityState state = retrieveState(FlaggedToCloseActivityState.class);
        if (state != null) {
            mFlaggedEntries = state.flaggedEntries;
            mEntry = state.entry;
        } else {
            mFlaggedEntries = new ArrayList<>(mFlaggedToCloseHelper.getFlaggedEntries());
        }
    }

    /**
     * Omitting super means back never closes this screen; it closes through finish in onResume or
     * nextEntry once the queue is empty.
     */
    @Override public void onBackPressed() {
        // Disable back button
    }

    @Override protected void onResume() {
        super.onResume();

        // Example: the user returns from RespondentListActivity with mEntry set, so its collector
        // is checked again to see whether the uploads left it empty.
        if (mEntry != null) {
            // Check if there are any responses left to upload.
            checkEntryStatus(mEntry);
        } else if (Collectionz.isEmpty(mFlaggedEntries)) {
            finish();
        } else {
            // The assignment inside the call takes the head of the queue, makes it current and
            // shows its title.
            initNewEntry(mEntry = mFlaggedEntries.remove(0));
        }
    }

    @Override protected void saveState(final List<StateStore.State> stateHolder) {
        super.saveState(stateHolder);
        // Stores the current entry and the remaining queue, which onCreate reads back through
        // retrieveState.
        stateHolder.add(new FlaggedToCloseActivityState(mFlaggedEntries, mEntry));
    }

    @Override public String getAnalyticsEventName() {
        return "Flag to Close";
    }

    @Override public int getLayoutId() {
        return R.layout.activity_flagged_to_close;
    }

    private void checkEntryStatus(final FlaggedToCloseHelper.Entry entry) {
        // Looks up the collector of this survey whose collectorId matches the entry. It is deleted
        // only when both its complete and incomplete response counts are 0; otherwise the entry
        // stays on screen. Errors are only logged.
        mDisposableBag.scheduleAdd(mRepository.getCollectorSurveys(entry.surveyId)).subscribe(surveys -> {
            for (CollectorSurvey survey : surveys) {
                if (survey.collectorId.equals(entry.collectorId)) {
                    if (survey.responseCompleteCount == 0 && survey.responseIncompleteCount == 0) {
                        removeEntry(entry);
                    }
                    // Stops at the first matching collector; if no collector matches, nothing
                    // changes.
                    break;
                }
            }
        }, Timber::e);
    }

    /**
     * Deletes the collector record. On success the entry is also dropped from
     * FlaggedToCloseHelper; on failure the error is logged and the screen still advances, but the
     * helper keeps the entry.
     */
    void removeEntry(final FlaggedToCloseHelper.Entry entry) {
        mDisposableBag.scheduleAdd(mRepository.deleteSurveyCollector(entry.surveyId,
                                                                     entry.collectorId))
                      .subscribe(b -> {
                          mFlaggedToCloseHelper.removeFlaggedEntry(entry);
                          nextEntry();
                      }, e -> {
                          Timber.e(e);
                          nextEntry();
                      });
    }

    private void nextEntry() {
        // Cleared first, so that if the queue is empty, no stale entry is saved or rechecked.
        mEntry = null;
        if (Collectionz.isEmpty(mFlaggedEntries)) {
            finish();
        } else {
            initNewEntry(mEntry = mFlaggedEntries.remove(0));
        }
    }

    /**
     * Puts the survey title into the screen heading.
     */
    private void initNewEntry(final FlaggedToCloseHelper.Entry entry) {
        ((TextView) findViewById(R.id.flagged_to_close_title)).setText(getResources().getString(R.string.title_upload_responses, entry.surveyTitle));
    }

    public void onUploadResponseClicked(View target) {
        // Guarded, because mEntry is null between the end of one entry and the start of the next.
        if (mEntry != null) {
            RespondentListActivity.start(this, mEntry.surveyTitle, mEntry.surveyId, mEntry.collectorId);
        }
    }

    /**
     * Does nothing without a current entry; otherwise asks for confirmation before anything is
     * deleted.
     */
    public void onDeleteResponseClicked(View target) {
        if(this.mEntry == null) {
            return;
        }
        //Show a warning dialog, when user clicks remove.
        new GenericDialogFragment.Builder()
                .headerText(WARNING_ICON_PREFIX + getString(R.string.title_delete_responses_dialog))
                .firstLineText(getString(R.string.description_delete_responses_dialog))
                .positiveActionString(getString(R.string.title_confirm_button))
                .headerTextColor(ContextCompat.getColor(this, R.color.brand_bengal))
                .positiveButtonColor(ContextCompat.getColor(this, R.color.brand_bengal))
                .listener(getDialogListener(mEntry))
                .build()
                .show(mFragmentManager);
    }


    /**
     * Static, so the anonymous listener holds only the entry and no activity reference. The
     * activity it acts on arrives as the click parameter and is cast, which assumes the dialog is
     * hosted by a FlaggedToCloseActivity.
     */
    static GenericDialogFragmentListener getDialogListener(final FlaggedToCloseHelper.Entry entry) {
        return new GenericDialogFragmentListener() {
            @Override
            public void onPositiveButtonClicked(final FragmentActivity activity) {
                final FlaggedToCloseActivity flaggedToCloseActivity = (FlaggedToCloseActivity) activity;
                flaggedToCloseActivity.onRemoveSurveyClicked(entry);
            }
        };
    }


    /**
     * Deletes every response of the collector (the third argument is null). On success it shows a
     * toast and then deletes the collector via removeEntry; on failure it shows a toast and the
     * entry stays current.
     */
    void onRemoveSurveyClicked(final FlaggedToCloseHelper.Entry entry) {
        // Delete all responses of the collector
        mDisposableBag.scheduleAdd(mRepository.deleteAllSurveyResponse(entry.surveyId,
                                                                       entry.collectorId,
                                                                       null))
                      .subscribe(
                              // Delete the collector
                              success -> {
                                  mToaster.toast(getResources().getString(R.string.toast_deleted_response),
                                                 Toaster.Duration.Long,
                                                 true);
                                  removeEntry(entry);
                              }, e -> mToaster.toastFriendly(e));
    }

}
