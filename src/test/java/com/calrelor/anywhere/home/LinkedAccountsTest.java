/*
 * Follows the linked-account flow from home to the restart: the test dismisses the one-time alert,
 * opens the account screen, starts LinkedAccountActivity from the switch row, picks the other
 * account and confirms. The switch then starts SplashActivity from the application context. The
 * test builds that splash and checks that it hands landing an intent marked as switching account.
 * Each asynchronous step is awaited through HomeTest.until.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.LandingActivity;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.application.SplashActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.activities.LinkedAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The one-time linked-account alert on home, the list from the server, switching to the other account. */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {

    /**
     * Waits for the newest dialog to be showing, then casts it; if none appears in time, the
     * result is null and the caller's getButton throws.
     */
    private static AlertDialog shownDialog() throws InterruptedException {
        HomeTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void alertListAndSwitch() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        // shown before its fragments start, as on a device, where the home view is on screen before the ids arrive
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().visible().start().resume().get();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the one-time alert
        HomeTest.tapDrawer(home, 2);
        // The switch row becomes visible only once the linked accounts have loaded, hence the wait
        // before the click.
        HomeTest.until(() -> home.findViewById(R.id.switch_linked_accounts).isShown());
        home.findViewById(R.id.switch_linked_accounts).performClick();

        Intent linked = shadowOf(home).getNextStartedActivity();
        assertEquals(LinkedAccountActivity.class.getName(), linked.getComponent().getClassName());
        LinkedAccountActivity screen = Robolectric.buildActivity(LinkedAccountActivity.class, linked).setup().get();
        // The fragment's root view is taken to be the RecyclerView itself; the cast fails
        // otherwise.
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("LinkedAccountListFragment").getView();
        HomeTest.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // header, ann, ann_team
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        // With the header at 0 and ann at 1, position 2 is the other account.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        HomeTest.idle();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeTest.until(screen::isFinishing);

        // the switch (credential of the other account stored, local data reset) restarts from the splash, which goes to landing in switching mode
        Application app = RuntimeEnvironment.getApplication();
        // The restart is started from the application, not from the linked-account screen, so the
        // test watches the app's shadow; peek leaves the intent queued for the get on the next
        // line.
        HomeTest.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        HomeTest.idle();
        Intent landing = shadowOf(s).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(LandingActivity.isSwitchingAccount(landing));
    }
}
