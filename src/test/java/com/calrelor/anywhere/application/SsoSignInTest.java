/*
 * Drives SSO sign-in on LandingActivity under Robolectric with the SignIn test helpers, and checks
 * that each path ends on the welcome screen with the typed e-mail stored as the current user. The
 * hosted-login path finishes through SignIn.browser alone. The web path has the test build
 * SSOSignInActivity from the intent that landing started for a result, then hand that activity's
 * result back to landing itself. A third test recreates landing while the e-mail dialog is showing
 * and checks that the rebuilt screen has no such dialog.
 */
package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.login.SSOEmailInputDialog;
import com.calrelor.anywhere.login.activities.SSOSignInActivity;
import com.calrelor.anywhere.login.activities.WelcomeActivity;
import com.calrelor.anywhere.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** SSO sign in from the landing screen: the e-mail's connection decides between hosted login and the web sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SsoSignInTest {

    /**
     * Landing's next started activity must be WelcomeActivity, and a null intent fails here with a
     * NullPointerException rather than an assertion; the user from AnywhereUser.retrieve must
     * carry the same e-mail.
     */
    private static void assertWelcomed(LandingActivity landing, String email) {
        SignIn.signedIn(landing);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, AnywhereUser.retrieve().getEmail());
    }

    @Test
    public void emailWithAConnectionSignsInThroughTheHostedLogin() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SignIn.sso(landing, "kim@corp.example");
        SignIn.browser("kim@corp.example", "kim-pass-1");
        assertWelcomed(landing, "kim@corp.example");
    }

    /** No connection: the web sign-in's session cookie is traded for the app's credential (nonce + token). */
    @Test
    public void emailWithoutAConnectionSignsInOnTheWeb() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        SignIn.sso(landing, "ida@nord.example");
        // A one-element array holds the captured intent because the lambda below may only capture
        // effectively final locals, yet it must write the value back.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        SignIn.run(() -> (started[0] = shadowOf(landing).getNextStartedActivityForResult()) != null);
        // Built from the captured intent, so the web screen gets whatever extras landing put on
        // it.
        SSOSignInActivity web = Robolectric.buildActivity(SSOSignInActivity.class, started[0].intent).setup().get();
        SignIn.webView(web.findViewById(R.id.sso_web), "ida@nord.example", "ida-pass-1");
        // Robolectric does not route results between activities, so the web screen's result code
        // and intent are delivered to landing by hand against the intent landing started.
        shadowOf(landing).receiveResult(started[0].intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertWelcomed(landing, "ida@nord.example");
    }

    /** The e-mail dialog open while the landing screen is rebuilt (a rotation) closes instead of crashing the app. */
    @Test
    public void emailDialogOpenWhenTheScreenIsRebuiltCloses() {
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();
        landing.get().findViewById(R.id.sso_button_container).performClick();
        // show() commits the dialog fragment asynchronously; idling the main looper makes it
        // findable by tag.
        ShadowLooper.idleMainLooper();
        assertNotNull(landing.get().getSupportFragmentManager().findFragmentByTag(SSOEmailInputDialog.class.getSimpleName()));
        LandingActivity rebuilt = landing.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag(SSOEmailInputDialog.class.getSimpleName()));
    }
}
