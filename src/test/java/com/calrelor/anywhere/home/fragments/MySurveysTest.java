/*
 * Signs pat in and opens My Surveys through the navigation drawer. It checks the first page of 20
 * rows and where the download area is offered. Scrolling to the end loads the remaining rows. A
 * min_app_version file is then written beside the hosts file, so the server behind it answers 426,
 * and a refresh is fired through SwipeRefreshLayout's private listener; the out-of-date dialog is
 * expected. openMySurveys and rows are reused by OnlineKioskTest.
 */
package com.calrelor.anywhere.home.fragments;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** My Surveys: pat's first page (download offered for locked surveys only), the next page by date on scrolling to the end, the out-of-date dialog on a 426. */
@RunWith(RobolectricTestRunner.class)
public class MySurveysTest {

    /** Home, then the drawer's My Surveys (position 1), as the user reaches it. */
    public static SurveyListFragment openMySurveys() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets home finish setting up its drawer.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView drawer = home.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        drawer.measure(0, 0);
        // Explicit measure and layout create the view holders that
        // findViewHolderForAdapterPosition needs.
        drawer.layout(0, 0, 600, 2000);
        // Position 1 of the drawer list is the My Surveys entry.
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (SurveyListFragment) home.getSupportFragmentManager().findFragmentByTag("SurveyListFragment");
    }

    static RecyclerView rows(SurveyListFragment f) {
        RecyclerView list = f.getView().findViewById(R.id.survey_list_recycler_view);
        list.measure(0, 0);
        // Laid out 1200 pixels tall, so only the rows that fit get view holders.
        list.layout(0, 0, 600, 1200);
        return list;
    }

    @Test
    public void pagesByDateAndPromptsUpgradeOn426() throws Exception {
        SignedIn.as("pat@example.test", "pat-pass-1");
        SurveyListFragment f = openMySurveys();
        RecyclerView list = rows(f);
        // until, from HomeTest, waits for the first page to arrive.
        until(() -> list.getAdapter().getItemCount() > 0);
        // A second layout binds the rows that arrived after the first one.
        list.layout(0, 0, 600, 1200);
        // A first page holds 20 surveys.
        assertEquals(20, list.getAdapter().getItemCount());
        // download is offered for a locked survey only: "Store visit 23" is locked, "Store visit 22" is not
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_container).getVisibility());
        // INVISIBLE rather than GONE keeps the area's space in rows without a download.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_container).getVisibility());

        // A very large scroll reaches the last row, which asks for the next page.
        list.scrollBy(0, 100_000);
        until(() -> list.getAdapter().getItemCount() > 20);
        // The second page adds 3 rows, 23 in all.
        assertEquals(23, list.getAdapter().getItemCount());

        // the stand-in answers 426 to app versions below the one this file names
        Path minVersion = Path.of(System.getProperty("jdk.net.hosts.file")).resolveSibling("min_app_version");
        // A minimum of 99.0 places the running app below the limit.
        Files.writeString(minVersion, "99.0");
        try {
            // The refresh listener is private, so reflection is used to fire it as a swipe would.
            Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
            pull.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) pull.get(f.mRefresher)).onRefresh();
            until(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // The file is deleted even if the dialog never appears, so later requests are not
            // answered with 426.
            Files.delete(minVersion);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(f.getString(R.string.title_app_out_of_date_dialog),
                ((TextView) dialog.findViewById(R.id.dialog_header_text_line)).getText().toString());
    }
}
