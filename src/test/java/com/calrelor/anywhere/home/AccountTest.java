/*
 * Signs a user in, opens the account screen from home's drawer and checks its fields, then drives
 * two edits. The auto-restart timer picker's choice must land in Hawk under the AutoRestartTimer
 * key. The device rename runs on a DeviceNameActivity built from the intent home started; the
 * saved name must reach Hawk and come back onto home's device-name row.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.login.activities.DeviceNameActivity;
import com.calrelor.nre.fonts.CalreLorMateo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account screen (plan, seat, role), rename device through the server, kiosk inactivity timer per plan features. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Casts the found view to TextView, so an id of another view type fails with a
     * ClassCastException and an absent id fails with a NullPointerException.
     */
    private static String text(HomeActivity home, int id) { return ((TextView) home.findViewById(id)).getText().toString(); }

    @Test
    public void accountScreenRenameAndKioskTimer() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTest.idle();
        // Drawer position 2 opens the account screen, the same position HomeTest checks against
        // AccountFragment.
        HomeTest.tapDrawer(home, 2);

        assertEquals("ann", text(home, R.id.username_text));
        assertEquals("ann@example.test", text(home, R.id.email_text));
        assertEquals("Enterprise Power", text(home, R.id.plan_text));
        assertEquals(View.VISIBLE, home.findViewById(R.id.seat_text).getVisibility());
        assertEquals(home.getString(com.calrelor.baselib.R.string.RoleAdmin), text(home, R.id.role_text));
        assertEquals(View.VISIBLE, home.findViewById(R.id.kiosk_settings_container).getVisibility());

        home.findViewById(R.id.auto_timer_text).performClick();
        HomeTest.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) picker.findViewById(R.id.auto_timer_radio_group)).check(R.id.auto_timer_90);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeTest.idle();
        // The default 0 keeps the unboxing safe: with nothing stored, the check fails on 0 instead
        // of throwing on null.
        assertEquals(90, (int) Hawk.get(Persistence.AutoRestartTimer.key(), 0));

        home.findViewById(R.id.device_name_text).performClick();
        Intent rename = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceNameActivity.class.getName(), rename.getComponent().getClassName());
        DeviceNameActivity screen = Robolectric.buildActivity(DeviceNameActivity.class, rename).setup().get();
        ((EditText) screen.findViewById(R.id.device_name_input)).setText("Front desk tablet");
        screen.findViewById(R.id.continue_button).performClick();
        // The save finishes asynchronously, so the test polls until the rename screen is finishing
        // before it reads storage.
        HomeTest.until(screen::isFinishing);
        assertEquals("Front desk tablet", Hawk.get(Persistence.DeviceName.key()));
        HomeTest.idle();
        // Home shows the name, then two spaces, then the edit icon's character, so the expected
        // text is "Front desk tablet" plus that glyph.
        assertEquals("Front desk tablet  " + CalreLorMateo.Icon.smm_create.getCharacter(), text(home, R.id.device_name_text));
    }
}
