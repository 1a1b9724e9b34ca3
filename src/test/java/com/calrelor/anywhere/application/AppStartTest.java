/*
 * Checks the app's start path under Robolectric. The splash routes to landing or home depending on
 * whether a device id is stored, and a splash stopped before its delay launches nothing. The
 * bootstrap controller starts only the highest version of each entry id, and landing keeps a
 * single fragment after re-creation.
 */
package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.foundation.system.Bootstrap;
import com.calrelor.foundation.system.BootstrapController;
import com.calrelor.foundation.system.Config;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The manifest's AnywhereApp builds the graph and runs the bootstrap; the splash then routes by the session. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Builds and starts a splash, then advances the main looper one second so its delayed launch
     * runs, and returns the class name of the started activity. If nothing was started,
     * getNextStartedActivity gives null and the call fails with a NullPointerException.
     */
    private static String routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesToLandingWhenSignedOutAndHomeWhenSignedIn() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AnywhereApp);
        assertEquals(LandingActivity.class.getName(), routeFromSplash());

        // With no device id stored, the splash chose landing. Storing one makes the same call
        // route to home.
        Hawk.put(PersistentStore.Keys.DEVICE_ID, "device-1");
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void splashLeftWithinTheDelayLaunchesNothing() {
        // Pausing and stopping before the looper is idled leaves the splash inactive when its
        // delay ends, so no activity start is recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static Bootstrap.Entry entry(String id, int version, List<String> started) {
        return new Bootstrap.Entry() {
            @Override public String getId() { return id; }
            @Override public void start(Config.Build config, Config.Environment env) { started.add(id + " v" + version); }
            @Override public int getVersion() { return version; }
        };
    }

    @Test
    public void bootstrapStartsOnlyTheHighestVersionOfAnEntry() {
        List<String> started = new ArrayList<>();
        // Two entry lists are given, and Rx appears in them at version 1 and version 2, so only Rx
        // v2 starts. The expected order puts Timber v1 before Rx v2.
        new BootstrapController().start(() -> List.of(entry("Rx", 1, started), entry("Timber", 1, started)), () -> List.of(entry("Rx", 2, started)));
        assertEquals(List.of("Timber v1", "Rx v2"), started);
    }

    @Test
    public void landingKeepsOneFragmentWhenRecreated() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().recreate().get();
        assertEquals(1, landing.getSupportFragmentManager().getFragments().size());
    }
}
