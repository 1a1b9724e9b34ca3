/*
 * Signs a user in with a stored PIN hash and opens home, then dates the saved pause time back to
 * simulate time spent in the background. Home is expected to start the PIN screen when it resumes.
 * PINs are typed through OnboardingTest.type: one wrong entry shows the tries left, and the right
 * one closes the screen. A fresh PIN screen then takes ten wrong entries, after which the device
 * id and PIN hash are gone and home starts the splash screen. pinScreen checks an intent's target
 * before building the activity from it.
 */
package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.login.activities.OnboardingTest;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.testing.SignIn;
import com.calrelor.baselib.common.authentication.Cryptography;
import com.calrelor.baselib.common.system.PersistentStore;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** PIN asked after more than five minutes in the background; wrong-PIN message; right PIN passes; ten wrong PINs sign out. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * The class check comes first, so a wrong target fails as an assertion instead of building the
     * wrong activity.
     */
    private static PinSettingActivity pinScreen(Intent intent) {
        assertEquals(PinSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PinSettingActivity.class, intent).setup().get();
    }

    @Test
    public void validatesAfterBackgroundAndSignsOutAfterTenWrongPins() throws Exception {
        SignedIn.as("hana@example.test", "hana-pass-1");
        Hawk.put(PersistentStore.Keys.HIPAA_PIN, Cryptography.sha256("2468")); // set earlier (OnboardingTest)
        HomeActivity.gValidatePinOnAppStart.set(false); // asked at this process's start already
        Hawk.put(Persistence.LastActivityPaused.key(), System.currentTimeMillis());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // six minutes in the background (the wall clock doesn't move under Robolectric: the pause is dated back)
        home.pause().stop();
        // Six minutes back exceeds the five-minute limit, so the next resume must ask for the PIN.
        Hawk.put(Persistence.LastActivityPaused.key(), System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(6));
        // restart and resume run the lifecycle path of returning from the background, which is
        // where the elapsed time is read.
        home.restart().resume();
        Intent ask = shadowOf(home.get()).getNextStartedActivity();
        PinSettingActivity pin = pinScreen(ask);
        OnboardingTest.type(pin, "1111");
        // One wrong entry out of ten allowed leaves 9.
        assertEquals("Wrong passcode. 9 tries left.", ((TextView) pin.findViewById(R.id.pin_error_title)).getText().toString());
        OnboardingTest.type(pin, "2468");
        // The right PIN finishes the PIN screen instead of showing an error.
        assertTrue(pin.isFinishing());

        // The same intent builds a second, independent PIN screen for the sign-out case.
        pin = pinScreen(ask);
        for (int i = 0; i < 10; i++) OnboardingTest.type(pin, "1357");
        // Sign-out is observed as both the device id and the PIN hash being removed from Hawk.
        SignIn.run(() -> Hawk.get(PersistentStore.Keys.DEVICE_ID) == null && Hawk.get(PersistentStore.Keys.HIPAA_PIN) == null);
        SignIn.run(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        // After sign-out, home's next started activity must be the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
