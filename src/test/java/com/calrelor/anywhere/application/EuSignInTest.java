/*
 * Drives the EU sign-in from the landing footer. It clicks the clickable span over the word
 * "email", lets the stubbed browser complete the login, then checks the stored user's email.
 */
package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.anywhere.testing.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The landing footer's EU "email" link signs an EU user in on the EU sign-in service and servers. */
@RunWith(RobolectricTestRunner.class)
public class EuSignInTest {

    @Test
    public void euLinkSignsInAnEuUser() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        TextView footer = landing.findViewById(R.id.landing_footer);
        Spanned text = (Spanned) footer.getText();
        // Finds where "email" starts in the footer text. The span covering its first character is
        // taken as the EU link, and [0] throws if no span covers it.
        int at = text.toString().indexOf("email");
        SignIn.installBrowser();
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(footer);
        SignIn.browser("emil@example.test", "emil-pass-1");
        SignIn.signedIn(landing);
        assertEquals("emil@example.test", AnywhereUser.retrieve().getEmail());
    }
}
