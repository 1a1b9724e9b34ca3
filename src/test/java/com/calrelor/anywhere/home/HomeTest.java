/*
 * Holds the waiting helpers that the package's other tests share, and one test of home's drawer,
 * menu and outage banner. idle and until let main-looper work and background calls finish, and
 * tapDrawer lays out the drawer list so a row can be clicked by adapter position. The test resets
 * Firebase's static instances before building home, walks drawer positions 1, 2 and 4 to 7, and
 * waits for the remote-config banner.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HelpActivity;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.fragments.AccountFragment;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.baselib.remoteConfig.RemoteConfigViewModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Home: drawer items and links, licences dialog, help menu, outage banner and its dismiss. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs every main-looper task due within the next two seconds of its clock, including delayed
     * tasks posted in that window.
     */
    static void idle() { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); }

    /** Lets the app's background calls finish: main looper and real time, up to 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        until(done, 100);
    }

    /** As above, the main looper's clock moving stepMillis a round (0: only what is due runs, no delayed poll comes due). */
    public static void until(BooleanSupplier done, long stepMillis) throws InterruptedException {
        // Runs at most 100 rounds, so a wait tops out near 10 s of real time; with the default
        // step the looper clock moves 100 ms a round, 10 s over a full run. The condition is
        // checked before each round, and on timeout the method returns quietly, leaving the
        // caller's next assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    static void tapDrawer(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // Without a measure and layout pass the list binds no rows and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String tapLink(HomeActivity home, int position) {
        tapDrawer(home, position);
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // intent its own tap started.
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    @Test
    public void drawerMenuAndOutageBanner() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        // Firebase keeps the first test's app and its fetched config in statics: start it afresh as a new process would
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        // Initialized again after the clears and before home is built, so home's remote-config
        // fetch runs on fresh instances.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();

        tapDrawer(home, 1);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(SurveyListFragment.class.getSimpleName()));
        tapDrawer(home, 2);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName()));
        assertEquals("http://webhost.example/mp/aboutus/", tapLink(home, 4));
        assertEquals("http://webhost.example/mp/legal/", tapLink(home, 6));
        assertEquals("http://webhost.example/mp/legal/mobile-app-privacy-statement/", tapLink(home, 7));
        tapDrawer(home, 5);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(home).clickMenuItem(R.id.help_center);
        assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the banner from the remote-config stand-in (stubs/server/data/remote_config.json), as home fetched it
        View banner = home.findViewById(R.id.bannerContainer);
        until(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Service outage", ((TextView) home.findViewById(R.id.headerTitle)).getText().toString());
        ((Button) home.findViewById(R.id.dismissButton)).performClick();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        // ViewModelProvider on the same activity returns its existing RemoteConfigViewModel, so
        // this reads the dismissal the button recorded for that banner's id.
        assertTrue(new ViewModelProvider(home).get(RemoteConfigViewModel.class).isDismissClicked("outage-17"));
    }
}
