/*
 * Shows the bundled privacy policy page in a WebView, picking a localized copy from the survey
 * language id that start passes in. onCreate reads that id from the launching intent, matches it
 * against the Language enum, builds a file URL under android_asset/privacy_policy and loads it.
 * The WebView is then held on that single page. mIconFont must be injected through onInject before
 * onCreate draws the toolbar icon.
 */
package com.calrelor.anywhere.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.font.IconType;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.CalreLorMateo;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseActivity {
    public static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    @Inject
    IconFont mIconFont;

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    /**
     * Puts the language id under LANGUAGE_KEY; onCreate reads the id back from the same key.
     */
    public static void start(final Context context, String surveyLanguageId) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra(LANGUAGE_KEY, surveyLanguageId);
        context.startActivity(intent);
    }

    @Override
    public String getAnalyticsEventName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The icon is set only when the base class supplies a toolbar. A null mIconFont at this
        // point would throw.
        if (toolbar != null) toolbar.setNavigationIcon(mIconFont.makeDrawable(CalreLorMateo.Icon.smm_x_thin, IconType.NavIcon.mStyle));

        String languageId = getIntent().getStringExtra(LANGUAGE_KEY);
        // English is the fallback. A null or unknown id matches no entry, because equals(null) is
        // false, so the page stays English. The loop has no break, but the ids are distinct, so at
        // most one entry matches.
        Language language = Language.English;
        for(Language lang : Language.values()) {
            if(lang.getId().equals(languageId)) {
                language = lang;
            }
        }

        WebView webView = (WebView) findViewById(R.id.content);
        // currentUrl is assigned exactly once in each branch, which keeps it effectively final so
        // the anonymous client below can capture it.
        String currentUrl;
        if(language == Language.English) {
            currentUrl = "file:///android_asset/privacy_policy/index.html";
        } else {
            currentUrl = String.format("file:///android_asset/privacy_policy/index-%s.html", language.getLocaleCode());
        }
        webView.setWebViewClient(new WebViewClient() {
            // Returning true for every URL stops the WebView from navigating by itself. A request
            // for currentUrl is reloaded explicitly, and any other link is dropped.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.equals(currentUrl)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.loadUrl(currentUrl);
    }


    // Maps survey language ids to the locale code of the bundled privacy policy page.
    public enum Language {
        English("1", "en"),
        ChineseSimplified("2", "zh"),
        ChineseTraditional("3", "zh"),
        Danish("4", "da"),
        Dutch("5", "nl"),
        Finnish("6", "fi"),
        French("7", "fr"),
        German("8", "de"),
        Italian("10", "it"),
        Japanese("11", "ja"),
        Korean("12", "ko"),
        Norwegian("14", "no"),
        Portuguese("16", "pt"),
        PortugueseBrazilian("17", "pt"),
        Russian("18", "ru"),
        Spanish("19", "es"),
        Swedish("20", "sv"),
        Turkish("21", "tr");

        private final String id;
        private final String code;
        Language(String id, String code) {
            this.id = id;
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public String getLocaleCode() {
            return code;
        }
    }
}
