/*
 * Signs dana in, opens My Surveys and taps survey rows. The first test picks one of two open
 * collectors in a dialog, then expects home to start the kiosk activity and store the survey URL.
 * It checks that the kiosk WebView loads with the kiosk query parameter, keeps in-survey links and
 * sends other links to the external screen. It also checks the thank-you screen, the timed
 * restart, resuming on the next start and the PIN asked on Back. The second test covers the plan's
 * collector limit and the creation of a new collector. row and started are shared helpers.
 */
package com.calrelor.anywhere.home.fragments;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.KioskExternalWebViewActivity;
import com.calrelor.anywhere.home.activities.KioskModeActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Online kiosk for dana (team plan, at most 2 collectors a survey): lookup, pick, kiosk WebView, thank-you, restart, PIN to leave. */
@RunWith(RobolectricTestRunner.class)
public class OnlineKioskTest {

    /** The My Surveys row titled so, as laid out now. */
    static View row(SurveyListFragment f, String title) throws Exception {
        RecyclerView list = MySurveysTest.rows(f);
        until(() -> list.getAdapter().getItemCount() > 0);
        list.layout(0, 0, 600, 1200);
        for (int i = 0; ; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.survey_title)).getText().toString())) return row;
        }
    }

    static Intent started(HomeActivity home) throws Exception {
        // Waits for a start with peek, then removes and returns it.
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void picksACollectorAndCollectsInTheKiosk() throws Exception {
        SignedIn.as("dana@example.test", "dana-pass-1");
        Hawk.put(Persistence.AutoRestartTimer.key(), 30);
        SurveyListFragment f = MySurveysTest.openMySurveys();
        row(f, "Reception desk").findViewById(R.id.left_container).performClick();

        // two open collectors: the picker lists both; "Front door" allows one response only, so it is patched first
        until(() -> ShadowDialog.getLatestDialog() != null);
        // Idling lets the dialog finish binding its list.
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView collectors = picker.findViewById(R.id.dialog_list_recycler_view);
        collectors.measure(0, 0);
        collectors.layout(0, 0, 600, 600);
        assertEquals(2, collectors.getAdapter().getItemCount());
        // OK stays disabled until a collector is picked.
        assertFalse(picker.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // Position 0 is the single-response collector the comment above says is handled first.
        collectors.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent kioskIntent = started((HomeActivity) f.getActivity());
        String url = "https://webhost.example/r/5103";
        assertEquals(KioskModeActivity.class.getName(), kioskIntent.getComponent().getClassName());
        // The chosen collector's URL is kept as the active online survey, which is what a later
        // start resumes.
        assertEquals(url, Hawk.get(Persistence.ActiveOnlineSurvey.key()));

        KioskModeActivity kiosk = Robolectric.buildActivity(KioskModeActivity.class, kioskIntent).setup().get();
        WebView web = kiosk.findViewById(R.id.webview);
        // The kiosk appends mobile_kiosk_mode=true to the survey URL.
        assertEquals(url + "?mobile_kiosk_mode=true", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // in-survey pages stay in the kiosk WebView; other links open the external screen
        assertTrue(client.shouldOverrideUrlLoading(web, url + "?mobile_kiosk_mode=true&p=2"));
        assertEquals(url + "?mobile_kiosk_mode=true&p=2", shadowOf(web).getLastLoadedUrl());
        // A link outside the survey starts KioskExternalWebViewActivity with that URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/privacy"));
        Intent external = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(KioskExternalWebViewActivity.class.getName(), external.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(KioskExternalWebViewActivity.class, external).setup().get().findViewById(R.id.webview);
        assertEquals("https://example.org/privacy", shadowOf(page).getLastLoadedUrl());

        // the completion page brings the thank-you screen; 30 s without a touch restarts the survey
        assertFalse(client.shouldOverrideUrlLoading(web, url + "?mobile_kiosk_mode=true&respondent_status=complete"));
        ShadowLooper.idleMainLooper();
        assertTrue(kiosk.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof KioskThankYouFragment);
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // After the timer the survey fragment is back in the container.
        assertTrue(kiosk.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof KioskSurveyFragment);

        // the next app start resumes the kiosk
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new home finds the stored URL and starts the kiosk with it in SURVEY_URL_KEY.
        assertEquals(url, started(next).getStringExtra("SURVEY_URL_KEY"));

        // with a PIN set, Back asks for it instead of leaving
        kiosk.mPersistentStore.setHipaaPin("pin-hash");
        kiosk.onBackPressed();
        assertEquals(PinSettingActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
        assertFalse(kiosk.isFinishing());
        // The active survey stays stored, since the kiosk was not left.
        assertEquals(url, Hawk.get(Persistence.ActiveOnlineSurvey.key()));
    }

    @Test
    public void createsACollectorOnlyUnderThePlanLimit() throws Exception {
        SignedIn.as("dana@example.test", "dana-pass-1");
        SurveyListFragment f = MySurveysTest.openMySurveys();
        // two closed collectors are the plan's limit: no request, the row shows the limit error
        row(f, "Last year's fair").findViewById(R.id.left_container).performClick();
        // Polling wraps row in a try because rows can be rebound while the error shows.
        until(() -> { try { return row(f, "Last year's fair").findViewById(R.id.survey_error_icon).getVisibility() == View.VISIBLE; }
                      catch (Exception e) { return false; } });
        assertEquals(View.VISIBLE, row(f, "Last year's fair").findViewById(R.id.survey_error_icon).getVisibility());
        // none yet: a web collector is created and opened in the kiosk
        row(f, "Lobby welcome").findViewById(R.id.left_container).performClick();
        String url = started((HomeActivity) f.getActivity()).getStringExtra("SURVEY_URL_KEY");
        // A web-host response URL whose id is none of 5101 to 5104 shows a new collector was made;
        // the URL is the failure message.
        assertTrue(url, url.matches("https://webhost\\.example/r/\\d+") && !url.matches(".*/510[1-4]"));
    }
}
