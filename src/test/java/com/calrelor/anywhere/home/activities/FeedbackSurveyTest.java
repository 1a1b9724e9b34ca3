/*
 * Checks both routes to the feedback survey on home: the SDK's prompt dialog, made due by a stored
 * preference before home is built, and the leave-feedback menu item. Each must start
 * SMFeedbackActivity for a result with request code 100 and its own survey hash. The prompt also
 * passes the user's id inside a JSON customVariables extra. Last, the test polls Mixpanel's local
 * database until the feedback event is queued.
 */
package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.home.model.AnywhereUser;
import com.calrelor.surveymonkeyandroidsdk.SMFeedbackActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Feedback survey: the SDK's prompt on Home and the menu item, each opening the SDK's page; the tracked event is queued by Mixpanel. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSurveyTest {

    @Test
    public void promptAndMenuOpenTheFeedbackSurvey() throws Exception {
        AnywhereUser user = SignedIn.as("ann@example.test", "ann-pass-1");
        Context app = RuntimeEnvironment.getApplication();
        // the SDK's prompt schedule says a prompt is due
        app.getSharedPreferences("feedback_sdk", Context.MODE_PRIVATE).edit().putLong("next_prompt_at", 1).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The loop keeps the last shown dialog whose header matches the SDK's prompt title; if
        // none matches, prompt stays null and the click below throws.
        AlertDialog prompt = null; // Home may show the linked-accounts alert too
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            android.widget.TextView title = d.findViewById(R.id.dialog_header_text_line);
            if (title != null && title.getText().toString().equals(app.getString(com.calrelor.surveymonkeyandroidsdk.R.string.sm_prompt_title_text))) prompt = (AlertDialog) d;
        }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        IntentForResult prompted = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SMFeedbackActivity.class.getName(), prompted.intent.getComponent().getClassName());
        assertEquals(100, prompted.requestCode);
        assertEquals("SURVEY_HASH_PLACEHOLDER", prompted.intent.getStringExtra("surveyHash"));
        // customVariables is a JSON string, so it is parsed to read userid.
        assertEquals(user.getUserId(), new JSONObject(prompted.intent.getStringExtra("customVariables")).getString("userid"));

        shadowOf(home).clickMenuItem(R.id.leave_feedback);
        IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        assertEquals("FEEDBACK_SURVEY_HASH_PLACEHOLDER", asked.intent.getStringExtra("surveyHash"));

        // the tracked event waits in Mixpanel's queue (its service is not reachable from here)
        File db = app.getDatabasePath("mixpanel");
        boolean queued = false;
        // Runs up to 100 rounds of 100 ms, about 10 s. The database file may not exist yet, and
        // each round reopens it read-only so that rows written since are seen; try-with-resources
        // closes both handles.
        for (int i = 0; i < 100 && !queued; i++) {
            Thread.sleep(100);
            if (!db.exists()) continue;
            try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = d.rawQuery("SELECT data FROM events WHERE data LIKE ?", new String[]{"%Gave App Feedback%"})) {
                queued = c.moveToFirst();
            }
        }
        assertTrue(queued);
    }
}
