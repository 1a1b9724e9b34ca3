package com.calrelor.anywhere.home;

import static org.junit.Assert.assertTrue;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.home.fragments.EmailVerificationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/** J12: bob's unverified e-mail; "resend" goes through the GraphQL mutation (the stand-in mails a new link). */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {

    @Test
    public void resendReachesTheServer() throws Exception {
        SignedIn.as("bob@example.test", "bob-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTest.idle();
        // as My Surveys does on tapping an online survey while the e-mail is unverified
        EmailVerificationDialogFragment.newInstance().show(home.getSupportFragmentManager(), EmailVerificationDialogFragment.TAG);
        HomeTest.idle();
        Path mail = Path.of("stubs/server/gen/mail/bob@example.test.txt");
        long before = Files.exists(mail) ? Files.size(mail) : 0;
        ShadowDialog.getLatestDialog().findViewById(R.id.resend_email_link).performClick();
        HomeTest.until(() -> { try { return Files.exists(mail) && Files.size(mail) > before; } catch (Exception e) { return false; } });
        assertTrue(Files.readString(mail).contains("https://webhost.example/verify-email?token="));
        assertTrue(Files.size(mail) > before);
    }
}
