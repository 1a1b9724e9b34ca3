/*
 * Runs the sign-in landing screen: it wires the sign-up, sign-in and SSO controls to flows run by
 * Auth0Helper, and builds a footer whose anchors start the EU sign-in, the EU SSO flow or the
 * data-storage help page. onCreateView reads from the host intent whether an account switch is
 * underway before setup and updateFooter, which then hide controls instead of wiring them. Service
 * status sets whether the three controls are enabled, once at creation and again on each change.
 * SSO looks up a connection for the entered email: a non-empty one starts the SSO flow directly,
 * an empty one opens a web sign-in whose cookie feeds the legacy flow.
 */
package com.calrelor.anywhere.application;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.login.SSOEmailInputDialog;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.baselib.analytics.AuthTrackName;
import com.calrelor.baselib.analytics.BaseTrackAction;
import com.calrelor.baselib.analytics.BaseTrackParamKey;
import com.calrelor.baselib.analytics.BaseTrackScreen;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AnchorTextFormatter;
import com.calrelor.baselib.common.authentication.AuthAction;
import com.calrelor.baselib.common.authentication.AuthOrigin;
import com.calrelor.baselib.common.authentication.AuthType;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.HelpCenterLanguage;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * Fragment behind the landing layout; it keeps no auth state of its own and defers every sign-in,
 * sign-up and SSO step to Auth0Helper.
 */
public class LandingFragment extends BaseFragment {
    /**
     * View references bound in onCreateView; each button or link is paired with a spinner that the
     * auth flows toggle while a request runs.
     */
    private Button mSignUpButton;
    private ProgressBar mSignUpProgress;
    private Button mSignInButton;
    private ProgressBar mSignInProgress;
    private ProgressBar mSsoSignInProgress;
    private TextView mLoginWithSsoTextView;

    /**
     * Package-visible so the members injector in the same package can assign them directly; they
     * are all null until onInject has run.
     */
    @Inject Context mContext;
    @Inject Toaster mToaster;
    @Inject Network mNetwork;
    @Inject FragmentManager mFragmentManager;
    @Inject BaseActivity mActivity;
    @Inject Auth0Helper mAuth0Helper;
    @Inject LinkUtils mLinkUtils;
    @Inject ActivityStarter mActivityStarter;
    @Inject DisposableBag mDisposableBag;
    @Inject Provider<TrackEvent> mTrackEvent;
    @Inject @HelpCenterLanguage String mHelpCenterLanguage;
    @Inject ServiceStatus.Agent mServiceStatusAgent;

    private TextView mFooter;
    private LinearLayout mSsoContainer;

    /**
     * Anchor names matched inside the footer string resource; AnchorTextFormatter uses them to
     * find the clickable snippets.
     */
    private static final String PLACE_HOLDER_EMAIL = "email-link";
    private static final String PLACE_HOLDER_SSO = "sso-link";
    private static final String PLACE_HOLDER_DATA_STORAGE = "data-storage-link";

    /**
     * Tags the SSO web sign-in launch so the result listener can tell its result apart from other
     * activity results.
     */
    private static final int SSO_REQUEST_CODE = 544;

