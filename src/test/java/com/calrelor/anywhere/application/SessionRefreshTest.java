/*
 * Tests the session keep-alive in two rounds on one signed-in session. Each round backdates the
 * credential time stamp by two hours, then advances the main looper five days so the keep-alive
 * runs. The first round expects a new token with the same device id. After the device id is
 * appended to the stub server's revoked list, the second round expects the device id, stored user
 * and token to be cleared and the splash to start.
 */
package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.testing.SignIn;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** The five-day keep-alive renews the session (nonce + HMAC, new token); once the device is revoked it signs out locally. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {

    /** The credential was fetched two hours ago (the wall clock doesn't move under Robolectric). */
    private static void ageSession() throws Exception {
        // Calls setCredentialTimeStamp by reflection with setAccessible on the app's own session
        // monitor, so the test works whatever that method's access level is.
        SessionObservable session = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController.mSessionMonitor;
        Method stamp = SessionObservable.class.getDeclaredMethod("setCredentialTimeStamp", Long.class);
        stamp.setAccessible(true);
        stamp.invoke(session, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2));
    }

    @Test
    public void keepAliveRenewsTheTokenThenTheRevokedDeviceSignsOut() throws Exception {
        SignedIn.as("rex@example.test", "rex-pass-1");
        String token = Hawk.get(PersistentStore.Keys.TOKEN), device = Hawk.get(PersistentStore.Keys.DEVICE_ID);
        ageSession();
        ShadowLooper.idleMainLooper(5, TimeUnit.DAYS);
        SessionController session = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController;
        // Waits until the stored token differs from the one read before the keep-alive and the
        // controller's refreshing flag is off. By then both the new token and the user fetched
        // with it are in place.
        SignIn.run(() -> !Objects.equals(token, Hawk.get(PersistentStore.Keys.TOKEN)) && !session.refreshing); // new token, user fetched with it
        assertEquals(device, Hawk.get(PersistentStore.Keys.DEVICE_ID));
        assertNotEquals(null, Hawk.get(PersistentStore.Keys.TOKEN));

        // the device is removed from the account on the website
        Files.write(Path.of("stubs/server/gen/revoked_devices"), List.of(device), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        ageSession();
        ShadowLooper.idleMainLooper(5, TimeUnit.DAYS);
        // Sign-out is checked in two waits: first until the stored device id and user are gone,
        // then until an activity start is pending.
        SignIn.run(() -> Hawk.get(PersistentStore.Keys.DEVICE_ID) == null && Hawk.get(Persistence.User.key()) == null);
        SignIn.run(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(Hawk.get(PersistentStore.Keys.TOKEN));
    }
}
