package com.calrelor.anywhere.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

/** Bob's unverified e-mail; "resend" goes through the GraphQL mutation (the stand-in mails a new link). */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {

    @Test
    public void resendReachesTheServerAndVerifiedRefreshesTheUser() throws Exception {
        SignedIn.as("bob@example.test", "bob-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTest.idle();
        // as My Surveys does on tapping an online survey while the e-mail is unverified
        EmailVerificationDialogFragment.newInstance().show(home.getSupportFragmentManager(), EmailVerificationDialogFragment.TAG);
        HomeTest.idle();
        Path mail = Path.of("stubs/server/gen/mail/bob@example.test.txt");
        long before = Files.exists(mail) ? Files.size(mail) : 0;
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.resend_email_link).performClick();
        HomeTest.until(() -> { try { return Files.exists(mail) && Files.size(mail) > before; } catch (Exception e) { return false; } });
        assertTrue(Files.readString(mail).contains("https://webhost.example/verify-email?token="));
        assertTrue(Files.size(mail) > before);

        // the user opens the newest link, then taps "I verified": the app refreshes its user from the server
        String text = Files.readString(mail);
        String link = text.substring(text.lastIndexOf("https://webhost.example/verify-email?token=")).split("\\s")[0];
        assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
        assertFalse(SignedIn.cachedUser().isEmailVerified());
        dialog.findViewById(R.id.email_verified_dialog_button).performClick();
        HomeTest.until(() -> SignedIn.cachedUser().isEmailVerified());
        assertTrue(SignedIn.cachedUser().isEmailVerified());
    }
}
