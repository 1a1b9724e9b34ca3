/*
 * Entry screen that waits briefly, then sends the user to the home screen if signed in and not
 * switching accounts, or to the landing screen otherwise. pendingStart lets code outside an
 * activity restart the app at this screen in a fresh task. When opened by a deep link while the
 * session is ready, it passes the link to DeepLinkHandler instead and never schedules the normal
 * launch.
 */
package com.calrelor.anywhere.application;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements Pin.Options, FlaggedToClose.Options {

    /**
     * Extra key written by pendingStart.
     */
    private static final String SWITCHING_ACCOUNT = "SWITCHING_ACCOUNT";

    @Inject SessionObservable mSessionMonitor;
    @Inject Network mNetwork;
    @Inject Handler mHandler;
    @Inject DeepLinkHandler mDeepLinkHandler;

    private boolean mDeepLinkLaunchOnly;
    /**
     * Held in one field so removeCallbacks in onPause removes the same object that onResume
     * posted; a new method reference each time would not match.
     */
    private final Runnable mLaunchRunnable = this::launchNextActivity;

    public static void pendingStart(Context context, boolean switchingAccount) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK allows starting from a non-activity context; CLEAR_TASK discards the existing
        // activity stack so the user cannot go back into the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(SWITCHING_ACCOUNT, switchingAccount);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with this call's switchingAccount value.
        PendingIntent pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        mDeepLinkHandler.setIntentData(getIntent());

        // Deep-link-only mode needs both a deep link and a ready session; otherwise the normal
        // delayed launch runs.
        if (mDeepLinkHandler.isDeepLinkIntent() && mSessionMonitor.isReady()) {
            mDeepLinkLaunchOnly = true;
            // Offline, the activity just finishes without launching anything.
            if (!mNetwork.isAvailable()) {
                Timber.e("can't launch deep link without network.");
                finish();
                return;
            }

            Timber.d("launch deep link only.");
            mDeepLinkHandler.handle(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // In deep-link mode DeepLinkHandler owns navigation, so the timed launch is skipped.
        if (mDeepLinkLaunchOnly) {
            return;
        }

        // Runs on every resume; the pending launch is removed again in onPause.
        mHandler.postDelayed(mLaunchRunnable, 750L);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mLaunchRunnable);
        super.onPause();
    }

    @Override protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    private void launchNextActivity() {
        boolean switchingAccount = LandingActivity.isSwitchingAccount(getIntent());
        // Signed in and not switching goes home; every other case, including a signed-in account
        // switch, goes to the landing screen.
        if (mSessionMonitor.isSignedIn() && !switchingAccount) {
            HomeActivity.start(this);
        } else {
            LandingActivity.start(this, switchingAccount);
        }
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override public String getAnalyticsEventName() {
        return null;
    }
}
