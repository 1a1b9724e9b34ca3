/*
 * Drives home's status bar through maintenance, recovery and offline states. The server answers
 * with its maintenance header while a marker file exists, so the test creates the file only around
 * building home and waiting for the bar. It then advances the looper five minutes so the next
 * ping, made without the marker, clears the bar. Last, network flips the reported connection and
 * calls the registered callbacks, which turn the offline bar on and off.
 */
package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** The status bar shows offline while the network is lost, maintenance on the server's header, and clears on the ping. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusTest {

    /**
     * Sets the active network info first and then calls each registered callback directly, so the
     * app sees both the new state and the event; a callback registered after this call gets
     * nothing.
     */
    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, up));
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (up) cb.onAvailable(ShadowNetwork.newInstance(1)); else cb.onLost(ShadowNetwork.newInstance(1));
        }
        HomeTest.idle();
    }

    @Test
    public void offlineAndMaintenanceBars() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        Path maintenance = Path.of("stubs/server/gen/maintenance");
        HomeActivity home;
        // the stand-in answers with its maintenance header while this file exists: kept for the home screen's first calls only
        Files.createFile(maintenance);
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View bar = home.findViewById(R.id.status_bar);
            HomeTest.until(() -> bar.getVisibility() == View.VISIBLE);
        } finally {
            // The finally removes the marker even when the wait throws, so later calls get normal
            // answers.
            Files.deleteIfExists(maintenance);
        }
        View bar = home.findViewById(R.id.status_bar);
        TextView text = home.findViewById(R.id.status_bar_text);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(home.getString(R.string.under_maintennace_status_bar_text), text.getText().toString());

        // Five minutes of looper time brings the delayed ping due.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES); // the ping
        HomeTest.until(() -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, bar.getVisibility());

        network(false);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(home.getString(R.string.offline_status_bar_text), text.getText().toString());
        network(true);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
