/*
 * Runs the app's sign-up, sign-in, SSO and legacy SSO flows and, on success, moves to the welcome
 * screen. Each start method builds an authentication Observable from the injected agent, attaches
 * error tracking and hands it to startFlow. startFlow checks connectivity, shows a Progress, then
 * chains a forced user fetch onto the auth result. A successful pair goes to
 * onAuthenticationSuccess, which persists the user, records analytics and calls toWelcomeScreen. A
 * failure resets mAuthenticating, toasts unless cancelled and hides the progress, and every
 * subscription is registered with the injected DisposableBag.
 */
package com.calrelor.anywhere.application;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.AuthTrackName;
import com.calrelor.baselib.analytics.BaseTrackAction;
import com.calrelor.baselib.analytics.BaseTrackParamKey;
import com.calrelor.baselib.analytics.BaseTrackParamValue;
import com.calrelor.baselib.analytics.BaseTrackScreen;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.authentication.AuthAction;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.authentication.AuthInput;
import com.calrelor.baselib.common.authentication.AuthOrigin;
import com.calrelor.baselib.common.authentication.AuthType;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.authentication.AuthenticationResult;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.UserService;
import com.calrelor.foundation.rx.DisposableBag;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides Auth0 authentication helpers and utilities
 * Manages tracking and progress display.
 */
public class Auth0Helper {

    /**
     * Passed as the app value of AuthInput for sign-up, sign-in and SSO sign-in; the legacy SSO
     * path does not use it.
     */
    private static final String MOBILE = "mobile";

    @Inject
    BaseActivity              mActivity;
    @Inject
    AuthenticationAgent       mAuthAgent;
    @Inject
    DisposableBag             mDisposableBag;
    @Inject
    UserService               mUserService;
    @Inject
    AnalyticsTracker          mAnalyticsTracker;
    @Inject
    Toaster                   mToaster;
    @Inject
    ServiceStatus.Agent       mServiceStatusAgent;
    /**
     * Held as providers and queried with get() at each use, so each tracked event is built on the
     * instance returned at that moment rather than on one object fixed at injection.
     */
    @Inject
    Provider<TrackEvent>      mTrackEvent;
    @Inject
    Provider<AuthErrorEvent>  mAuthErrorEvent;
    @Inject
    UserSessionTracker        mUserSessionTracker;

    /**
     * Set true once a flow passes the connectivity check and set back to false only in startFlow's
     * error handler; the success path and onSwitchingAccount leave it unchanged.
     */
    boolean mAuthenticating;

    /**
     * The constructor has no body: every dependency arrives afterwards through field injection, so
     * no method may run before injection finishes.
     */
    @Inject
    Auth0Helper() {
    }

    /**
     * The error hook sits before startFlow's flatMap, so only failures of the sign-up call itself
     * are tracked here; a failing user fetch reaches the toast without a trackError record.
     */
    void startSignUpFlow(AuthOrigin origin, Button button, ProgressBar progressBar) {
        final AuthAction authAction = AuthAction.SignUp;
        final Progress progress = new Progress(button, progressBar);
        startFlow(progress, mAuthAgent.signUp(new AuthInput(mActivity)
                        .authOrigin(origin)
                        .app(MOBILE))
                        .doOnError(e -> trackError(e, authAction, origin)),
                authAction);
    }

    void startSignInFlow(AuthOrigin origin, Button button, ProgressBar progressBar) {
        final AuthAction authAction = AuthAction.SignIn;
        final Progress progress = new Progress(button, progressBar);
        // Pre-fills the email with the agent's last signed-in address.
        startFlow(progress,
                mAuthAgent.signIn(new AuthInput(mActivity)
                        .email(mAuthAgent.getLastEmailLoggedIn())
                        .authOrigin(origin)
                        .app(MOBILE))
                        .doOnError(e -> trackError(e, authAction, origin)),
                authAction);
    }

    /**
     * Takes an existing Progress from the caller instead of building one, so the caller keeps a
     * handle on the same show/hide state.
     */
    void startSsoSignInFlow(AuthOrigin origin, String ssoConnection, String email, Progress progress) {
        final AuthAction authAction = AuthAction.SignInSSO;
        startFlow(progress, mAuthAgent.signInSso(new AuthInput(mActivity)
                        .email(email)
                        .authConnection(ssoConnection)
                        .authOrigin(origin)
                        .app(MOBILE))
                        .doOnError(e -> trackError(e, authAction, origin)),
                authAction);
    }

    void startLegacySsoSignInFlow(AuthOrigin origin, String token, TextView button, ProgressBar progressBar) {
        final AuthAction authAction = AuthAction.SignInLegacySSO;
        final Progress progress = new Progress(button, progressBar);
        // Token-based sign-in goes through signInWithSso with only the activity, token and origin,
        // without an AuthInput.
        startFlow(progress, mAuthAgent.signInWithSso(mActivity, token, origin)
                .doOnError(e -> trackError(e, authAction, origin)), authAction);
    }

