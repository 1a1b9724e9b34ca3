package com.calrelor.anywhere.login.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.login.Pin;
import com.calrelor.anywhere.respondents.FlaggedToClose;
import com.calrelor.baselib.common.authentication.AuthOrigin;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.Network;

import javax.inject.Inject;

/**
 * Web sign-in for SSO users without a hosted-login connection. It shows the SSO sign-in page of
 * the given web host (US or EU); once the page has sent the browser on from the sign-in path with
 * a session cookie set, it finishes with RESULT_OK and that cookie in SSO_COOKIE.
 */
public class SSOSignInActivity extends BaseActivity implements Pin.Options, FlaggedToClose.Options {
    public static final String SSO_COOKIE = "cookie";
    private static final String WEB_HOST_KEY = "webHostKey";
    private static final String IS_US_KEY = "isUsKey";
    private static final String SIGN_IN_PATH = "/user/sign-in/sso/";

    @Inject
    Network mNetwork;
    @Inject
    PersistentStore mPersistentStore;

    public static Intent makeIntent(Activity activity, String webHost, boolean isUS) {
        Intent intent = new Intent(activity, SSOSignInActivity.class);
        intent.putExtra(WEB_HOST_KEY, webHost);
        intent.putExtra(IS_US_KEY, isUS);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!mNetwork.isAvailable()) {
            finish();
            return;
        }

        String webHost = getIntent().getStringExtra(WEB_HOST_KEY);
        AuthOrigin origin = getIntent().getBooleanExtra(IS_US_KEY, true) ? AuthOrigin.US : AuthOrigin.EU;
        // The e-mail of the last sign-in is offered again only on the data centre it came from.
        String email = origin == mPersistentStore.getLastAuthOrigin() ? mPersistentStore.getLastEmailLoggedIn() : null;

        // A cookie left from an earlier session must not be taken for the new one.
        CookieManager.getInstance().removeAllCookies(null);

        WebView webView = findViewById(R.id.sso_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String cookie = CookieManager.getInstance().getCookie("https://" + webHost);
                if (webHost.equals(uri.getHost()) && uri.getPath() != null && !uri.getPath().startsWith(SIGN_IN_PATH)
                        && !TextUtils.isEmpty(cookie)) {
                    setResult(RESULT_OK, new Intent().putExtra(SSO_COOKIE, cookie));
                    finish();
                }
            }
        });

        Uri.Builder signInUrl = new Uri.Builder().scheme("https").authority(webHost).path(SIGN_IN_PATH)
                .appendQueryParameter("sm_app", getPackageName())
                .appendQueryParameter("os", "android");
        if (email != null) signInUrl.appendQueryParameter("email", email);
        webView.loadUrl(signInUrl.build().toString());
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sso_sign_in;
    }

    @Override
    public String getAnalyticsEventName() {
        return "SSO Sign In";
    }
}
