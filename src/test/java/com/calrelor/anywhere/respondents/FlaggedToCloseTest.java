/*
 * Signs in and downloads survey 1001, saves one complete response on collector 5003, then opens
 * Home and waits for it to start FlaggedToCloseActivity. The test then drives that screen. Back
 * does not close it, the upload button opens the respondent list for 5003, and a confirmed delete
 * finishes the screen and leaves only collector 5001 on the device. The response is saved before
 * Home is built, so Home's poll finds the collector holding a response.
 */
package com.calrelor.anywhere.respondents;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.home.activities.HomeActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.respondents.activities.FlaggedToCloseActivity;
import com.calrelor.anywhere.respondents.activities.RespondentListActivity;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.answer.SurveyResponse;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The bulk-status poll finds ann's flagged collector 5003 holding a response; the blocking screen uploads or deletes. */
@RunWith(RobolectricTestRunner.class)
public class FlaggedToCloseTest {

    @Test
    public void flaggedCollectorWithResponsesMustBeUploadedOrDeleted() throws Exception {
        SurveyRepository repository = OfflineFixture.signInAndDownload("1001");
        // The save returns an observable. Subscribing on the io scheduler and blocking for the
        // first item waits for the write to finish off the main thread before Home starts.
        repository.saveSurveyResponse(Configs.coreExtGson().fromJson("{\"id\":\"flagged-r1\",\"surveyId\":\"1001\",\"languageId\":\"1\","
                + "\"collectorId\":\"5003\",\"startedTimestamp\":1,\"timeSpentMsec\":1000,\"complete\":true}", SurveyResponse.class), null)
                .subscribeOn(Schedulers.io()).blockingFirst();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A one-element array lets the until lambda keep the intent it last took, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        // Keeps taking started intents until one targets FlaggedToCloseActivity, which skips any
        // other activity Home starts first.
        until(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(FlaggedToCloseActivity.class.getName()));
        // The screen is built from the intent Home sent, so it gets exactly the extras Home put
        // there.
        FlaggedToCloseActivity screen = Robolectric.buildActivity(FlaggedToCloseActivity.class, started[0]).setup().get();
        assertEquals("Upload the responses of Visitor feedback", ((TextView) screen.findViewById(R.id.flagged_to_close_title)).getText().toString());
        // Back is swallowed: the screen stays open until the user uploads or deletes.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.flagged_to_close_upload_button).performClick();
        Intent upload = shadowOf(screen).getNextStartedActivity();
        assertEquals(RespondentListActivity.class.getName(), upload.getComponent().getClassName());
        // The collector id travels as an extra, so the respondent list opens on the flagged
        // collector only.
        assertEquals("5003", upload.getStringExtra(RespondentListActivity.KEY_COLLECTOR_ID));

        screen.findViewById(R.id.flagged_to_close_delete_button).performClick();
        // Delete asks for confirmation first, so the test waits for the alert and presses its
        // positive button.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(screen::isFinishing);
        // The repository is read on the io scheduler, keeping the query off the main thread.
        List<CollectorSurvey> left = repository.getAllCollectorSurveys().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, left.size());
        assertEquals("5001", left.get(0).collectorId);
    }
}
