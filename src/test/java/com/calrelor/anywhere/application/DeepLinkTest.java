package com.calrelor.anywhere.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calrelor.anywhere.home.HomeTest;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.testing.SignIn;

import io.branch.referral.Branch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** The "open app" deep link delivered to the launcher: the link service answers the link's stored survey, home downloads it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void openLinkOnTheLauncherOpensHomeAndDownloadsTheLinksSurvey() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        // Each test gets a new Application in this JVM, but the link SDK keeps the first one in a static:
        // start it afresh as a new process would (the same call as the app's bootstrap entry "Branch").
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication(), ApiKeyStore.Token.BranchKey.get());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("smanywhere://open?link_click_id=8001"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        SignIn.run(splash::isFinishing);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra(HomeActivity.STARTED_FROM_DEEP_LINK_KEY, false));
        View screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get().getWindow().getDecorView();
        // the link service's data for click 8001 (stubs/server/data/links.json): survey 1002, "Site safety quiz"
        ArrayList<View> done = new ArrayList<>();
        HomeTest.until(() -> { screen.findViewsWithText(done, "Site safety quiz downloaded", View.FIND_VIEWS_WITH_TEXT); return !done.isEmpty(); });
        assertFalse(done.isEmpty());
    }
}
