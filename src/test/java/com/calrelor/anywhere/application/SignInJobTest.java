/*
 * Signs in and signs up from a freshly built landing screen through the SignIn helper. Both cases
 * are checked for the same end state: the next started activity is WelcomeActivity, a device id is
 * stored, and the stored user's email matches.
 */
package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.testing.SignIn;
import com.calrelor.baselib.common.system.PersistentStore;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign in and sign up from the landing screen through the hosted login stand-in and the server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /**
     * getNextStartedActivity consumes the recorded start, so this helper can check a given landing
     * instance only once.
     */
    private static void assertSignedInAs(LandingActivity landing, String email) {
        assertEquals(WelcomeActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(Hawk.get(PersistentStore.Keys.DEVICE_ID));
        assertEquals(email, AnywhereUser.retrieve().getEmail());
    }

    @Test
    public void signInReachesWelcomeWithTheSessionStored() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SignIn.as(landing, "ann@example.test", "ann-pass-1");
        assertSignedInAs(landing, "ann@example.test");
    }

    /** A new hosted identity has no account: the server's no-account answer makes the app sign it up. */
    @Test
    public void signUpCreatesTheAccountAfterTheNoAccountAnswer() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // A nanosecond value keeps the address new on every run, so the hosted identity never has
        // an account yet. The server's no-account answer then sends the app down the sign-up path.
        String email = "new" + System.nanoTime() + "@example.test";
        SignIn.via(landing, com.calrelor.anywhere.R.id.sign_up_button, email, "new-pass-1");
        assertSignedInAs(landing, email);
    }
}