    void startFlow(Progress progress, Observable<AuthenticationResult> authResultObs, AuthAction authAction) {
        // In the offline case the toast and hide run, but show was never called and
        // mAuthenticating is left unchanged; hide on a Progress that is not showing only hides the
        // progress bar.
        if (!mServiceStatusAgent.isServiceAvailable()) {
            mToaster.toast(mActivity.getString(R.string.no_connection_description), Toaster.Duration.Short);
            progress.hide();
            return;
        }

        mAuthenticating = true;
        progress.show();

        // flatMap with Pair::new as result selector waits for each authentication result, forces a
        // fresh user fetch, and emits the result and user together, so onAuthenticationSuccess
        // sees both; an error from either stage goes to the error handler below.
        mDisposableBag.scheduleAdd(authResultObs.flatMap(authResult -> mUserService.getUser(true), Pair::new))
                .subscribe(pair -> onAuthenticationSuccess((AuthenticationResult) pair.first, (User) pair.second, authAction)
                        , err -> {
                            mAuthenticating = false;
                            // A fresh AuthErrorEvent is used here only to ask whether the error is
                            // a cancellation, which is not toasted; tracking of authentication
                            // errors was already done upstream by doOnError.
                            if (!mAuthErrorEvent.get().error(err).isCancelled()) {
                                mToaster.toastFriendly(err);
                            }

                            // Progress is hidden only on failure; on success it stays shown while
                            // the screen changes.
                            progress.hide();
                        }
                );
    }

    String getSsoWebHost(AuthOrigin origin) {
        return mAuthAgent.getSsoWebHost(origin);
    }

    //region Switching account
    void onSwitchingAccount() {
        // Refetches the user with the same forced flag as sign-in, then persists it and records a
        // session restart rather than a start before moving to the welcome screen.
        mDisposableBag.scheduleAdd(mUserService.getUser(true)).subscribe(user -> {
            AnywhereUser.persist(user);
            mAnalyticsTracker.trackUser(user, true);
            mUserSessionTracker.trackRestart();
            toWelcomeScreen();
        }, err -> mToaster.toastFriendly(err));
    }
    //endregion

    //region Summary
    private void onAuthenticationSuccess(AuthenticationResult authResult, User user, AuthAction authAction) {
        AnywhereUser.persist(user);
        boolean isSignIn = authResult.isSignIn();
        AuthType authType = authResult.getAuthType();
        String action;

        mAnalyticsTracker.trackUser(user, isSignIn);
        mUserSessionTracker.trackStart(authResult.getAuthType(), isSignIn);

        // For both SSO kinds the tracked action comes from the flow that was started, but for
        // plain flows it comes from the result: a SignUp flow whose result reports isSignIn true
        // is tracked as AuthActionSignIn.
        if (authAction == AuthAction.SignInLegacySSO) {
            action = BaseTrackParamValue.AuthActionLegacySSOSignIn.name();
        } else if (authAction == AuthAction.SignInSSO) {
            action = BaseTrackParamValue.AuthActionAuth0SSOSignIn.name();
        } else {
            action = isSignIn ? BaseTrackParamValue.AuthActionSignIn.name() : BaseTrackParamValue.AuthActionSignUp.name();
        }

        mTrackEvent.get()
                .name(AuthTrackName.Auth)
                .action(BaseTrackAction.AuthResult)
                .param(BaseTrackParamKey.AuthResult, BaseTrackParamValue.AuthResultSuccess)
                .param(BaseTrackParamKey.AuthAction, action)
                .param(BaseTrackParamKey.AuthOrigin, authResult.getAuthOrigin().name())
                .param(BaseTrackParamKey.AuthType, authType.getTrackName())
                .screenParam(BaseTrackScreen.Landing)
                .track();

        toWelcomeScreen();
    }

    private void toWelcomeScreen() {
        // Leaves a finishing activity alone so WelcomeActivity is not launched from one that is
        // already closing.
        if (mActivity.isFinishing()) {
            return;
        }

        Runnable endRunnable = () -> {
            WelcomeActivity.start(mActivity);
            mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            mActivity.finish();
        };

        // An activity implementing AnimationHandler receives the runnable through playEnd; any
        // other activity starts WelcomeActivity with a fade and finishes at once.
        if (mActivity instanceof AnimationHandler) {
            ((AnimationHandler) mActivity).playEnd(endRunnable);
        } else {
            endRunnable.run();
        }

    }
    //endregion

    void trackError(Throwable throwable, AuthAction authAction, AuthOrigin authOrigin) {
        // Records an authentication failure with its action and origin against the Landing screen;
        // each start method uses this as its doOnError.
        mAuthErrorEvent.get().error(throwable)
                .action(authAction)
                .origin(authOrigin)
                .screen(BaseTrackScreen.Landing)
                .track();
    }

    Observable<String> getSsoConnection(AuthOrigin authOrigin, String email) {
        return mAuthAgent.getSsoConnection(authOrigin, email);
    }

    /**
     * Swaps a button's label for a progress bar while a flow runs; either view may be null, in
     * which case only the other is touched.
     */
    static class Progress {
        TextView textView;
        ProgressBar progressBar;
        /**
         * Label saved by show and put back by hide.
         */
        private String origText;
        private boolean isShowing = false;

        Progress(TextView button, ProgressBar progressBar) {
            this.textView = button;
            this.progressBar = progressBar;
        }

        void show() {
            // Keeps a second show from overwriting origText: without this guard, calling show
            // twice would save the already cleared empty label, and hide would then restore empty
            // text.
            if (isShowing) return;

            if (textView != null) {
                origText = textView.getText().toString();
                textView.setText("");
                textView.setEnabled(false);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            isShowing = true;
        }

        void hide() {
            // Only restore the label if show() saved it
            if (isShowing && textView != null) {
                textView.setText(origText);
                textView.setEnabled(true);
            }
            // The progress bar is hidden even when show never ran, as in startFlow's offline
            // branch.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            isShowing = false;
        }

    }
}
