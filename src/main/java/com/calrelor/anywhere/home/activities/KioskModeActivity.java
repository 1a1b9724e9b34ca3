/*
 * Runs a survey in kiosk mode. A survey fragment in one container is swapped for a thank-you
 * fragment when a respondent finishes, and swapped back on request, while a counter records
 * finished responses. Every exit goes through attemptFinishActivity, which asks for PIN validation
 * through PinSettingActivity when a HIPAA PIN is stored and otherwise finishes at once. The
 * counter is shared by all exit paths. It is reported as one analytics event and reset when the
 * activity finishes or a fragment swap cannot happen, and finishing also deletes the active online
 * survey entry kept in Hawk.
 */
package com.calrelor.anywhere.home.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.fragments.KioskSurveyFragment;
import com.calrelor.anywhere.home.fragments.KioskThankYouFragment;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.baselib.common.system.PersistentStore;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * An activity to survey respondents on kiosk mode.
 */
public class KioskModeActivity extends BaseActivity implements KioskSurveyFragment.Listener, KioskThankYouFragment.Listener {

    /**
     * Intent extra key for the survey URL: start writes it, and createKioskSurveyFragment reads it
     * back each time a fresh survey fragment is built.
     */
    private static final String SURVEY_URL_KEY = "SURVEY_URL_KEY";
    /**
     * Request code matched in onActivityResult. The PIN flow in attemptFinishActivity instead uses
     * the request code of PinSettingActivity.Action.ValidateAllowBack, with its own result
     * listener.
     */
    private static final int ENTER_PASSWORD = 1;

    @Inject ActivityStarter mActivityStarter;
    @Inject public PersistentStore mPersistentStore;
    @Inject Provider<AnalyticsEvent> mAnalyticsEventProvider;

    /**
     * Responses finished since the last report; only trackResponseCollected reads and clears it.
     */
    private int mResponsesCollected = 0;

