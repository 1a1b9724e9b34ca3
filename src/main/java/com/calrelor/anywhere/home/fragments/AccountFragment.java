/*
 * Builds the account screen from the stored user: the profile, plan, seat and role rows are filled
 * at once, and the kiosk passcode and auto-timer rows appear only when their features are enabled.
 * The device name, linked user ids and response count arrive on Rx streams added to
 * mDisposableBag, and they update views and fields later. Service availability, read once and then
 * observed, switches the sign-out button and device-name editing on or off. Sign-out goes through
 * a confirmation dialog when mResponseCount is nonzero. The auto-timer duration lives in Hawk
 * under the AutoRestartTimer key, with 0 meaning no timer.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnywhereTrackAction;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.baselib.analytics.AuthTrackName;
import com.calrelor.baselib.analytics.BaseTrackAction;
import com.calrelor.baselib.analytics.BaseTrackParamValue;
import com.calrelor.baselib.analytics.BaseTrackScreen;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.model.Features;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.foundation.rx.DisposableBag;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class AccountFragment extends BaseFragment implements AutoTimerDialogFragment.Listener {

    @Inject
    DisposableBag mDisposableBag;

    @Inject
    DateTimeUtils mDateTimeUtils;

    @Inject
    Context mContext;

    @Inject
    AuthenticationAgent mAuthenticationAgent;

    @Inject
    DeviceNameMonitor mDeviceNameMonitor;

    @Inject
    SurveyResponseStatMonitor mResponseStatMonitor;

    @Inject
    FragmentManager mFragmentManager;

    @Inject
    ServiceStatus.Agent mServiceStatusAgent;

    @Inject
    Provider<TrackEvent> mTrackEvent;

    @Inject
    UserSessionTracker mUserSessionTracker;

    @Inject
    LinkedAccountService linkedAccountService;

    /**
     * These views are assigned in onCreateView, and onServiceStatusChanged and
     * updateAutoTimerTextField dereference them, so those methods must only run after the lookups.
     */
    private TextView mDeviceNameTextView;
    private TextView mKioskPasscodeTextView;
    private ConstraintLayout mKioskSettingsContainerView;
    private TextView mAutoTimerTextView;
    private Button mSignOutButton;

    /**
     * Latest total from the response-stat monitor. It starts at 0, so a sign-out tap before the
     * first emission skips the confirmation dialog.
     */
    private int mResponseCount = 0;
    /**
     * Last device name emitted by the monitor, passed on to DeviceNameActivity. It stays null
     * until the first emission, or for good when there is no user.
     */
    private String mPreviousName;

    /**
     * Appended to the text of each editable value (device name, passcode mask, timer) so that all
     * of them share the same trailing token.
     */
    private static final String CREATE_ICON_SUFFIX = "  {smm-create}";

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getAnalyticsEventName() {
        return "Manage Account";
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_account, container, false);

        // When this is null, every profile and kiosk row keeps its layout content and no
        // device-name subscription is made, but the response count and sign-out wiring below still
        // run.
        AnywhereUser user = AnywhereUser.retrieve();

        mDeviceNameTextView = rootView.findViewById(R.id.device_name_text);
        mKioskPasscodeTextView = rootView.findViewById(R.id.kiosk_passcode_text);
        mAutoTimerTextView = rootView.findViewById(R.id.auto_timer_text);
        mKioskSettingsContainerView = rootView.findViewById(R.id.kiosk_settings_container);

        if (user != null) {
            TextView userNameHeader = rootView.findViewById(R.id.username_header);
            userNameHeader.setText(user.getUsername());

            TextView sinceText = rootView.findViewById(R.id.since_header);
            String dateStr = mDateTimeUtils.formatDateMonthYear(user.getDateJoined());
            sinceText.setText(getResources().getString(R.string.title_with_sm_since, dateStr));

            TextView userNameText = rootView.findViewById(R.id.username_text);
            userNameText.setText(user.getUsername());

            TextView emailText = rootView.findViewById(R.id.email_text);
            emailText.setText(user.getEmail());

            TextView planText = rootView.findViewById(R.id.plan_text);
            planText.setText(user.getUserPlan().getPackageName());

            // A basic plan hides the seat row with its title and divider, so getSeat() is only
            // read for non-basic plans.
            if (user.getUserPlan().isBasic()) {
                rootView.findViewById(R.id.seat_title).setVisibility(View.GONE);
                rootView.findViewById(R.id.seat_text).setVisibility(View.GONE);
                rootView.findViewById(R.id.divider_seat).setVisibility(View.GONE);
            } else {
                TextView seatText = rootView.findViewById(R.id.seat_text);
                seatText.setText(user.getUserPlan().getSeat().getLabel());
            }

            // The role row is hidden for basic plans and also when no role label is available.
            String roleName = user.getUserPlan().getRoleLabel(false);
            if (user.getUserPlan().isBasic() || roleName == null) {
                rootView.findViewById(R.id.role_title).setVisibility(View.GONE);
                rootView.findViewById(R.id.role_text).setVisibility(View.GONE);
                rootView.findViewById(R.id.divider_role).setVisibility(View.GONE);
            } else {
                TextView roleText = rootView.findViewById(R.id.role_text);
                roleText.setText(roleName);
            }

            // The text starts with the name plus the suffix. The name is also kept for the edit
            // screen launched from onServiceStatusChanged.
            mDisposableBag.scheduleAdd(mDeviceNameMonitor.get()).subscribe(prevName -> {
                mPreviousName = prevName;
                mDeviceNameTextView.setText(prevName + CREATE_ICON_SUFFIX);
            }, Timber::e);

            mDisposableBag.scheduleAdd(linkedAccountService.getUserIds()).subscribe(userIds -> {
                // The switch button is shown only when there are at least two linked ids. With 2
                // ids it appears, and with 1 or 0 it keeps its layout visibility; the click hands
                // over a copy of the id list.
                if (userIds.size() > 1) {
                    TextView switchAccountsBtn = rootView.findViewById(R.id.switch_linked_accounts);
                    switchAccountsBtn.setVisibility(View.VISIBLE);
                    switchAccountsBtn.setOnClickListener(v ->
                            LinkedAccountActivity.Companion.start(getActivity(), user.getUserId(), new ArrayList<>(userIds))
                    );
                }
            }, e -> Timber.e(e,"fail to check multi-linked account"));

            Features features = user.getFeatures();
            boolean isPasscodeFeatureOn = features.isEnabled("kiosk_mode_passcode_lock");
            boolean isAutoTimerOn = features.isEnabled("kiosk_mode_inactivity_timer");
            // With both kiosk features off, the whole container is hidden. Otherwise each row is
            // shown or hidden on its own flag.
            if (!isPasscodeFeatureOn && !isAutoTimerOn) {
                mKioskSettingsContainerView.setVisibility(View.GONE);
            } else {
                if (!isPasscodeFeatureOn) {
                    mKioskPasscodeTextView.setVisibility(View.GONE);
                } else {
                    // Only a fixed mask is shown; the stored passcode is never read here.
                    mKioskPasscodeTextView.setText("••••" + CREATE_ICON_SUFFIX);
                    mKioskPasscodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.brand_blue));

                    // throttleFirst drops taps within 500 ms of the last accepted one, so a double
                    // tap opens the PIN screen once.
                    RxView.clicks(mKioskPasscodeTextView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(unit -> this.startActivity(PinSettingActivity.makeIntent(getActivity(), PinSettingActivity.Action.SetFromSettings)));
                }
                if (!isAutoTimerOn) {
                    mAutoTimerTextView.setVisibility(View.GONE);
                } else {
                    updateAutoTimerTextField();
                    mAutoTimerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.brand_blue));

                    RxView.clicks(mAutoTimerTextView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(unit -> {
                                AutoTimerDialogFragment fragment = new AutoTimerDialogFragment();
                                Bundle args = new Bundle();
                                // The duration is read at tap time, so the dialog opens with the
                                // current stored value, or 0 when the key is unset.
                                Integer duration = Hawk.get(Persistence.AutoRestartTimer.key(), 0);
                                args.putInt("duration", duration);
                                fragment.setArguments(args);
                                // This fragment receives onDurationSet when the dialog reports a
                                // choice.
                                fragment.setListener(this);
                                fragment.show(getFragmentManager(), AutoTimerDialogFragment.TAG);
                            });
                }
            }
        }

        mDisposableBag.scheduleAdd(mResponseStatMonitor.get()).subscribe(count -> mResponseCount = count.totalCount, Timber::e);

        mSignOutButton =  rootView.findViewById(R.id.sign_out_button);
        // The current status is applied before observing, so the button and device-name row are
        // correct even before any status change arrives.
        onServiceStatusChanged(mServiceStatusAgent.isServiceAvailable());
        mServiceStatusAgent.getHost(this).observeStatus(this::onServiceStatusChanged);
        RxView.clicks(mSignOutButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // With pending responses (for example 3), the user must confirm in a dialog.
                    // With 0, the tap is tracked as TapSignOut and sign-out starts at once.
                    if (mResponseCount != 0) {
                        SignOutDialogFragment fragment = new SignOutDialogFragment();
                        fragment.setListener(getDialogListener());
                        fragment.show(mFragmentManager);
                    } else {
                        mTrackEvent.get()
                                .name(AuthTrackName.SignOut)
                                .action(BaseTrackAction.TapSignOut)
                                .screenParam(BaseTrackScreen.Account)
                                .track();
                        onConfirmBtnClicked();
                    }
                });

        return rootView;
    }

    /**
     * Enables or disables the sign-out button and restyles it. The device-name row becomes
     * tappable only while the service is available.
     */
    private void onServiceStatusChanged(boolean isAvailable) {
        mSignOutButton.setEnabled(isAvailable);
        if (isAvailable) {
            mSignOutButton.setBackground(getResources().getDrawable(R.drawable.white_button));
            mSignOutButton.setTextColor(ContextCompat.getColor(mContext, R.color.charcoal));

            mDeviceNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.brand_blue));
            // The tap opens the device-name editor with the last known name, which may still be
            // null.
            RxView.clicks(mDeviceNameTextView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(unit -> DeviceNameActivity.start(mContext, true, mPreviousName));
        } else {
            mSignOutButton.setBackground(getResources().getDrawable(R.drawable.disabled_button));
            mSignOutButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            // Removing the listener also ends the RxView click path set up while available, so the
            // name can't be edited offline.
            mDeviceNameTextView.setOnClickListener(null);
            mDeviceNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.charcoal));
        }
        // Under the Material theme the button is a MaterialButton, whose tint would cover the background set above.
        mSignOutButton.setBackgroundTintList(null);
    }

    /**
     * Starts the asynchronous sign-out and records the session end right away, without waiting for
     * the sign-out result.
     */
    void onConfirmBtnClicked() {
        mDisposableBag.scheduleAdd(mAuthenticationAgent.signOut()).subscribe(result -> Timber.d("signed out."), Timber::e);
        mUserSessionTracker.trackEnd(BaseTrackParamValue.SessionEndReasonLogoutButton);
    }

    private void updateAutoTimerTextField() {
        // For example, 30 is shown as "30 ", then the seconds string and the suffix. An unset key
        // reads as 0 and shows the "none" text.
        int duration = Hawk.get(Persistence.AutoRestartTimer.key(), 0);
        if (duration == 0) {
            mAutoTimerTextView.setText(getString(R.string.auto_timer_none) + CREATE_ICON_SUFFIX);
        } else {
            mAutoTimerTextView.setText(duration + " " + getString(R.string.auto_timer_seconds) + CREATE_ICON_SUFFIX);
        }
    }

    /**
     * The listener receives an activity and looks up the fragment tagged "AccountFragment" in its
     * support fragment manager. Nothing happens if it isn't found. Otherwise it tracks the
     * confirmation through this instance's tracker and signs out through the found instance.
     */
    SignOutDialogFragment.Listener getDialogListener() {
        return activity -> {
            AccountFragment fragment = (AccountFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("AccountFragment");
            if (fragment != null) {
                mTrackEvent.get()
                        .name(AuthTrackName.SignOut)
                        .action(AnywhereTrackAction.TapConfirmSignOut)
                        .screenParam(BaseTrackScreen.Account)
                        .track();
                fragment.onConfirmBtnClicked();
            }
        };
    }

    @Override
    public void onDurationSet(int duration) {
        // 0 removes the key instead of storing 0, and later reads fall back to their default of 0.
        // Any other value is stored as is, and the label is refreshed in both cases.
        if (duration == 0) {
            Hawk.delete(Persistence.AutoRestartTimer.key());
        } else {
            Hawk.put(Persistence.AutoRestartTimer.key(), duration);
        }
        updateAutoTimerTextField();
    }
}
