/*
 * Shows one help article in a WebView. Other screens open it through start, which packs a
 * HelpArticle into the intent. onCreate reads that article back, loads its URL over https and
 * shows a spinner while each page loads. Links whose host is the help domain or one of its
 * subdomains stay inside the WebView. Any other link goes to an external app through ACTION_VIEW.
 */
package com.calrelor.anywhere.home.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.home.model.HelpArticle;

import java.util.Locale;

public class HelpArticleActivity extends BaseActivity {

    private static final String KEY_HELP_ARTICLE = "article";
    /**
     * Compared against the lowercased link host in isHelpDomainUrl. Both the exact host and any
     * subdomain of it count as a match.
     */
    private static final String HELP_DOMAIN = "articles.example";

    String mArticleUrl;
    ProgressBar mProgressBar;

    @Override
    public String getAnalyticsEventName() {
        return "Help";
    }

    @Override
    public String getAnalyticsActionType() {
        return "Help Article";
    }

    /**
     * The HelpArticle goes in as a parcelable extra under KEY_HELP_ARTICLE, which is the key
     * onCreate reads.
     */
    public static void start(Context context, HelpArticle article) {
        Intent startIntent = new Intent(context, HelpArticleActivity.class);
        startIntent.putExtra(KEY_HELP_ARTICLE, article);
        context.startActivity(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the extra that start puts in the intent. The code does not handle the case where
        // it is absent.
        final HelpArticle article = getIntent().getParcelableExtra(KEY_HELP_ARTICLE);

        mArticleUrl = article.getUrl();

        mProgressBar = findViewById(R.id.article_spinner);

        final WebView webView = findViewById(R.id.webview);
        // Page starts show the spinner and page finishes hide it. The WebView is made visible only
        // once the first page has finished.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingIndicator();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingIndicator();
                view.setVisibility(View.VISIBLE);
            }

            // Both branches return true, so the WebView never loads a link by itself. Help-domain
            // links are reloaded explicitly, and every other link is handed to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For all help site URLs, open inside the WebView
                if (isHelpDomainUrl(url)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // For every other URL (external links), open in an external browser
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // When no app can handle the intent the exception is swallowed and the current
                    // page stays as it is.
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; stay on the current page.
                    }
                    return true;
                }

            }

        });
        webView.loadUrl("https://" + mArticleUrl);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Returns false for a URL with no host, such as "mailto:x". "help.articles.example" matches.
     * "badarticles.example" does not match, because the suffix check includes the leading dot.
     */
    private static boolean isHelpDomainUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(HELP_DOMAIN) || host.endsWith("." + HELP_DOMAIN);
    }

    private void showLoadingIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_article;
    }
}
