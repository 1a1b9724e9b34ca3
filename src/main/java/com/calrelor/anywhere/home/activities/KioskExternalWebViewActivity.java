/*
 * Shows one URL in a CustomWebView and closes itself when its SmAutoRestarter fires, since that
 * callback calls finish(). start puts the URL in the intent extras and onCreate reads it back
 * before loading, so the extra must be set before launch. The restarter is reset on resume and on
 * each reported touch, and ended on pause.
 */
package com.calrelor.anywhere.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.utils.SmAutoRestarter;
import com.calrelor.nre.ui.view.CustomWebView;

/**
 * Simple webview activity
 */
public class KioskExternalWebViewActivity extends BaseActivity implements CustomWebView.Listener{

    public static final String KEY_URL = "com.calrelor.KEY_URL";

    private SmAutoRestarter mAutoRestarter;

    private String mUrl;

    /**
     * Together, CLEAR_TOP and SINGLE_TOP remove any activities above an existing instance in the
     * task and bring that instance forward instead of creating a new one.
     */
    public static void start(Fragment fragment, String url) {
        Intent intent = new Intent(fragment.getActivity(), KioskExternalWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }

    private void setupWebView() {
        CustomWebView webView = (CustomWebView) findViewById(R.id.webview);
        webView.setListener(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.loadUrl(mUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kiosk_external_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAutoRestarter = new SmAutoRestarter(() -> finish());
        // Read before setupWebView because loadUrl there uses this value.
        mUrl = getIntent().getStringExtra(KEY_URL);
        setupWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAutoRestarter.reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAutoRestarter.end();
    }

    @Override
    public void onTouchEvent(MotionEvent event, boolean consumed) {
        mAutoRestarter.reset();
    }

    @Nullable
    @Override
    public String getAnalyticsEventName() {
        return null;
    }
}
