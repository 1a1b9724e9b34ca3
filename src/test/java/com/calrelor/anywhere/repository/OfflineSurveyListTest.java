package com.calrelor.anywhere.repository;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Home's offline survey list: a downloaded survey is listed per collector; DELETE removes one (server, then device). */
@RunWith(RobolectricTestRunner.class)
public class OfflineSurveyListTest {

    @Test
    public void listsDownloadedSurveyAndRemovesIt() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Field repository = HomeActivity.class.getDeclaredField("mRepository");
        repository.setAccessible(true);
        SurveyRepository surveys = (SurveyRepository) repository.get(home);
        Future<String> download = Executors.newSingleThreadExecutor().submit(() -> surveys.downloadSurvey("1001", Arrays.asList("1", "19")).blockingFirst());
        until(download::isDone);
        download.get();

        RecyclerView list = home.findViewById(R.id.offline_surveys_list);
        // header and collectors 5001, 5003 (the clock stands still: home's flagged-to-close poll would drop the flagged 5003)
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 0);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1600);
        assertEquals("Visitor feedback", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.survey_title)).getText().toString());

        // remove both collectors (the device leaves 5001 and the flagged 5003 on the server too): the zero state remains
        for (int i = 0; i < 2; i++) {
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_container).performClick();
            until(() -> ShadowDialog.getLatestDialog() != before);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            boolean last = i == 1;
            until(() -> list.getAdapter().getItemCount() == 2 && relayout(list) == last);
            Thread.sleep(1100); // the row's click throttle
        }
        assertTrue(relayout(list));
    }

    /** Lays the list out; true once its row 1 is the zero state (no survey left). */
    static boolean relayout(RecyclerView list) {
        list.layout(0, 0, 600, 1600);
        return list.findViewHolderForAdapterPosition(1) != null && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_surveys_button) != null;
    }
}
