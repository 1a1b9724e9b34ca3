/*
 * Checks the kiosk block on the account screen for two users. Each reaches it through
 * accountScreen, which signs in, builds home, idles and taps drawer position 2. One user's
 * passcode row starts PinSettingActivity with the SetFromSettings action; the team-plan user's
 * screen hides the whole kiosk container.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.login.activities.PinSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Kiosk settings on the account screen: the passcode row opens PIN setting; a plan without kiosk features gets no block. */
@RunWith(RobolectricTestRunner.class)
public class KioskSettingsTest {

    private static HomeActivity accountScreen(String email, String password) throws Exception {
        SignedIn.as(email, password);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTest.idle();
        HomeTest.tapDrawer(home, 2);
        return home;
    }

    @Test
    public void passcodeRowOpensPinSettingFromSettings() throws Exception {
        HomeActivity home = accountScreen("ann@example.test", "ann-pass-1");
        home.findViewById(R.id.kiosk_passcode_text).performClick();
        Intent pin = shadowOf(home).getNextStartedActivity();
        assertEquals(PinSettingActivity.class.getName(), pin.getComponent().getClassName());
        // The action travels as a serializable extra under "pin_action", so the enum constant read
        // back is compared by equality.
        assertEquals(PinSettingActivity.Action.SetFromSettings, pin.getSerializableExtra("pin_action"));
    }

    @Test
    public void planWithoutKioskFeaturesHasNoKioskSettings() throws Exception {
        HomeActivity home = accountScreen("ann.team@example.test", "ann-pass-2"); // team plan
        assertEquals(View.GONE, home.findViewById(R.id.kiosk_settings_container).getVisibility());
    }
}
