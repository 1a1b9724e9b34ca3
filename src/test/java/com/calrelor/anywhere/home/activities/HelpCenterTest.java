/*
 * A Robolectric test builds the help screen and checks the first address its WebView loads. It
 * then hands three links to the page's WebViewClient. A help-site link is loaded in the same
 * WebView, a legal-page link is sent out as an ACTION_VIEW intent, and a mailto link is still
 * reported as handled when nothing can open it. Last, it starts the privacy-policy screen through
 * its static start with a language id and checks which bundled asset page that screen loads.
 */
package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrelor.anywhere.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help center page and its links; the privacy policy page picked by the survey's language. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    @Test
    public void helpPageKeepsHelpLinksAndPolicyPageFollowsLanguage() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView page = help.findViewById(R.id.webview);
        assertEquals("https://help.vendor.example/en/account/mobile-apps", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A true result with the page's last loaded URL then equal to the link shows that the
        // client loads help-site links into the page itself.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://help.vendor.example/en/articles/upload"));
        assertEquals("https://help.vendor.example/en/articles/upload", shadowOf(page).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(page, "https://webhost.example/mp/legal/"));
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is checked exactly once.
        Intent browser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://webhost.example/mp/legal/", browser.getDataString());
        // With checkActivities(true), Robolectric throws when no installed activity resolves an
        // intent, so the mailto start below cannot succeed.
        shadowOf(help.getApplication()).checkActivities(true); // a mail link and no mail app: the page stays
        // The client must still return true here, so the failed start has to be handled inside it
        // rather than reaching the WebView.
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:help@example.test"));

        PrivacyPolicyActivity.start(help, "8"); // a German survey
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        // The policy screen picks its asset page by the language id it was started with, here the
        // "-de" variant.
        assertEquals("file:///android_asset/privacy_policy/index-de.html",
                shadowOf((WebView) policy.findViewById(R.id.content)).getLastLoadedUrl());
    }
}
