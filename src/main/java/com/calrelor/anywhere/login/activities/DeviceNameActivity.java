/*
 * Lets the user pick a device name and sends it to UpdateDeviceService when Continue is tapped.
 * The box is prefilled with the previous name from the launching intent, or else with the user's
 * first name (or username) plus the injected device name. A text watcher keeps Continue enabled
 * only while the box is non-empty. On success the name is saved with Hawk, tracked in analytics
 * and emitted through DeviceNameMonitor; on either success or error, onDeviceNameUpdated picks the
 * next screen. The showToolbar extra separates editing an existing name (toolbar shown, back
 * allowed, screen just closes) from first-time setup (no back, goes on to PIN setting or home).
 */
package com.calrelor.anywhere.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding3.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.services.UpdateDeviceService;
import com.calrelor.anywhere.utils.UiUtils;
import com.calrelor.foundation.rx.DisposableBag;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeviceNameActivity extends BaseActivity implements Pin.Options {
	/**
	 * Intent extra keys written by start and read back in onCreate.
	 */
	private static final String SHOW_TOOLBAR_KEY = "showToolbarKey";
	private static final String PREVIOUS_NAME_KEY = "previousNameKey";

	@Inject
	DisposableBag mDisposableBag;
	@Inject
	UpdateDeviceService mUpdateDeviceService;
	@Inject
	Toaster mToaster;
	@Inject
	Provider<AnalyticsEvent> mAnalyticsEventProvider;
	@Inject
	DeviceNameMonitor mDeviceNameMonitor;
	@Inject
	ActivityStarter mActivityStarter;
	@Inject
	String mDeviceName;

	private Button mContinueButton;
	private EditText mDeviceNameEditText;
	private boolean mShowToolBar;

	/**
	 * First-time setup mode: toolbar hidden, back disabled and the default name shown.
	 */
	public static void start(Context ctx) {
		start(ctx, false, null);
	}

	public static void start(Context ctx, boolean showToolbar, String previousName) {
		Intent intent = new Intent(ctx, DeviceNameActivity.class);
		// With SINGLE_TOP, an instance already at the top of the task is reused instead of a
		// second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(SHOW_TOOLBAR_KEY, showToolbar);
		intent.putExtra(PREVIOUS_NAME_KEY, previousName);
		ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String previousName = getIntent().getStringExtra(PREVIOUS_NAME_KEY);
		mShowToolBar = getIntent().getBooleanExtra(SHOW_TOOLBAR_KEY, false);
		if (!mShowToolBar && getToolbar() != null) getToolbar().setVisibility(View.GONE);
		mContinueButton = (Button) this.findViewById(R.id.continue_button);
		mDeviceNameEditText = (EditText) this.findViewById(R.id.device_name_input);
		AnywhereUser user = AnywhereUser.retrieve();
		String firstName = user.getFirstName();
		// Username is the fallback, so the default text never shows a null first name.
		if (firstName == null) firstName = user.getUsername();

		//If we are changing this name, and we have a previous name, show that one.
		//Otherwise, set default to first name + device name
		if (previousName != null)
			mDeviceNameEditText.setText(previousName);
		else
			mDeviceNameEditText.setText(
					getString(R.string.device_name_default, firstName, mDeviceName));

		// The watcher is attached only after the initial setText, so the button state for that
		// text is set by the explicit validateContinueButton call.
		setup();
		validateContinueButton();
	}

	@Override
	public void onBackPressed() {
		// In setup mode back is swallowed, so the user cannot leave without going through
		// Continue.
		if (mShowToolBar)
			super.onBackPressed();
	}

	@Override
	public String getAnalyticsEventName() {
		return "Manage Account";
	}

	@Override
	public String getAnalyticsActionType() {
		return "Update Device Name";
	}

	@Override
	protected void onInject(AnywhereActivityComponent component) {
		component.inject(this);
	}

	private void setup() {
		TextWatcher watcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

			@Override
			public void onTextChanged(CharSequence text,
					int start,
					int before,
					int count) {
				validateContinueButton();
			}

			@Override
			public void afterTextChanged(Editable editable) {}
		};

		mDeviceNameEditText.addTextChangedListener(watcher);

		// throttleFirst passes the first click and drops any further clicks for 500 ms, so a
		// double tap sends one update request.
		RxView.clicks(mContinueButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
			UiUtils.hideSoftKeyboard(this);
			mDisposableBag.scheduleAdd(mUpdateDeviceService.updateDevice(mDeviceNameEditText.getText().toString())).subscribe(
					s -> {
						Hawk.put(Persistence.DeviceName.key(), mDeviceNameEditText.getText().toString());
						mAnalyticsEventProvider.get()
								.eventName("Manage Account")
								.actionType("Updated Device Name")
								.track();
						mDeviceNameMonitor.emit(mDeviceNameEditText.getText().toString());
						onDeviceNameUpdated();
					},
					e -> {
						// A failed update still calls onDeviceNameUpdated after the toast, so the
						// flow never stalls on this screen.
						mToaster.toast(getResources().getString(R.string.title_device_name_error),
								Toaster.Duration.Long,
								true);
						onDeviceNameUpdated();
					});
		});
	}

	private void onDeviceNameUpdated() {
		if (mShowToolBar) {
			finish();
			return;
		}

		// HIPAA-enabled users must set a PIN before reaching home; the result comes back through
		// makeResultListener.
		if (AnywhereUser.retrieve().isHipaaEnabled()) {
			Intent intent = PinSettingActivity.makeIntent(this, PinSettingActivity.Action.Set);
			mActivityStarter.startForResult(
					intent,
					PinSettingActivity.Action.Set.requestCode,
					makeResultListener()
			);
		} else {
			HomeActivity.start(DeviceNameActivity.this);
			finish();
		}
	}

	/**
	 * Static, so the listener takes the activity from its callback arguments and holds no
	 * reference to this instance.
	 */
	private static ActivityStarter.ResultListener makeResultListener() {
		return (activity, requestCode, resultCode, data) -> {
			if (requestCode == PinSettingActivity.Action.Set.requestCode &&
					resultCode == RESULT_OK) {
				// Only RESULT_OK for the Set request moves on; any other result leaves the
				// activity open.
				HomeActivity.startAfterPinSetting(activity);
				activity.finish();
			}
		};
	}

	private void validateContinueButton() {
		boolean enable;
		// If reading the text throws, the button is shown disabled before the exception is
		// rethrown.
		try {
			// isEmpty does not trim: "" disables the button, but a single space " " enables it.
			enable = !TextUtils.isEmpty(mDeviceNameEditText.getText().toString());
		} catch (Throwable e) {
			mContinueButton.setEnabled(false);
			mContinueButton.setBackground(getResources().getDrawable(R.drawable.disabled_button));
			throw e;
		}

		mContinueButton.setEnabled(enable);
		mContinueButton.setBackground(enable ? getResources().getDrawable(R.drawable.green_button) :
				getResources().getDrawable(R.drawable.disabled_button));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_device_name;
	}
}
