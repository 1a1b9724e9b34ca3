/*
 * Runs the sign-up screen: it checks username, password and email when each field loses focus,
 * asks the server whether the username is free, and submits the form. Each check stores the last
 * accepted text in a field (mValidatedUsername, mAvailableUsername, mValidatedPassword,
 * mValidatedEmail). validateSignUpButton is called after every check, keystroke, consent toggle
 * and service-status change, and enables the button only when all stored values still equal the
 * current text. A click re-runs the three checks, calls SignUpService and then
 * UserService.getUser, and on success stores the user and opens WelcomeActivity. The four stored
 * values are saved in the instance state and restored when the view is recreated.
 */
package com.calrelor.anywhere.application;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mikepenz.iconics.IconicsDrawable;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.Analytics;
import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.UserSessionStartedAnalyticsEvent;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.TextValidationUtils;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.SignUpService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class SignUpFragment extends BaseFragment {

    /**
     * Bundle keys for the four stored check results, written in onSaveInstanceState and read back
     * in onCreateView.
     */
    private static final String AVAILABLE_USERNAME = "mAvailableUsername";
    private static final String VALIDATED_USERNAME = "mValidatedUsername";
    private static final String VALIDATED_PASSWORD = "mValidatedPassword";
    private static final String VALIDATED_EMAIL = "mValidatedEmail";
    /**
     * Compared case-insensitively with the default locale's country code, so "de" and "DE" both
     * switch the screen into explicit-consent mode.
     */
    private static final String GERMAN_LOCALE = "DE";

    @Inject
    IconFont mIconFont;

    @Inject
    SignUpService mSignUpService;

    @Inject
    Network mNetwork;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    Toaster mToaster;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    Context mContext;

    @Inject
    UserService mUserService;

    @Inject
    Provider<UserSessionStartedAnalyticsEvent> mUserSessionStartedAnalyticsEventProvider;

    @Inject
    DisposableBag mDisposableBag;

    @Inject
    LinkUtils mLinkUtils;

    @Inject
    ServiceStatus.Agent mServiceStatusAgent;

    /**
     * Each holds the last text that passed its check, or null. validateSignUpButton accepts a
     * value only while it still equals the field's current text, so editing a field disables the
     * button without clearing these values. mAvailableUsername is set only by a positive server
     * reply.
     */
    private String mAvailableUsername;
    private String mValidatedUsername;
    private String mValidatedPassword;
    private String mValidatedEmail;
    /**
     * Set once in onCreateView from the locale. It picks which footer is shown, makes the required
     * switch a condition for the button, and decides where the marketing flag sent at sign-up
     * comes from.
     */
    private boolean mRequiresExplicitConsent;

    private EditText mUsernameInput;
    private EditText mPasswordInput;
    private EditText mEmailInput;
    private EditText mFirstNameInput;
    private EditText mLastNameInput;
    private Button mSignUpButton;
    private LinearLayout mExplicitConsentView;
    private TextView mSignUpFooter;
    private Switch mExplicitConsentRequiredSwitch;
    private Switch mExplicitConsentMarketingSwitch;
    private TextView mErrorMessage;
    private ProgressBar progressIcon;
    /**
     * Checked in validateUsername apart from TextValidationUtils; a 51-character name gets the
     * too-long message even when the other rules accept it.
     */
    protected int MAX_USERNAME_LENGTH = 50;

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        // Fills every @Inject field above, so it must run before onCreateView uses them.
        component.inject(this);
    }

    @Override
    public String getAnalyticsEventName() {
        return "Sign Up";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_signup, container, false);
        // Restoring the stored values before the listeners are attached lets the
        // validateSignUpButton call at the end enable the button at once if the restored text
        // still matches.
        if (savedInstanceState != null) {
            mValidatedUsername = savedInstanceState.getString(VALIDATED_USERNAME);
            mAvailableUsername = savedInstanceState.getString(AVAILABLE_USERNAME);
            mValidatedPassword = savedInstanceState.getString(VALIDATED_PASSWORD);
            mValidatedEmail = savedInstanceState.getString(VALIDATED_EMAIL);
        }

        mUsernameInput = (EditText) v.findViewById(R.id.username_input);
        mPasswordInput = (EditText) v.findViewById(R.id.password_input);
        mEmailInput = (EditText) v.findViewById(R.id.email_input);
        mFirstNameInput = (EditText) v.findViewById(R.id.first_name_input);
        mLastNameInput = (EditText) v.findViewById(R.id.last_name_input);

        mSignUpButton = (Button) v.findViewById(R.id.sign_up_button);
        mSignUpButton.setOnClickListener(view -> onSignUpButtonClicked(view));
        mErrorMessage = (TextView) v.findViewById(R.id.error_text);
        progressIcon = (ProgressBar) v.findViewById(R.id.progress_icon);
        ProgressBar progressBar = progressIcon;
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);

        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(mIconFont.makeDrawable(CalreLorMateo.Icon.smm_arrow_tail_left, IconType.StoneNavIcon.mStyle));
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        TextView toolbarTitle = ((TextView) v.findViewById(R.id.toolbar_title));
        toolbarTitle.setText(getString(R.string.sign_up_screen_title));
        mExplicitConsentView = (LinearLayout) v.findViewById(R.id.explicit_consent_view);
        mSignUpFooter = (TextView) v.findViewById(R.id.sign_up_footer);
        mExplicitConsentRequiredSwitch = (Switch) v.findViewById(R.id.explicit_consent_required_switch);
        mExplicitConsentMarketingSwitch = (Switch) v.findViewById(R.id.explicit_consent_marketing_switch);
        // Only one of the consent block and the plain footer stays visible; the other is set to
        // GONE.
        mRequiresExplicitConsent = Locale.getDefault().getCountry().equalsIgnoreCase(GERMAN_LOCALE);
        if (mRequiresExplicitConsent) {
            mSignUpFooter.setVisibility(View.GONE);
        } else {
            mExplicitConsentView.setVisibility(View.GONE);
        }

        mPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
        setFocusListeners();
        setTextWatchers();

        // In consent mode the terms link goes into the privacy-policy text with no button label.
        // Otherwise it goes into the footer, together with the button's current label.
        if (mRequiresExplicitConsent) {
            mLinkUtils.linkifyTermsOfUse(mContext, (TextView) v.findViewById(R.id.explicit_privacy_policy), null, mNetwork.getLocalWebHost(), true);
        } else {
            mLinkUtils.linkifyTermsOfUse(mContext, (TextView) v.findViewById(R.id.sign_up_footer), mSignUpButton.getText().toString(), mNetwork.getLocalWebHost(), false);
        }
        // Applies the current availability first, then observes later changes, so the button is
        // correct before any status update arrives.
        onServiceStatusChanged(mServiceStatusAgent.isServiceAvailable());
        mServiceStatusAgent.getHost(this).observeStatus(this::onServiceStatusChanged);
        validateSignUpButton();
        return v;
    }

    /**
     * When the service is down, the button is forced off and the spinner is hidden, which puts the
     * button label back. When the service is up, the state is recomputed rather than simply
     * enabled, so invalid input keeps the button off.
     */
    private void onServiceStatusChanged(boolean isAvailable) {
        if (!isAvailable) {
            hideLoadingIndicator();
            mSignUpButton.setEnabled(false);
            mSignUpButton.setBackground(getResources().getDrawable(R.drawable.disabled_button));
        } else {
            validateSignUpButton();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(VALIDATED_USERNAME, mValidatedUsername);
        outState.putString(AVAILABLE_USERNAME, mAvailableUsername);
        outState.putString(VALIDATED_PASSWORD, mValidatedPassword);
        outState.putString(VALIDATED_EMAIL, mValidatedEmail);
    }

    private void setFocusListeners() {
        // Checks run only when focus leaves a field (b is false). Keystrokes only clear the error
        // styling and recompute the button, through the text watchers.
        mUsernameInput.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                validateUsername();
            }
        });
        mPasswordInput.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                validateNewPassword();
            }
        });
        mEmailInput.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                validateEmail();
            }
        });

        // Only the required switch recomputes the button. The marketing switch has no listener and
        // is read only at submit.
        mExplicitConsentRequiredSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                validateSignUpButton();
            }
        });
    }

    /**
     * Local rules run only when the text differs from the stored value. The length limit is
     * checked every time. With no error, a server availability request starts, unless this exact
     * name is already confirmed as free.
     */
    private void validateUsername() {
        String username = mUsernameInput.getText().toString();
        String errorMsg = null;

        try {

            if (!username.equals(mValidatedUsername)) {
                // The stored value is cleared before the rules run, so any failed rule leaves it
                // null.
                mValidatedUsername = null;
                if (username.length() == 0) {
                    errorMsg = getString(R.string.sign_up_username_empty);
                } else if (!TextValidationUtils.isUsernameValid(username)) {
                    errorMsg = getString(R.string.username_update_error);
                } else {
                    mValidatedUsername = username;
                }
            }

            if (username.length() > MAX_USERNAME_LENGTH) {
                errorMsg = getString(R.string.sign_up_username_too_long);
            }

            if (errorMsg != null) {
                mErrorMessage.setText(errorMsg);
                onInputInvalidated(mUsernameInput);
                return;
            }

            if (!username.equals(mAvailableUsername)) {
                // Clearing the confirmed name before the request keeps the button off until the
                // reply arrives.
                mAvailableUsername = null;
                mDisposableBag
                        .scheduleAdd(mSignUpService.checkIsNameAvailable(username))
                        .subscribe(
                                isAvalable -> onCheckIsNameAvailable(username, isAvalable),
                                error -> onCheckIsNameAvailableError(username, error)
                        );
            }
        } finally {
            // Runs on the early return too, so the button always reflects this check.
            validateSignUpButton();
        }
    }

    private void onCheckIsNameAvailable(String username, boolean isAvailable) {
        // Drops replies for a name no longer in the field. If "anna" is sent and the user then
        // types "annab", the reply for "anna" is ignored.
        if (isRequestOld(username)) {
            return;
        }

        mAvailableUsername = null;
        if (!isAvailable) {
            mErrorMessage.setText(R.string.sign_up_username_is_taken);
            onInputInvalidated(mUsernameInput);
        } else {
            mAvailableUsername = username;
        }
        validateSignUpButton();
    }

    /**
     * The error is only logged and no message is shown. The name stays unconfirmed, so the button
     * stays off until a later availability check succeeds.
     */
    private void onCheckIsNameAvailableError(final String username, final Throwable throwable) {
        if (isRequestOld(username)) {
            return;
        }
        // log the exception, but carry on with the sign up process.
        Timber.e(throwable);
        mAvailableUsername = null;
        validateSignUpButton();
    }

    private boolean isRequestOld(String username) {
        // A null username also counts as stale.
        return username == null || !username.equals(mUsernameInput.getText().toString());
    }

    /**
     * Any failed condition returns early with allValid still false, and the finally block then
     * disables the button.
     */
    private void validateSignUpButton() {
        boolean allValid = false;
        try {
            if (mValidatedUsername == null
                    || mAvailableUsername == null
                    || mValidatedPassword == null
                    || mValidatedEmail == null) {
                return;
            }

            String curUsername = mUsernameInput.getText().toString();
            // Both stored names must match. Stored "anna" against field text "anna2" disables the
            // button even if the password and email are valid.
            if (!mValidatedUsername.equals(curUsername)
                    || !mAvailableUsername.equals(curUsername)) {
                return;
            }

            String curPassword = mPasswordInput.getText().toString();
            if (!mValidatedPassword.equals(curPassword)) {
                return;
            }

            String curEmail = mEmailInput.getText().toString();
            if (!mValidatedEmail.equals(curEmail)) {
                return;
            }

            // Outside consent mode the switch is ignored.
            if (mRequiresExplicitConsent && !mExplicitConsentRequiredSwitch.isChecked()) {
                return;
            }

            allValid = true;
        } finally {
            // The finally block runs on every return path above. The enabled state and background
            // are set from the checks above and service availability, and the spinner is hidden
            // whenever the button is enabled.
            boolean enable = allValid && mServiceStatusAgent.isServiceAvailable();
            mSignUpButton.setEnabled(enable);
            mSignUpButton.setBackground(enable ? getResources().getDrawable(R.drawable.green_button) : getResources().getDrawable(R.drawable.disabled_button));
            if (enable) {
                hideLoadingIndicator();
            }
        }
    }

    /**
     * Skips all rules when the password equals the stored one. Otherwise the first failing rule,
     * in this order, supplies the message: spaces, length, strength, same as email, same as
     * username. The last two compare with the current text of those fields, whether or not that
     * text has passed its own checks.
     */
    private void validateNewPassword() {
        String pwd = mPasswordInput.getText().toString();
        String email = mEmailInput.getText().toString();
        String username = mUsernameInput.getText().toString();
        String errorMsg = null;

        try {

            if (pwd.equals(mValidatedPassword)) {
                return;
            }

            mValidatedPassword = null;
            if (TextValidationUtils.doesPasswordContainSpaces(pwd)) {
                errorMsg = getString(R.string.password_has_spaces);
            } else if (!TextValidationUtils.isPasswordLengthValid(pwd)) {
                // The message is formatted with the minimum and maximum lengths from
                // TextValidationUtils.
                errorMsg = getString(R.string.password_length_invalid_msg, TextValidationUtils.PASSWORD_MIN_LENGTH, TextValidationUtils.PASSWORD_MAX_LENGTH);
            } else if (!TextValidationUtils.isPasswordStrong(pwd)) {
                errorMsg = getString(R.string.password_strength_invalid_msg);
            } else if (pwd.equals(email)) {
                errorMsg = getString(R.string.password_same_as_email_error);
            } else if (pwd.equals(username)) {
                errorMsg = getString(R.string.password_same_as_username_error);
            }

            if (errorMsg != null) {
                mErrorMessage.setText(errorMsg);
                onInputInvalidated(mPasswordInput);
                return;
            }

            mValidatedPassword = pwd;
        } finally {
            validateSignUpButton();
        }
    }

    /**
     * Works like the password check: it returns at once when the email equals the stored value,
     * and otherwise clears the stored value before checking the format.
     */
    private void validateEmail() {
        String email = mEmailInput.getText().toString();

        try {
            if (email.equals(mValidatedEmail)) {
                return;
            }

            mValidatedEmail = null;
            if (!TextValidationUtils.isEmailValid(email)) {
                mErrorMessage.setText(R.string.email_invalid_msg);
                onInputInvalidated(mEmailInput);
                return;
            }

            mValidatedEmail = email;
        } finally {
            validateSignUpButton();
        }
    }

    private void setTextWatchers() {
        addTextWatcher(mUsernameInput);
        addTextWatcher(mPasswordInput);
        addTextWatcher(mEmailInput);
    }

    /**
     * Any edit clears that field's error styling and hides the shared error text, even if the
     * message came from another field.
     */
    private void addTextWatcher(final EditText input) {
        input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearErrorIcon(input);
                validateSignUpButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Callers set mErrorMessage's text first; this marks the field with the error background and a
     * warning icon on the right, and makes the message visible.
     */
    private void onInputInvalidated(final EditText input) {
        IconicsDrawable errorIcon = mIconFont.makeDrawable(CalreLorMateo.Icon.smm_warning, IconType.OrangeNavIcon.mStyle);
        input.setBackground(getResources().getDrawable(R.drawable.error_sign_in_text_box));
        input.setCompoundDrawablesWithIntrinsicBounds(null, null, errorIcon, null);
        mErrorMessage.setVisibility(View.VISIBLE);
    }

    private void clearErrorIcon(final EditText input) {
        input.setBackground(getResources().getDrawable(R.drawable.sign_in_text_box));
        input.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mErrorMessage.setVisibility(View.GONE);
    }

    /**
     * If the network is down, a toast is shown and nothing is validated. Otherwise the three
     * checks run so fields that never lost focus are checked too. The enabled test that follows
     * relies on their finally blocks having updated the button.
     */
    public void onSignUpButtonClicked(View v) {
        UiUtils.hideSoftKeyboard(getActivity());
        if (!mNetwork.isAvailable()) {
            mToaster.toast(getString(R.string.no_connection_description), Toaster.Duration.Short);
            return;
        }

        // These will validate sign up button as well
        validateUsername();
        validateEmail();
        validateNewPassword();

        // If the username has not yet been confirmed, validateUsername has just started a request
        // and the button is off, so this click returns and the user must tap again after the
        // reply.
        if (!mSignUpButton.isEnabled()) {
            return;
        }

        // The request is started before the spinner is shown.
        proceedWithSignUp();
        showLoadingIndicator();
    }

    private void showLoadingIndicator() {
        // The label is blanked while the progress bar is visible; hideLoadingIndicator puts the
        // create-account title back.
        mSignUpButton.setText("");
        progressIcon.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        mSignUpButton.setText(getString(R.string.create_account_button_title));
        progressIcon.setVisibility(View.GONE);
    }

    private void proceedWithSignUp() {
        String username = mUsernameInput.getText().toString();
        String password = mPasswordInput.getText().toString();
        String email = mEmailInput.getText().toString();
        String firstName = mFirstNameInput.getText().toString();
        String lastName = mLastNameInput.getText().toString();
        // Outside consent mode marketing is sent as allowed (true).
        boolean isMarketingAllowed = mRequiresExplicitConsent ? mExplicitConsentMarketingSwitch.isChecked() : true;

        // Disabling the button at once stops further taps from reaching onSignUpButtonClicked
        // while the request runs.
        mSignUpButton.setEnabled(false);
        // Signs up, then fetches the user with getUser(true); the credential only triggers that
        // fetch. An error from either step goes to onSignUpError.
        mDisposableBag
                .scheduleAdd(mSignUpService.signUp(username, password, email, firstName, lastName, isMarketingAllowed)
                        .flatMap(credential -> mUserService.getUser(true))
                )
                .subscribe(
                        user -> onSignUp(user, Analytics.UserSession.StartedType.signup_username_password),
                        error -> onSignUpError(username, error)
                );
    }

    private void onSignUp(User user, Analytics.UserSession.StartedType signupType) {
        // Stores the user, then sets up analytics (alias, user, profile) before tracking the
        // session-start event tagged as a username/password sign-up.
        AnywhereUser.persist(user);

        mAnalyticsManager.setUserAlias(user);
        mAnalyticsManager.setupUser(user);
        mAnalyticsManager.setUserProfile(user);
        mUserSessionStartedAnalyticsEventProvider.get().setAuthMethod(signupType).track();

        // Opens the welcome screen and finishes the host activity with a fade transition.
        WelcomeActivity.start(mContext);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }

    private void onSignUpError(String username, Throwable error) {
        SmException.log(error);
        SmError smError = SmException.toSmError(error);
        // A null error, or a null response body, counts as not a weak-password failure.
        boolean badPassword = smError != null
                && smError.responseBody != null
                && smError.responseBody.contains(SmError.BODY_ERROR_CODE_WEAK_PASSWORD);
        // A weak password keeps every input and puts the message on the password field. Any other
        // error empties the password and email, which makes their stored values stale.
        if (badPassword) {
            mPasswordInput.setError(getString(R.string.password_strength_invalid_msg));
        } else {
            mPasswordInput.setText("");
            mEmailInput.setText("");
        }

        // Recomputes the button. It turns back on, and the spinner is hidden, only when every
        // stored value still matches, as in the weak-password case.
        validateSignUpButton();
    }
}
