package com.calrelor.anywhere.respondents.activities;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.question.QuestionConfig;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/** The list's upload button, "All responses": the server stores them all, none stay on the device. */
@RunWith(RobolectricTestRunner.class)
public class UploadResponsesTest {

    /** "All responses", one of them partial: it showed the single-choice matrix (q4) and left it untouched. */
    @Test
    public void uploadsAllResponsesAndClearsTheDevice() throws Exception {
        Answer matrix = QuestionConfig.SingleChoiceMatrix.makeAnswer(); // as the page flow makes it when it shows the question
        matrix.setId("q4");
        String collectorId = OfflineFixture.withResponses("rita@example.test", "rita-pass-1", "1008", matrix, true, true, false);
        long storedBefore = stored(collectorId);
        RespondentListActivity list = open("1008", collectorId);
        AlertDialog dialog = chooseUpload(list, R.id.upload_all_responses);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        untilShown(list.findViewById(R.id.upload_complete_panel));
        assertEquals(3, stored(collectorId) - storedBefore);
        assertEquals(0, entries(list, "1008", collectorId));
    }

    /** Waits (up to a minute: the upload runs on the network) until the panel shows. */
    static void untilShown(View panel) throws Exception {
        for (int i = 0; i < 3 && panel.getVisibility() != View.VISIBLE; i++) until(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    static RespondentListActivity open(String surveyId, String collectorId) {
        return Robolectric.buildActivity(RespondentListActivity.class, new Intent()
                .putExtra(RespondentListActivity.KEY_SURVEY_ID, surveyId).putExtra(RespondentListActivity.KEY_COLLECTOR_ID, collectorId)).setup().get();
    }

    /** The upload button's dialog with the given choice checked. */
    static AlertDialog chooseUpload(RespondentListActivity list, int choice) throws Exception {
        list.findViewById(R.id.fab).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(choice)).performClick();
        return dialog;
    }

    static int entries(RespondentListActivity list, String surveyId, String collectorId) {
        return list.mSurveyRepository.getSurveyResponseEntries(surveyId, collectorId).subscribeOn(Schedulers.io()).blockingFirst().size();
    }

    /** Responses the server stand-in has stored for the collector (its store file). */
    private static long stored(String collectorId) throws Exception {
        Path file = Path.of("stubs/server/gen/responses.jsonl");
        return !Files.exists(file) ? 0 : Files.readAllLines(file).stream().filter(l -> l.contains("\"collector_id\":\"" + collectorId + "\"")).count();
    }
}
