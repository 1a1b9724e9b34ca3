/*
 * Shows a survey in a full-screen web view for kiosk use and reports back to the host activity
 * through the nested Listener. onCreateView appends the kiosk flag to the survey address, then a
 * WebViewClient sorts each navigation into completion, in-survey page or outside link. Touches on
 * the web view mark the session as answered and reset the SmAutoRestarter, whose callback is the
 * activity's restartSurvey; onPause ends it and onResume resets it only after a touch. The
 * restarter is built in onCreateView, so onResume and onPause depend on that having run first.
 */
package com.calrelor.anywhere.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.BaseFragment;
import com.calrelor.anywhere.home.activities.KioskExternalWebViewActivity;
import com.calrelor.anywhere.utils.SmAutoRestarter;
import com.calrelor.nre.ui.view.CustomWebView;

public class KioskSurveyFragment extends BaseFragment implements CustomWebView.Listener {
    public static final String SURVEY_URL_KEY = "SURVEY_URL_KEY";

    /**
     * Also the test for in-survey pages, so any address that contains it stays in this web view.
     */
    public static final String KIOSK_MODE_SUFFIX = "?mobile_kiosk_mode=true"; //append to survey URL
    public static final String KIOSK_MODE_DONE_SUFFIX = "respondent_status=complete";
    public static final String TAG = KioskSurveyFragment.class.getSimpleName();

    private SmAutoRestarter mAutoRestarter;

    public interface Listener {
        void restartSurvey();

        void onSurveyTakingFinished();
    }

    /**
     * Set by the first touch and never cleared here, so it gates the reset in onResume.
     */
    private boolean mResponseDirty;//the user has at least made one response

    public static KioskSurveyFragment newInstance(String surveyWebUrl) {
        KioskSurveyFragment fragment = new KioskSurveyFragment();
        Bundle args = new Bundle();
        args.putString(SURVEY_URL_KEY, surveyWebUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsEventName() {
        return "Online Kiosk Mode";
    }

    @Override
    public String getAnalyticsActionType() {
        return "Began Survey";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // A host that is not a Listener gives the restarter a null callback.
        mAutoRestarter = new SmAutoRestarter(
                activity instanceof Listener ? ((Listener) activity)::restartSurvey : null
        );
        View v = inflater.inflate(R.layout.fragment_kiosk_survey, container, false);
        String surveyUrl = getArguments().getString(SURVEY_URL_KEY);
        // Example: a path ending in /s/abc becomes /s/abc?mobile_kiosk_mode=true; a missing
        // argument stays null.
        surveyUrl = surveyUrl != null ?
                surveyUrl + KIOSK_MODE_SUFFIX : surveyUrl;
        CustomWebView webView = (CustomWebView) v.findViewById(R.id.webview);
        webView.setListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        final KioskSurveyFragment currentFragment = this;
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
                // The done check runs first, so a completion address that also carries the kiosk
                // flag counts as finished.
                boolean isDone = targetUrl.contains(KIOSK_MODE_DONE_SUFFIX);
                boolean isInternal = targetUrl.contains(KIOSK_MODE_SUFFIX);

                if (isDone) {
                    FragmentActivity activity = KioskSurveyFragment.this.getActivity();
                    if (activity instanceof Listener) {
                        ((Listener) activity).onSurveyTakingFinished();
                    }
                    // Returning false lets the web view load the completion page itself after the
                    // activity is told.
                    return false;
                }
                if (isInternal) {
                    view.loadUrl(targetUrl);
                    return true;
                }
                // Any other address opens in a separate activity, so the kiosk web view stays on
                // the survey.
                KioskExternalWebViewActivity.start(currentFragment, targetUrl);
                return true;
            }
        });
        webView.loadUrl(surveyUrl);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mResponseDirty) {
            mAutoRestarter.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAutoRestarter.end();
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent, boolean hasChanges) {
        mResponseDirty = true;
        mAutoRestarter.reset();
    }
}
