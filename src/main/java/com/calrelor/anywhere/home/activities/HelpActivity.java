/*
 * Shows one help-center article in a WebView. onCreate builds the article address from HELP_DOMAIN
 * and the injected language, attaches a WebViewClient, then loads the page. The client shows the
 * progress bar as each page starts and hides it when the page finishes. Links that mention the
 * help host stay inside the WebView, and every other link goes to an outside app. Because onCreate
 * reads helpCenterLanguage, injection through onInject has to be done before it runs.
 */
package com.calrelor.anywhere.home.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.baselib.di.HelpCenterLanguage;

import javax.inject.Inject;

import timber.log.Timber;

public class HelpActivity extends BaseActivity
{
    /**
     * This host builds the starting URL, and shouldOverrideUrlLoading also looks for it as text to
     * decide whether a link stays in the WebView.
     */
    private static final String HELP_DOMAIN = "help.vendor.example";

    /**
     * The language segment of the article path, set by HelpActivity_MembersInjector through
     * injectHelpCenterLanguage.
     */
    @HelpCenterLanguage
    @Inject String helpCenterLanguage;

    private String mArticleUrl;
    private ProgressBar mProgressBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    public String getAnalyticsEventName() {
        return "Help";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mArticleUrl = "https://" + HELP_DOMAIN + "/"
                + helpCenterLanguage + "/account/mobile-apps";
        mProgressBar = (ProgressBar)findViewById(R.id.article_spinner);

        WebView webView = (WebView)findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingIndicator();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingIndicator();
                // The WebView is made visible only once a page has finished loading, right after
                // the spinner is hidden.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // This is a substring test, so any URL that contains the host text anywhere counts
                // as internal and is loaded here.
                if (url.contains(HELP_DOMAIN)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // Open external URLs in mobile browser
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // If no installed app can handle the link, it is only logged and the
                        // current page stays on screen.
                        Timber.w(e, "No app can open " + url);
                    }
                    // Both branches return true, so the WebView never follows a link on its own;
                    // every navigation goes through this method.
                    return true;
                }
            }

        });
        Timber.d("Loading help article ::" + mArticleUrl);
        webView.loadUrl(mArticleUrl);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private void showLoadingIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onInject(AnywhereActivityComponent application) {
        application.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_article;
    }

}
