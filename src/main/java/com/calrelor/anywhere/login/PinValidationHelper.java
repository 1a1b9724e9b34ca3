/*
 * Decides when to show the PIN screen as activities resume and pause. onActivityResumed and
 * onActivityPaused must be called in pairs for each activity; they keep a resume count that marks
 * the app as being in the foreground, and each pause saves its time in Hawk. On resume, if a HIPAA
 * PIN is set and the activity does not opt out, the PIN screen is started unless a recent
 * validation or a recent pause makes that unneeded.
 */
package com.calrelor.anywhere.login;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.baselib.common.system.PersistentStore;

import javax.inject.Inject;

public class PinValidationHelper {

    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long IN_BACKGROUND_THRESHOLD = 5 * 60 * 1000;

    private long mLastValidatedTimeStamp;
    private boolean mPinValidationInProgress;
    private int mResumed = 0;

    @Inject public PersistentStore mPersistentStore;

    @Inject
    public PinValidationHelper() {
    }

    // asks for the PIN again once the threshold has passed since the last validation and the app was in background
    public void onActivityResumed(BaseActivity activity) {
        // The count is raised first so that the activity being resumed counts toward
        // appInForeground.
        ++mResumed;

        if (appInForeground()
                && mPersistentStore.getHipaaPin() != null
                && !Pin.skipPinValidation(activity)) {
            long time = System.currentTimeMillis();
            long timeSinceLastValidation = time - mLastValidatedTimeStamp;
            // Before any validation the timestamp is 0, so this never returns early. Example:
            // validated at 1,000,000 ms and resumed at 1,200,000 ms gives 200,000, which is under
            // 300,000, so no prompt is shown.
            if (timeSinceLastValidation < IN_BACKGROUND_THRESHOLD) return;

            // A validation that was started but never confirmed is restarted without checking the
            // pause time.
            if (mPinValidationInProgress) {
                mPinValidationInProgress = false;
                validatePin(activity);
                return;
            }

            // Falls back to 0 when no pause was recorded, so the first resume with a PIN set asks
            // for it.
            long backgroundTime = Hawk.get(Persistence.LastActivityPaused.key(), Long.valueOf(0));
            if (time - backgroundTime <= IN_BACKGROUND_THRESHOLD) return;

            validatePin(activity);
        }
    }

    public void onActivityPaused(BaseActivity activity) {
        --mResumed;
        Hawk.put(Persistence.LastActivityPaused.key(),System.currentTimeMillis());
    }

    public void onPinValidated() {
        mLastValidatedTimeStamp = System.currentTimeMillis();
        mPinValidationInProgress = false;
    }

    public void onPinStarted(final PinSettingActivity.Action action) {
        if (action == PinSettingActivity.Action.Validate) {
            // Only the Validate action marks a validation as in progress; any other action leaves
            // the flag as it was.
            mPinValidationInProgress = true;
        }
    }

    boolean appInForeground() { return mResumed > 0; }

    void validatePin(BaseActivity activity) {
        final Intent intent = PinSettingActivity.makeIntent(activity, PinSettingActivity.Action.Validate);
        ActivityStarter.get(activity).startForResult(intent, PinSettingActivity.Action.Validate.requestCode, null);
    }
}
