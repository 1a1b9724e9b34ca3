/*
 * Gives a collector of survey 1002 two responses and opens RespondentListActivity with the title,
 * survey and collector extras. It then follows one response into its details screen. A delete
 * tapped before the response loads is still handled, the completion text matches the row's
 * incomplete icon, and edit starts PageFlowActivity without recording an active offline survey. A
 * confirmed delete finishes the details screen and leaves one row in the list.
 */
package com.calrelor.anywhere.respondents.activities;

import static com.calrelor.anywhere.home.HomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The respondent list of a collector, a respondent's details, edit (the page flow on that response) and delete. */
@RunWith(RobolectricTestRunner.class)
public class RespondentsTest {

    @Test
    public void listsRespondentsShowsEditsAndDeletesOne() throws Exception {
        // The fixture returns the id of the collector it filled.
        String collectorId = OfflineFixture.withResponses("ann@example.test", "ann-pass-1", "1002", true, false);
        Intent start = new Intent().putExtra(RespondentListActivity.KEY_SURVEY_TITLE, "Quiz")
                .putExtra(RespondentListActivity.KEY_SURVEY_ID, "1002").putExtra(RespondentListActivity.KEY_COLLECTOR_ID, collectorId);
        RespondentListActivity list = Robolectric.buildActivity(RespondentListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.response_list);
        // Rows load asynchronously, so the test waits for both.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // A RecyclerView that is not attached creates no view holders until it is measured and
        // laid out. Without this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 1600);
        // The toolbar puts "Responses: " in front of the survey title from the extra.
        assertEquals("Responses: Quiz", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Respondent 2", ((TextView) row.findViewById(R.id.response_title)).getText().toString());
        // The test does not fix which response is partial, so the expected completion text comes
        // from the row's icon.
        boolean partial = row.findViewById(R.id.incomplete_icon).getVisibility() == View.VISIBLE;

        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // delete tapped before the response has loaded: nothing happens
        assertTrue(Robolectric.buildActivity(RespondentDetailsActivity.class, open).create().get()
                .onOptionsItemSelected(new RoboMenuItem(R.id.delete_response)));
        // A second, fully started instance from the same intent is the one that loads the
        // response.
        RespondentDetailsActivity details = Robolectric.buildActivity(RespondentDetailsActivity.class, open).setup().get();
        TextView completion = details.findViewById(R.id.completion_text);
        // The completion text is empty until the response has loaded.
        until(() -> completion.getText().length() > 0);
        assertEquals(partial ? "Partial" : "Complete", completion.getText().toString());
        assertEquals("Respondent 2", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.collector_text)).getText().length() > 0);

        details.onOptionsItemSelected(new RoboMenuItem(R.id.edit_response));
        Intent[] flow = new Intent[1];
        until(() -> (flow[0] = shadowOf(details).getNextStartedActivity()) != null);
        assertEquals(PageFlowActivity.class.getName(), flow[0].getComponent().getClassName());
        assertFalse(Hawk.contains(Persistence.ActiveOfflineSurvey.key())); // edit mode: not resumed on the next start

        // Remembering the current dialog lets the wait detect the new confirmation.
        Dialog before = ShadowDialog.getLatestDialog();
        details.onOptionsItemSelected(new RoboMenuItem(R.id.delete_response));
        until(() -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(details::isFinishing);
        assertTrue(details.isFinishing());
        // The list refreshes once the details screen finishes.
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
