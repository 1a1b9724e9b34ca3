/*
 * Builds the sign-in screen and runs its two login paths: username and password, or single sign-on
 * through a separate activity that returns an auth cookie. Both paths chain a sign-in call with a
 * forced user fetch through the disposable bag. On success the user is persisted, analytics are
 * set up and tracked, and the host activity is replaced by the welcome screen. On failure the
 * fields are marked with an error style, which validateSignInButton clears again on the next edit.
 * Button state depends on two inputs, service availability from the status agent and non-empty
 * fields, and both routes end in validateSignInButton.
 */
package com.calrelor.anywhere.login.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.Analytics;
import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.UserSessionStartedAnalyticsEvent;
import com.calrelor.anywhere.application.AnimationHandler;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class SignInFragment extends BaseFragment implements Pin.Options, FlaggedToClose.Options {

    /**
     * Prepended to the SSO label in both setup and hideLoadingIndicators, so the label restored
     * after a failure matches the first one shown.
     */
    private static final String LOCK_ICON_PREFIX = "{smm-lock}  ";
    /**
     * Passed to startForResult, and the result listener ignores any result carrying a different
     * request code.
     */
    private final static int SSO_REQUEST_CODE = 1;
    /**
     * A raised Z makes the SSO spinner draw above sibling views that have a lower elevation.
     */
    private static final int SSO_PROGRESS_ICON_ELEVATION = 1000;

    @Inject
    DisposableBag mDisposableBag;
    @Inject
    SignInService mSignInService;
    @Inject
    UserService mUserService;
    @Inject
    Network mNetwork;
    @Inject
    ServiceStatus.Agent mServiceStatusAgent;
    @Inject
    Lazy<PersistentStore> mPersistentStore;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    Handler mHandler;
    @Inject
    Toaster mToaster;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    IconFont mIconFont;
    @Inject
    ActivityStarter mActivityStarter;
    @Inject
    Context mContext;
    /**
     * onSignIn takes one event from here per successful sign-in, sets its auth method and tracks
     * it.
     */
    @Inject
    Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider;

    private EditText mUsernameInput;
    private EditText mPasswordInput;
    private Button mSignInButton;
    private TextView mErrorMessage;
    private Button mSSOButton;
    private ProgressBar loginProgressIcon;
    private ProgressBar ssoProgressIcon;
    private TextView mForgetPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_signin, container, false);

        mUsernameInput = (EditText) layout.findViewById(R.id.username_input);
        mPasswordInput = (EditText) layout.findViewById(R.id.password_input);
        mSignInButton = (Button) layout.findViewById(R.id.sign_in_button);
        mErrorMessage = (TextView) layout.findViewById(R.id.error_text);
        mSSOButton = (Button) layout.findViewById(R.id.sso_sign_in_button);
        loginProgressIcon = (ProgressBar) layout.findViewById(R.id.login_progress_icon);
        // SRC_ATOP keeps the spinner's own shape but paints it in opaque white.
        loginProgressIcon.getIndeterminateDrawable()
                .setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        ssoProgressIcon = (ProgressBar) layout.findViewById(R.id.sso_progress_icon);

        mForgetPassword = layout.findViewById(R.id.forgot_password_label);

        Toolbar toolbar = layout.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(mIconFont.makeDrawable(CalreLorMateo.Icon.smm_arrow_tail_left, IconType.StoneNavIcon.mStyle));
        // The back arrow hands control to the host activity's normal back handling.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        TextView title = layout.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.login_screen_title));

        // Sets the starting button state before subscribing to later status changes. It must run
        // after the view lookups above, because it touches both buttons and, when the service is
        // available, both inputs.
        onServiceStatusChanged(mServiceStatusAgent.isServiceAvailable());

        mServiceStatusAgent.getHost(this).observeStatus(this::onServiceStatusChanged);
        ViewCompat.setTranslationZ(ssoProgressIcon, SSO_PROGRESS_ICON_ELEVATION);
        setup();

        return layout;
    }

    /**
     * When unavailable, both buttons are disabled. When available, SSO is enabled unconditionally,
     * but sign-in still needs both fields non-empty: with the service up and an empty password,
     * validateSignInButton leaves it disabled.
     */
    void onServiceStatusChanged(boolean available) {
        if (!available) {
            disableButton(mSignInButton);
            disableButton(mSSOButton);
        } else {
            mSSOButton.setEnabled(true);
            mSSOButton.setBackground(getResources().getDrawable(R.drawable.white_button));
            validateSignInButton();
        }
    }

    private void disableButton(Button button) {
        button.setEnabled(false);
        button.setBackground(getResources().getDrawable(R.drawable.disabled_button));
    }

    /**
     * Blanks the label of the button that belongs to the given spinner, so only the spinner shows.
     * Any bar other than loginProgressIcon is treated as the SSO one.
     */
    private void showLoadingIndicator(ProgressBar progressIcon) {
        progressIcon.setVisibility(View.VISIBLE);

        if (progressIcon == loginProgressIcon) {
            mSignInButton.setText("");
        } else {
            mSSOButton.setText("");
        }
    }

    /**
     * Resets both buttons and spinners whichever one was loading. It does not change the enabled
     * state of either button.
     */
    private void hideLoadingIndicators() {
        mSignInButton.setText(getString(R.string.login_button_title));
        loginProgressIcon.setVisibility(View.GONE);

        mSSOButton.setText(LOCK_ICON_PREFIX + getString(R.string.login_button_sso_title));
        ssoProgressIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onInject(AnywhereActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Wires the text watchers and throttled click streams. It relies on every view field having
     * been assigned in onCreateView first.
     */
    private void setup() {
        String ssoButtonText = LOCK_ICON_PREFIX + getResources().getString(R.string.login_button_sso_title);
        mSSOButton.setText(ssoButtonText);

        TextWatcher enableButtonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSignInButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // The same watcher on both fields means editing either one re-evaluates the button and
        // clears any error styling.
        mUsernameInput.addTextChangedListener(enableButtonWatcher);
        mPasswordInput.addTextChangedListener(enableButtonWatcher);

        // throttleFirst lets the first click through and drops the rest within 500 ms. Taps at 0
        // ms and 200 ms start one flow, while a third tap at 600 ms starts another.
        RxView.clicks(mSSOButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> onSSOSignInBtnClicked());
        RxView.clicks(mForgetPassword).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> onForgetPasswordBtnClicked());
        RxView.clicks(mSignInButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> onSignInBtnClicked());
    }

    /**
     * Does nothing at all when offline, unlike sign-in, which shows a toast.
     */
    private void onForgetPasswordBtnClicked() {
        if (mNetwork.isAvailable()) {
            PasswordRecoveryActivity.start(mContext);
        }
    }

    /**
     * The raw field text is sent without trimming. getUser(true) runs only after signIn emits a
     * credential. An error from either step reaches onSignInFailed.
     */
    private void onSignInBtnClicked() {
        UiUtils.hideSoftKeyboard(getActivity());
        if (mNetwork.isAvailable()) {
            String username = mUsernameInput.getText().toString();
            String password = mPasswordInput.getText().toString();

            mDisposableBag.scheduleAdd(mSignInService.signIn(username, password)
                    .flatMap((credential) -> mUserService.getUser(true)))
                    .subscribe((user) -> onSignIn(user, Analytics.UserSession.StartedType.login_username_password), this::onSignInFailed);

            // The spinner is shown after the request is queued. Only the failure path hides it;
            // success moves on to the welcome screen.
            showLoadingIndicator(loginProgressIcon);
        } else {
            mToaster.toast(getString(R.string.no_connection_description), Toaster.Duration.Short);
        }
    }

    /**
     * Silently ignored when offline. Otherwise the SSO activity's result comes back through the
     * listener built below.
     */
    private void onSSOSignInBtnClicked() {
        if (mNetwork.isAvailable()) {
            Intent intent = SSOSignInActivity.makeIntent(getActivity());
            mActivityStarter.startForResult(intent, SSO_REQUEST_CODE, makeResultListener(this));
        }
    }

    /**
     * Every result code is accepted as long as data is non-null. onAuthCookieFound then also
     * requires a "cookie" extra before anything happens.
     */
    private static ActivityStarter.ResultListener makeResultListener(SignInFragment signInFragment) {
        return (activity, requestCode, resultCode, data) -> {
            if (requestCode == SSO_REQUEST_CODE) {
                if (data != null) {
                    signInFragment.onAuthCookieFound(data);
                }
            }
        };
    }

    /**
     * With no cookie extra, nothing runs: there is no request, no spinner and no error styling.
     */
    private void onAuthCookieFound(Intent data) {
        String authCookie = data.getStringExtra("cookie");
        if (authCookie != null) {
            mDisposableBag.scheduleAdd(mSignInService.signInWithSso(authCookie)
                    .flatMap((credential) -> mUserService.getUser(true)))
                    .subscribe((user) -> onSignIn(user, Analytics.UserSession.StartedType.login_third_party_sso), this::onSignInFailed);

            showLoadingIndicator(ssoProgressIcon);
        }
    }

    /**
     * Order: persist the user, configure analytics, track the session start, then leave the
     * screen. The activity is captured up front because the launch runnable may run later, inside
     * playEnd.
     */
    private void onSignIn(User user, Analytics.UserSession.StartedType userSessionStartedType) {
        AnywhereUser.persist(user);
        mAnalyticsManager.setupUser(user);
        mAnalyticsManager.setUserProfile(user);
        final Activity activity = getActivity();
        mUserSessionStartedAnalyticsEventProvider
                .get()
                .setAuthMethod(userSessionStartedType)
                .track();
        Runnable launchWelcomeActivity = () -> {
            WelcomeActivity.start(mContext
            );
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.finish();
        };

        // A host that implements AnimationHandler defers the launch until its end animation calls
        // the runnable. Any other host launches at once.
        if (activity instanceof AnimationHandler) {
            ((AnimationHandler) activity).playEnd(launchWelcomeActivity);
        } else {
            launchWelcomeActivity.run();
        }
    }

    /**
     * The error itself is not inspected. Every failure gets the same styling on both fields and
     * the same visible message.
     */
    private void onSignInFailed(Throwable error) {
        hideLoadingIndicators();
        IconicsDrawable errorIcon = mIconFont.makeDrawable(CalreLorMateo.Icon.smm_warning, IconType.OrangeNavIcon.mStyle);
        mUsernameInput.setBackground(getResources().getDrawable(R.drawable.error_sign_in_text_box));
        mUsernameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null);
        mPasswordInput.setBackground(getResources().getDrawable(R.drawable.error_sign_in_text_box));
        mPasswordInput.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null);
        mErrorMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Called on each text change and whenever the service becomes available. Each call clears the
     * error styling left by onSignInFailed.
     */
    private void validateSignInButton() {
        // Starts false, so if the evaluation below throws, the finally block leaves the button
        // disabled.
        boolean shouldButtonBeEnabled = false;

        try {
            // With username "a" and an empty password, the result is false, so the button is
            // disabled and uses the grey drawable.
            shouldButtonBeEnabled = mUsernameInput.getText().toString().length() > 0
                    && mPasswordInput.getText().toString().length() > 0 && mServiceStatusAgent.isServiceAvailable();

            //clear error state
            mUsernameInput.setBackground(getResources().getDrawable(R.drawable.sign_in_text_box));
            mUsernameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mPasswordInput.setBackground(getResources().getDrawable(R.drawable.sign_in_text_box));
            mPasswordInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mErrorMessage.setVisibility(View.GONE);

        } finally {
            // Runs in finally so the button's enabled state and background always stay in step,
            // even if clearing the error state throws.
            mSignInButton.setEnabled(shouldButtonBeEnabled);
            mSignInButton.setBackground(shouldButtonBeEnabled ? getResources().getDrawable(R.drawable.green_button) : getResources().getDrawable(R.drawable.disabled_button));
        }

    }

    @Override
    public String getAnalyticsEventName() {
        // Name under which this screen is reported to analytics.
        return "Sign In";
    }
}
