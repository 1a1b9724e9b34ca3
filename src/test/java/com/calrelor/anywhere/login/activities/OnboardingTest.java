/*
 * Signs hana in and follows onboarding screen by screen. The welcome screen greets her by first
 * name and moves on by itself. The device name screen is prefilled, and the entered name is saved
 * once the server accepts it. On the PIN screen the same four digits are typed twice, and the
 * SHA-256 hash is stored. A RESULT_OK handed back to the naming screen then starts home and
 * finishes that screen. type, which PinTest also uses, clicks keypad cells for a digit string.
 */
package com.calrelor.anywhere.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.testing.SignIn;
import com.calrelor.baselib.common.authentication.Cryptography;
import com.calrelor.baselib.common.system.PersistentStore;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Welcome -> device name saved to the server -> PIN set and confirmed (HIPAA account) -> home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /** Taps the digits of pin on the PIN screen's keypad. */
    public static void type(Activity pinScreen, String pin) {
        GridView grid = pinScreen.findViewById(R.id.pin_grid_view);
        for (char digit : pin.toCharArray()) {
            // Digits '1' to '9' map to positions 0 to 8 and '0' to position 10, e.g. "2468" taps
            // 1, 3, 5, 7; position 9 is never tapped by digits.
            int position = digit == '0' ? 10 : digit - '1';
            // getView with a null convertView builds the cell so the click listener gets a real
            // view.
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        }
    }

    @Test
    public void welcomeDeviceNameAndPinLeadHome() throws Exception {
        SignedIn.as("hana@example.test", "hana-pass-1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("Welcome, Hana!", ((TextView) welcome.findViewById(R.id.welcome_title_text)).getText().toString());
        // Two seconds of looper time let the welcome screen's delay pass, so it starts the next
        // screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();

        DeviceNameActivity naming = Robolectric.buildActivity(DeviceNameActivity.class, next).setup().get();
        EditText name = naming.findViewById(R.id.device_name_input);
        // The prefilled device name begins with the user's first name.
        assertTrue(name.getText().toString().startsWith("Hana's "));
        name.setText("Ward 3 tablet");
        naming.findViewById(R.id.continue_button).performClick();
        SignIn.run(() -> Hawk.get(Persistence.DeviceName.key()) != null); // stored once the server took it
        assertEquals("Ward 3 tablet", Hawk.get(Persistence.DeviceName.key()));
        Intent pin = shadowOf(naming).getNextStartedActivity();
        assertEquals(PinSettingActivity.class.getName(), pin.getComponent().getClassName());

        PinSettingActivity pinScreen = Robolectric.buildActivity(PinSettingActivity.class, pin).setup().get();
        type(pinScreen, "1234");
        // The first four digits switch the screen to confirmation instead of finishing it.
        assertEquals(pinScreen.getString(R.string.pin_confirm_title), ((TextView) pinScreen.findViewById(R.id.pin_setting_title)).getText().toString());
        type(pinScreen, "1234");
        assertTrue(pinScreen.isFinishing());
        // The PIN is stored only as its SHA-256 hash under HIPAA_PIN.
        assertEquals(Cryptography.sha256("1234"), Hawk.get(PersistentStore.Keys.HIPAA_PIN));

        // The PIN screen's result is handed to the naming screen directly, since the two
        // activities are not linked under Robolectric.
        shadowOf(naming).receiveResult(pin, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(naming).getNextStartedActivity().getComponent().getClassName());
        assertTrue(naming.isFinishing());
    }
}
