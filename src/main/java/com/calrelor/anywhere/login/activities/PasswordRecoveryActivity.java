/*
 * Shows the web password-recovery page in a WebView. start launches the activity, onInject
 * supplies the Network that gives the host, and onCreate finds the web view, attaches a client and
 * loads the recovery URL built from that host and the app package name.
 */
package com.calrelor.anywhere.login.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.baselib.utils.Network;

import javax.inject.Inject;

/**
 * Users can use this activity to reset their passwords using the CalreLor web
 * password recovery process.
 */

public class PasswordRecoveryActivity extends BaseActivity implements FlaggedToClose.Options {

    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordRecoveryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must be set by onInject before onCreate reaches loadForgotPasswordURL, because the URL host
     * is read from it.
     */
    @Inject
    public Network mNetwork;

    private WebView mWebView;

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    public String getAnalyticsEventName() {
        return "Forgot Password";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_recovery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.password_recovery_web);

        // onPageFinished makes the view visible after every page load, so a view hidden in the
        // layout appears only once a page has loaded.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.setVisibility(View.VISIBLE);
            }
        });

        loadForgotPasswordURL();

    }

    /**
     * The host comes from getLocalWebHost and the package from getPackageName, giving the
     * forgot-password path on that host with os fixed to android.
     */
    private void loadForgotPasswordURL() {
        // sm_app passes the app package name to the web page.
        String fullUrl = String.format("https://%s/m/user/forgot-password/?sm_app=%s&os=android",
                mNetwork.getLocalWebHost(), getPackageName());
        mWebView.loadUrl(fullUrl);
    }
}
