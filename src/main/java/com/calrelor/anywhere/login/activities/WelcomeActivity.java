package com.calrelor.anywhere.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.Pin;

import javax.inject.Inject;

/**
 * Greets the user after sign-in, then moves on to naming this device, which leads on to PIN setup
 * or home.
 */
public class WelcomeActivity extends BaseActivity implements Pin.Options {
    private static final long WELCOME_DURATION_MS = 2000L;

    @Inject
    Handler mHandler;

    private final Runnable mNextStep = () -> {
        DeviceNameActivity.start(this);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnywhereUser user = AnywhereUser.retrieve();
        String name = user.getFirstName() != null ? user.getFirstName() : user.getUsername();
        ((TextView) findViewById(R.id.welcome_title_text)).setText(getString(R.string.title_welcome_title, name));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(mNextStep, WELCOME_DURATION_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mNextStep);
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public String getAnalyticsEventName() {
        return "Welcome";
    }
}
