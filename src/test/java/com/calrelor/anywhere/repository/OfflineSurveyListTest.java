package com.calrelor.anywhere.repository;

import static com.calrelor.anywhere.home.fragments.MySurveysTest.until;
import static org.junit.Assert.assertEquals;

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

/** J14 home's offline survey list: a downloaded survey is listed per collector; DELETE removes one (server, then device). */
@RunWith(RobolectricTestRunner.class)
public class OfflineSurveyListTest {

    @Test
    public void listsDownloadedSurveyAndRemovesACollector() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Field repository = HomeActivity.class.getDeclaredField("mRepository");
        repository.setAccessible(true);
        SurveyRepository surveys = (SurveyRepository) repository.get(home);
        Future<String> download = Executors.newSingleThreadExecutor().submit(() -> surveys.downloadSurvey("1001", Arrays.asList("1", "2")).blockingFirst());
        until(download::isDone);
        download.get();

        RecyclerView list = home.findViewById(R.id.offline_surveys_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // header and collectors 5001, 5003
        list.measure(0, 0);
        list.layout(0, 0, 600, 1600);
        assertEquals("Visitor feedback", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.survey_title)).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_container).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
