/*
 * Shows the landing screen, which pairs a looping balloon animation with a LandingFragment, and
 * then either handles a deep link or sends a signed-in user on to HomeActivity. onCreate starts
 * the animation, attaches the fragment once, and decides whether this launch is for a deep link
 * only. Unless that flag is set, onResume schedules launchHomeActivity on the injected Handler,
 * and onPause cancels it. playEnd stores a callback that the animator listener uses to switch to
 * the closing segment and then run. onCreate reads injected fields, so onInject must have run
 * before it.
 */
package com.calrelor.anywhere.application;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;

import javax.inject.Inject;

import timber.log.Timber;

public class LandingActivity extends BaseActivity implements Pin.Options, FlaggedToClose.Options, AnimationHandler {
    /**
     * Intent extra key, read back by isSwitchingAccount, which treats a missing extra as false.
     */
    public static final String SWITCHING_ACCOUNT = "SWITCHING_ACCOUNT";
    private LandingFragment mLandingFragment;

    @Inject
    SessionObservable mSessionMonitor;

    @Inject
    Handler mHandler;

    @Inject
    DeepLinkHandler mDeepLinkHandler;
    /**
     * Set only when a deep link arrives while the session is ready; it stops onResume from
     * scheduling the redirect to home.
     */
    private boolean mDeepLinkLaunchOnly;

    private LottieAnimationView mAnimationView;
    /**
     * Callback stored by playEnd; while it is null, the opening segment keeps looping.
     */
    private Runnable mOnAnimationEnd;
    /**
     * Held in one field so that removeCallbacks in onPause matches the same instance that
     * postDelayed queued; a new method reference each time would not match.
     */
    private final Runnable mLaunchHomeRunnable = this::launchHomeActivity;

    @Inject
    Network mNetwork;

    @Inject
    FragmentManager mFragmentManager;

    public static void start(Context context, boolean switchingAccount) {
        Intent intent = new Intent(context, LandingActivity.class);
        // CLEAR_TASK together with NEW_TASK replaces the existing task, so this activity becomes
        // its root, and the call also works from a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(SWITCHING_ACCOUNT, switchingAccount);
        context.startActivity(intent);
    }

    public static boolean isSwitchingAccount(Intent intent) {
        return intent.getBooleanExtra(SWITCHING_ACCOUNT, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAnimation();

        // After recreation the FragmentManager restores the fragment under its tag, so a new one
        // is added only when none is found; adding one every time would stack duplicates.
        mLandingFragment = (LandingFragment) mFragmentManager.findFragmentByTag(LandingFragment.class.getSimpleName());
        if (mLandingFragment == null) {
            mLandingFragment = new LandingFragment();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction
                    .add(R.id.landing_fragment_container, mLandingFragment, mLandingFragment.getClass().getSimpleName())
                    .commit();
        }

        mDeepLinkHandler.setIntentData(getIntent());
        // Deep-link-only mode needs both a deep-link intent and a ready session; in every other
        // case the normal redirect flow runs.
        if (mDeepLinkHandler.isDeepLinkIntent() && mSessionMonitor.isReady()) {
            mDeepLinkLaunchOnly = true;

            // With no network the deep link can't be served, so the activity closes here instead
            // of falling back to the home redirect.
            if (!mNetwork.isAvailable()) {
                Timber.e("can't launch deep link without network.");
                finish();
                return;
            }

            Timber.d("launch deep link only.");
            mDeepLinkHandler.handle(false);
        }
    }

    private void initAnimation() {
        mAnimationView = findViewById(R.id.balloon_animation);
        mAnimationView.enableMergePathsForKitKatAndAbove(true);
        mAnimationView.setRepeatMode(ValueAnimator.RESTART);
        mAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        mAnimationView.setScaleType(ImageView.ScaleType.FIT_END);
        mAnimationView.setAnimation(getResources().getString(R.string.signin_animation));
        // The opening segment's frame range comes from resources; with RESTART and INFINITE it
        // loops until playEnd supplies a callback.
        mAnimationView.setMinAndMaxFrame(getResources().getInteger(R.integer.beginMin), getResources().getInteger(R.integer.beginMax));
        mAnimationView.playAnimation();

        mAnimationView.addAnimatorListener(new AbstractAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An infinitely repeating animation does not end on its own, so this callback runs
                // after the one-shot ending segment set in onAnimationRepeat has finished.
                if (mOnAnimationEnd != null) {
                    mOnAnimationEnd.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Once an end callback is set, switch to the ending segment and play it once.
                if (mOnAnimationEnd != null) {
                    mAnimationView.pauseAnimation();
                    mAnimationView.setMinAndMaxFrame(getResources().getInteger(R.integer.endMin), getResources().getInteger(R.integer.endMax));
                    mAnimationView.setRepeatCount(0);
                    mAnimationView.playAnimation();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mDeepLinkLaunchOnly) {
            // Deep link launch only, don't redirect to HomeActivity.
            return;
        }

        // This is posted on every resume after a 750 ms delay and removed again in onPause. The
        // conditions are checked again when it runs.
        mHandler.postDelayed(mLaunchHomeRunnable, 750);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mLaunchHomeRunnable);
        super.onPause();
    }

    private void launchHomeActivity() {
        // All three conditions are checked when the delayed runnable fires. For example, a
        // signed-in user launched through start(context, true) stays here, and so does one whose
        // sign-in is still in progress in the fragment.
        if (mSessionMonitor.isSignedIn() && !isSwitchingAccount(getIntent()) && !mLandingFragment.isAuthenticating()) {
            HomeActivity.start(this);
            // Finishing removes the landing screen, so pressing back in Home does not return here.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // If the landing fragment is showing, back behaves as usual. Otherwise another fragment
        // has replaced it, so that entry is popped and the landing fragment is put back with a
        // slide-in-from-left animation.
        if (mLandingFragment.isVisible()) {
            super.onBackPressed();
        } else if (!mLandingFragment.isVisible()) {
            mFragmentManager.popBackStack();
            mFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.landing_fragment_container, mLandingFragment, mLandingFragment.getClass().getSimpleName())
                    .commit();
        }

        // The keyboard is hidden in both branches, after any fragment swap has been queued.
        UiUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_landing;
    }

    @Override
    public void playEnd(Runnable onEnd) {
        // This only stores the callback; the switch to the ending segment waits for the next loop
        // boundary in onAnimationRepeat, so the current loop always plays to completion first.
        mOnAnimationEnd = onEnd;
    }

    @Override
    public String getAnalyticsEventName() {
        return null;
    }

}
