/*
 * Checks whether an incoming Intent is a deep link and, if it is, opens the home screen from it.
 * setIntentData must be called first: it captures the action and URI and resets the handled flag,
 * and handle then acts at most once for that intent. A VIEW intent whose URI starts with the app's
 * open scheme goes to a Branch session. The session's callback logs an analytics event, launches
 * the home screen through the injected Handler and then finishes the current activity.
 */
package com.calrelor.anywhere.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;

import io.branch.referral.Branch;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class DeepLinkHandler {

    private enum BranchDeeplinkType {
        GO_HOME(0);

        private final int mValue;
        BranchDeeplinkType(int value) {
            mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }

    @Inject
    BaseActivity mActivity;
    @Inject
    Handler mHandler;

    @Inject
    Provider<AnalyticsEvent> mAnalyticsEventProvider;

    String mAction;
    Uri mUri;
    boolean mHandled;

    @Inject
    public DeepLinkHandler() {}

    public void setIntentData(Intent intent) {
        // A null intent clears both fields, so isDeepLinkIntent then returns false.
        mAction = intent == null ? null : intent.getAction();
        mUri = intent == null ? null : intent.getData();
        mHandled = false;
    }

    public boolean isDeepLinkIntent() {
        return isBranchDeepLinkIntent();
    }

    boolean isBranchDeepLinkIntent() {
        return Intent.ACTION_VIEW.equals(mAction)
                && mUri != null && mUri.toString().startsWith("smanywhere://open");
    }

    public boolean handle(boolean afterDelay) {

        // mHandled is set before dispatch, so a second call returns false even while the Branch
        // session is still pending.
        if (isDeepLinkIntent() && !mHandled) {
            mHandled = true;
            if (isBranchDeepLinkIntent()) {
                _handleBranch(afterDelay);
            }
            else {
                _handle(afterDelay);
            }
            return true;
        }
        else {
            return false;
        }
    }

    void _handleBranch(final boolean afterDelay) {
        Branch.getInstance();
        // The callback calls _handle whether or not Branch reports an error; referringParams is
        // not read.
        Branch.sessionBuilder(mActivity)
                .withCallback((referringParams, error) -> _handle(afterDelay))
                .withData(mUri)
                .init();
    }

    void _handle(boolean afterDelay) {

        // When reached through handle, mUri is non-null because isBranchDeepLinkIntent has already
        // passed.
        mAnalyticsEventProvider.get()
                .eventName("Open Deep Link")
                .param("Deep Link URL", mUri.toString())
                .track();

        Timber.d("deepLink - action:" + mAction + ", uri: " + mUri + ", branch deeplink: " + this.isBranchDeepLinkIntent());

        Launcher launcher = new Launcher(afterDelay);
        launcher.go(() -> HomeActivity.startFromDeepLink(mActivity));
    }

    // runs the given task on mHandler after an optional delay, then finishes the activity
    class Launcher {

        final long delay;

        Launcher(boolean afterDelay) {
            // Waits 1000 ms when a delay is asked for; otherwise the task is still posted to the
            // Handler's queue rather than run inline.
            this.delay = afterDelay ? 1000 : 0;
        }

        void go(Runnable runnable) {
            mHandler.postDelayed(() -> {
                runnable.run();
                // The activity is finished only after the task has run, inside the same posted
                // message.
                mActivity.finish();
            }, delay);
        }
    }
}