    /**
     * Set once in onCreateView from the host activity's intent and read by setup, updateFooter and
     * onStart.
     */
    private boolean mSwitchingAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_landing, container, false);

        mSignInButton = (Button) view.findViewById(R.id.sign_in_button);
        mSignUpButton = (Button) view.findViewById(R.id.sign_up_button);
        mFooter = (TextView) view.findViewById(R.id.landing_footer);
        mSignUpProgress = (ProgressBar)view.findViewById(R.id.sign_up_progress_icon);
        mSignInProgress = (ProgressBar)view.findViewById(R.id.sign_in_progress_icon);
        mSsoSignInProgress = (ProgressBar) view.findViewById(R.id.sso_sign_in_progress_icon);
        mLoginWithSsoTextView = (TextView)view.findViewById(R.id.sso_sign_in_link);
        // SRC_ATOP tints the indeterminate drawables of all three spinners with the brand colour
        // while keeping their shape.
        int color = ContextCompat.getColor(mContext, R.color.brand_green);
        mSignUpProgress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mSignInProgress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mSsoSignInProgress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mSsoContainer = (LinearLayout) view.findViewById(R.id.sso_button_container);

        // Must be read before setup and updateFooter, since both branch on it.
        mSwitchingAccount = LandingActivity.isSwitchingAccount(mActivity.getIntent());

        setup();
        updateFooter();
        // Applies the current status right away, so the controls are correct before the first
        // change is reported through observeStatus.
        onServiceStatusChanged(mServiceStatusAgent.isServiceAvailable());
        mServiceStatusAgent.getHost(this).observeStatus(this::onServiceStatusChanged);

        return view;
    }

    @Override
    protected void onInject(AnywhereActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // onStart runs on every start, so while switching, Auth0Helper is notified each time the
        // fragment starts, not just once.
        if (mSwitchingAccount){
            mAuth0Helper.onSwitchingAccount();
        }
    }

    private void setup() {
        if (mSwitchingAccount){
            // In switch mode the buttons are hidden and get no click handlers; the SSO container
            // stays visible but has no listener.
            mSignInButton.setVisibility(View.GONE);
            mSignUpButton.setVisibility(View.GONE);
        }else {
            // throttleFirst lets the first tap through and drops any others for 500 ms, so taps at
            // 0, 200 and 600 ms start flows at 0 and 600 only.
            RxView.clicks(mSignInButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v ->
                    onSignInClicked(AuthOrigin.US));
            RxView.clicks(mSignUpButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v ->
                    onSignUpBtnClicked(AuthOrigin.US));
            mSsoContainer.setOnClickListener(v -> onSsoSignInLinkClicked(AuthOrigin.US));
        }
    }

    /**
     * Reads Auth0Helper's flag directly, so the answer reflects whichever flow that helper last
     * started or finished.
     */
    boolean isAuthenticating(){
        return mAuth0Helper.mAuthenticating;
    }

    private void onSignInClicked(AuthOrigin origin) {
        // Each tap takes a new builder from the provider, records origin and a None auth type for
        // the landing screen, then starts the flow.
        mTrackEvent.get().name(AuthTrackName.SignIn)
                .action(BaseTrackAction.TapSignIn)
                .param(BaseTrackParamKey.AuthOrigin, origin.name())
                .param(BaseTrackParamKey.AuthType, AuthType.None.getTrackName())
                .screenParam(BaseTrackScreen.Landing)
                .track();

        // Hands over the button and its spinner so Auth0Helper can swap them while the flow is
        // busy.
        mAuth0Helper.startSignInFlow(origin, mSignInButton, mSignInProgress);
    }

    private void onSignUpBtnClicked(AuthOrigin origin) {
        mTrackEvent.get().name(AuthTrackName.SignUp)
                .action(BaseTrackAction.TapSignUp)
                .param(BaseTrackParamKey.AuthOrigin, origin.name())
                .param(BaseTrackParamKey.AuthType, AuthType.None.getTrackName())
                .screenParam(BaseTrackScreen.Landing)
                .track();
        mAuth0Helper.startSignUpFlow(AuthOrigin.US, mSignUpButton, mSignUpProgress);
    }

    private void onSsoSignInLinkClicked(AuthOrigin origin) {
        mTrackEvent.get().name(AuthTrackName.SSO)
                .action(BaseTrackAction.TapSSO)
                .param(BaseTrackParamKey.AuthOrigin, origin.name())
                .param(BaseTrackParamKey.AuthType, AuthType.SSO.getTrackName())
                .screenParam(BaseTrackScreen.Landing)
                .track();
        // The dialog hands back the typed email, and the callback starts the connection lookup
        // with the origin from this tap; it returns null.
        SSOEmailInputDialog.showSsoDialog(mFragmentManager, ssoEmail -> {
            getSsoConnection(ssoEmail, origin);
            return null;
        });
    }

    private void getSsoConnection(String email, AuthOrigin origin) {
        // One Progress object covers the SSO link and its spinner; it is hidden on error or by the
        // result listener, or passed on to the direct SSO flow.
        Auth0Helper.Progress progress = new Auth0Helper.Progress(mLoginWithSsoTextView, mSsoSignInProgress);
        progress.show();

        mTrackEvent.get().name(AuthTrackName.SSO)
                .action(BaseTrackAction.CheckSSOEmail)
                .param(BaseTrackParamKey.AuthOrigin, origin.name())
                .param(BaseTrackParamKey.SSOEMail, email)
                .param(BaseTrackParamKey.AuthType, AuthType.SSO.getTrackName())
                .screenParam(BaseTrackScreen.Landing)
                .track();

        // The lookup runs through the disposable bag; the success handler picks a flow, and the
        // error handler reports the failure and restores the link.
        mDisposableBag.scheduleAdd(mAuth0Helper.getSsoConnection(origin, email)).subscribe(
                connection -> {
                    // An empty connection means no direct SSO connection for this email, so the
                    // web redirect flow is used instead.
                    boolean isEmpty = connection.isEmpty();

                    // The action name records which of the two flows is about to start.
                    mTrackEvent.get().name(AuthTrackName.SSO)
                            .action(!isEmpty ? BaseTrackAction.StartAuth0SSOFlow : BaseTrackAction.StartLegacySSOFlow)
                            .param(BaseTrackParamKey.AuthOrigin, origin.name())
                            .param(BaseTrackParamKey.SSOEMail, email)
                            .param(BaseTrackParamKey.AuthType, AuthType.SSO.getTrackName())
                            .screenParam(BaseTrackScreen.Landing)
                            .track();

                    if (!isEmpty) {
                        mAuth0Helper.startSsoSignInFlow(origin, connection, email, progress);
                    } else {
                        // sso redirect flow
                        Intent intent = SSOSignInActivity.makeIntent(getActivity(), mAuth0Helper.getSsoWebHost(origin),
                                origin == AuthOrigin.US);
                        // origin == AuthOrigin.US is passed as a flag to the intent; the listener
                        // keeps the same Progress so the spinner clears when the activity returns.
                        mActivityStarter.startForResult(intent, SSO_REQUEST_CODE, makeResultListener(this, progress, origin));
                    }
                },
                err -> {
                    // Tracks the failure under CheckSSOEmail, shows a friendly toast and hides the
                    // spinner so the user can retry.
                    mAuth0Helper.trackError(err, AuthAction.CheckSSOEmail, origin);
                    mToaster.toastFriendly(err);
                    progress.hide();

                    Timber.e(err, "fail to get Auth0 sso enabled flag.");
                }
        );
    }

    /**
     * With isUp false, sign-in, sign-up and SSO all become untappable; true re-enables all three.
     */
    private void onServiceStatusChanged(boolean isUp) {
        mSignInButton.setEnabled(isUp);
        mSignUpButton.setEnabled(isUp);
        mSsoContainer.setEnabled(isUp);
    }

    @Override
    public String getAnalyticsEventName() {
        return "Landing View";
    }

    /**
     * Static, and takes the fragment as an argument, so the lambda holds only the fragment,
     * progress and origin it was given.
     */
    private static ActivityStarter.ResultListener makeResultListener(LandingFragment fragment, Auth0Helper.Progress progress, AuthOrigin origin) {
        return (activity, requestCode, resultCode, resultData) -> {
            // Results for other request codes are ignored; for the SSO code the spinner is hidden
            // whatever the result code, and a cookie is looked for only when data came back.
            if(requestCode == SSO_REQUEST_CODE){
                progress.hide();

                if (resultData != null) {
                    fragment.onAuthCookieFound(resultData, origin);
                }
            }
        };
    }

    private void onAuthCookieFound(Intent data, AuthOrigin origin) {
        // The cookie comes back as a string extra of the result intent.
        String cookie = data.getStringExtra(SSOSignInActivity.SSO_COOKIE);

        // A missing or empty cookie is logged and ends the attempt; the spinner was already hidden
        // by the listener.
        if(TextUtils.isEmpty(cookie)){
            Timber.e("failed to get SSO cookie: "+cookie);
            return;
        }

        // The legacy flow receives the SSO link and spinner themselves rather than the earlier
        // Progress object.
        mAuth0Helper.startLegacySsoSignInFlow(origin, cookie,
                mLoginWithSsoTextView, mSsoSignInProgress );
    }

    /**
     * The footer is hidden when switching accounts; otherwise it shows the EU sign-in message with
     * its anchors made clickable.
     */
    private void updateFooter() {
        if (mSwitchingAccount){
            mFooter.setVisibility(View.GONE);
        }else {
            HashSet<String> placeHolders = new HashSet<>();
            placeHolders.add(PLACE_HOLDER_EMAIL);
            placeHolders.add(PLACE_HOLDER_SSO);
            placeHolders.add(PLACE_HOLDER_DATA_STORAGE);

            // The formatter yields the display text with the anchor markers removed and a map from
            // each anchor name to the text it wraps.
            AnchorTextFormatter formatter = new AnchorTextFormatter(getString(R.string.eu_sign_in_option_msg), placeHolders);
            mFooter.setText(formatter.getFormatted());
            Map<String, String> map = formatter.getAnchorToTextSnippetMap();

            // Only anchors found in the string become links, so a message lacking one of them
            // still renders, just with fewer links.
            List<LinkUtils.LinkItem> links = new ArrayList<>();
            String emailLink = map.get(PLACE_HOLDER_EMAIL);
            if (emailLink != null) {
                // Footer links use the EU origin, while the buttons wired in setup use US.
                links.add(new LinkUtils.LinkItem(emailLink, s -> onSignInClicked(AuthOrigin.EU)));
            }

            String ssoLink = map.get(PLACE_HOLDER_SSO);
            if (ssoLink != null) {
                links.add(new LinkUtils.LinkItem(ssoLink, s -> onSsoSignInLinkClicked(AuthOrigin.EU)));
            }

            String dataStorageLink = map.get(PLACE_HOLDER_DATA_STORAGE);
            if (dataStorageLink != null) {
                // The help-centre path includes the injected language code, so the page matches
                // the configured help-centre language.
                String uri = "https://help.calrelor.com/" + mHelpCenterLanguage + "/policy/calrelor-data/#storage";
                links.add(new LinkUtils.LinkItem(dataStorageLink, param -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)))));
            }

            // linkifyText is skipped when no anchor was found, leaving the footer as plain text.
            if (!links.isEmpty()) {
                mLinkUtils.linkifyText(mFooter, links);
            }
        }
    }
}