    /**
     * The URL travels as an intent extra, so a recreated activity still finds it through
     * getIntent().
     */
    public static void start(@NonNull final Activity from, @NonNull final String surveyUrl) {
        final Intent intent = new Intent(from, KioskModeActivity.class);
        intent.putExtra(SURVEY_URL_KEY, surveyUrl);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the container already holds a fragment, for example one restored after recreation,
        // addVisibleFragment keeps it instead of adding a second survey.
        addVisibleFragment(createKioskSurveyFragment(), R.id.fragment_container, KioskSurveyFragment.TAG);

        // Orientation stays locked for the activity's lifetime; onDestroy releases it.
        UiUtils.lockOrientation(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiUtils.unlockOrientation(this);
    }

    @Override
    protected void onInject(final AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getAnalyticsEventName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiosk_mode;
    }

    @Override
    public void onBackPressed() {
        // Back takes the same PIN-guarded exit as the close button, so kiosk mode cannot be left
        // by back without the PIN when one is stored.
        attemptFinishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both a successful result and the matching request code are needed, so cancelling the PIN
        // screen leaves the kiosk running.
        if (resultCode == RESULT_OK && requestCode == ENTER_PASSWORD) {
            finishActivity();
        }
    }

    /**
     * Replace online survey fragment with thank-you fragment if survey-taking is finished. It also
     * collects tracking counts.
     */
    @Override
    public void onSurveyTakingFinished() {
        // Counted before the swap so the response is kept even when no fragment manager is
        // available; in that case the count is reported at once, because the activity is ending or
        // can no longer change fragments.
        mResponsesCollected++;

        final FragmentManager fragmentManager = _getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, createKioskThankYouFragment(), KioskThankYouFragment.TAG)
                    .commit();
        } else {
            trackResponseCollected();
            Timber.e("fail to show thank-you fragment because FragmentManager is no longer valid");
        }
    }

    /**
     * Replace thank-you fragment with online survey fragment if respondent clicks on 'return to
     * start' button
     */
    @Override
    public void onReturnToStartClicked() {
        restartSurvey();
    }

    /**
     * Replaces the current Survey fragment with a new one
     */
    @Override
    public void restartSurvey() {
        // A new fragment instance is built from the intent URL, so the next respondent starts a
        // fresh survey rather than reusing the old fragment.
        final FragmentManager fragmentManager = _getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, createKioskSurveyFragment(), KioskSurveyFragment.TAG)
                    .commit();
        } else {
            trackResponseCollected();
            Timber.e("fail to restart survey kiosk fragment because FragmentManager is no longer valid");
        }
    }

    /**
     * Close the activity if distributor clicks on the 'Close Kiosk' button.
     * Also, it collects tracking counts if this activity is closed due to any reason.
     */
    @Override
    public void onCloseKioskModeClicked() {
        // When the activity is already finishing there is nothing left to finish, so only the
        // count is flushed. The stored active survey is dropped only when no PIN is set, matching
        // the unprotected branch of attemptFinishActivity.
        if (isDestroyed() || isFinishing()) {
            Timber.e("Close Kiosk button is clicked but the activity is no longer available");
            trackResponseCollected();
            if (mPersistentStore.getHipaaPin() == null) {
                Hawk.delete(Persistence.ActiveOnlineSurvey.key());
            }
        } else {
            attemptFinishActivity();
        }
    }

    @NonNull
    private KioskSurveyFragment createKioskSurveyFragment() {
        final String surveyUrl = getIntent().getStringExtra(SURVEY_URL_KEY);
        return KioskSurveyFragment.newInstance(surveyUrl);
    }

    @NonNull
    private KioskThankYouFragment createKioskThankYouFragment() {
        return KioskThankYouFragment.newInstance();
    }

    /**
     * Sends one "Ended Collection" event with the count and resets it, so calls from several exit
     * paths report each response once. Example: after three finished surveys, finishActivity sends
     * 3; a later call sends nothing because the counter is 0.
     */
    private void trackResponseCollected() {
        if (mResponsesCollected > 0) {
            mAnalyticsEventProvider.get().eventName("Online Kiosk Mode")
                    .actionType("Ended Collection")
                    .param("Responses Collected", mResponsesCollected)
                    .track();
            mResponsesCollected = 0;
        }
    }

    /**
     * Order: report the count, delete the stored active survey, then finish.
     */
    private void finishActivity() {
        trackResponseCollected();
        Hawk.delete(Persistence.ActiveOnlineSurvey.key());
        finish();
    }

    private void attemptFinishActivity() {
        // With a stored PIN, finishing waits for PinSettingActivity to return RESULT_OK through
        // the listener; without one, the activity finishes immediately.
        if (mPersistentStore.getHipaaPin() != null) {
            final Intent intent = PinSettingActivity.makeIntent(this, PinSettingActivity.Action.ValidateAllowBack);
            final int requestCode = PinSettingActivity.Action.ValidateAllowBack.requestCode;
            mActivityStarter.startForResult(intent, requestCode, makeResultListener(requestCode));
        } else {
            finishActivity();
        }
    }

    /**
     * If resId already holds a fragment, that fragment is returned, cast to T without a check, and
     * the passed fragment is never added.
     */
    protected <T extends Fragment> T addVisibleFragment(@NonNull T fragment, @IdRes final int resId, @Nullable final String tag) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager.findFragmentById(resId) != null) {
            return (T) fragmentManager.findFragmentById(resId);
        }
        fragmentManager.beginTransaction().add(resId, fragment, tag).commit();
        return fragment;
    }

    @Nullable
    private FragmentManager _getFragmentManager() {
        // Returns null unless the activity is alive and the manager still accepts commits, since
        // commit() after state is saved throws IllegalStateException. Callers check for null and
        // skip the transaction.
        if (!isDestroyed() && !isFinishing()) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null && !fragmentManager.isDestroyed() && !fragmentManager.isStateSaved()) {
                return fragmentManager;
            } else {
                Timber.e("fail to get SupportFragmentManager because the manager is dead or no longer allows changes");
            }
        } else {
            Timber.e("fail to get SupportFragmentManager because the activity is dead");
        }
        return null;
    }

    @NonNull
    private static ActivityStarter.ResultListener makeResultListener(final int targetRequestCode) {
        // Being static, the lambda acts on the activity handed to the callback. It ignores results
        // that are not OK, carry another request code, or arrive at another activity type.
        return (activity, requestCode, resultCode, data) -> {
            if (resultCode != RESULT_OK || requestCode != targetRequestCode || !(activity instanceof KioskModeActivity)) {
                return;
            }

            ((KioskModeActivity) activity).finishActivity();
        };
    }
}
