/*
 * Seeds the device with a downloaded survey and one saved, unsent response through home's own
 * SurveyRepository, reached by reflection, and records the stored token. Signing out from the
 * account screen must show a warning whose confirm button stays disabled until its checkbox is
 * ticked. After confirming, the test checks four things: the splash restart, that the server
 * refuses the old token, that local surveys and the device id are gone, and that the splash leads
 * to landing.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.PersistentStore;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/** Sign out from the account screen past the unsent-responses warning; the server token is gone, local data wiped, landing again. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signOutWarnsOfUnsentResponsesAndWipesTheDevice() throws Exception {
        SignedIn.as("sol@example.test", "sol-pass-1");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // mRepository is private, so reflection reads the instance home uses; the seeded data then
        // lives in the same store the sign-out wipes.
        Field repository = HomeActivity.class.getDeclaredField("mRepository");
        repository.setAccessible(true);
        SurveyRepository surveys = (SurveyRepository) repository.get(home);
        // Each repository call runs on the io scheduler, and blockingFirst waits for its first
        // item, so the steps finish in order: download, read the collector, start a bundle, save
        // its response.
        surveys.downloadSurvey("1013", Arrays.asList("1")).subscribeOn(Schedulers.io()).blockingFirst();
        // get(0) takes the first collector and throws if the survey has none.
        String collector = surveys.getCollectorSurveys("1013").subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        SurveyRepository.SurveyBundle started = surveys.getSurveyBundle(new SurveyRepository.SurveyBundle.Input("1013")
                .setLanguageId("1").setCollectorId(collector)).subscribeOn(Schedulers.io()).blockingFirst();
        surveys.saveSurveyResponse(started.response, started.survey).subscribeOn(Schedulers.io()).blockingFirst(); // not uploaded
        // Read before sign-out, because the wipe removes it, so the server can be asked about this
        // token afterwards.
        String token = Hawk.get(PersistentStore.Keys.TOKEN);

        HomeTest.idle();
        HomeTest.tapDrawer(home, 2);
        home.findViewById(R.id.sign_out_button).performClick();
        HomeTest.idle();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(warning.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((CheckBox) warning.findViewById(R.id.confirm_checkbox)).setChecked(true);
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        HomeTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        HttpURLConnection me = (HttpURLConnection) new URL("https://mobile.webhost.example/api/v1/me").openConnection();
        me.setRequestProperty("Authorization", "bearer " + token);
        // The old token must now get a 419 from the server instead of a success.
        assertEquals(419, me.getResponseCode());
        // The wipe is asynchronous, so the local survey count is polled until it reaches zero.
        HomeTest.until(() -> surveys.getLocalSurveyCount().subscribeOn(Schedulers.io()).blockingFirst() == 0);
        assertEquals(0, (int) surveys.getLocalSurveyCount().subscribeOn(Schedulers.io()).blockingFirst());
        assertTrue(Hawk.get(PersistentStore.Keys.DEVICE_ID) == null);

        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        HomeTest.idle();
        assertEquals(LandingActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
