// Stand-in for the feedback SDK's entry class, written from the app's callers (HomeActivity): only the
// members they use. The SDK's own R (ids pinned by aapt2-stable-ids.txt) is checked in beside it.
package com.calrelor.surveymonkeyandroidsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

public class CalreLor {
    private static final String PREFS = "feedback_sdk";
    private static final String KEY_NEXT_PROMPT = "next_prompt_at";
    // the SDK's intercept schedule: first prompt after 3 days, again 3 weeks after "not now",
    // 3 months after feedback was given
    private static final long FIRST_PROMPT = TimeUnit.DAYS.toMillis(3);
    private static final long AFTER_DECLINE = TimeUnit.DAYS.toMillis(21);
    private static final long AFTER_FEEDBACK = TimeUnit.DAYS.toMillis(90);

    /**
     * Prompts for feedback when the schedule says so; "give feedback" opens the page for surveyHash.
     */
    public void onStart(Activity activity, String appName, int requestCode, String surveyHash,
                        JSONObject customVariables) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long next = prefs.getLong(KEY_NEXT_PROMPT, 0);
        if (next == 0) {
            prefs.edit().putLong(KEY_NEXT_PROMPT, now + FIRST_PROMPT).apply();
            return;
        }
        if (now < next || activity.isFinishing()) {
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_dialog, null);
        ((TextView) view.findViewById(R.id.dialog_header_text_line)).setText(R.string.sm_prompt_title_text);
        ((TextView) view.findViewById(R.id.dialog_first_text_line))
                .setText(activity.getString(R.string.sm_prompt_message_text, appName));
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(R.string.sm_action_give_feedback, (dialog, which) -> {
                    prefs.edit().putLong(KEY_NEXT_PROMPT, System.currentTimeMillis() + AFTER_FEEDBACK).apply();
                    startSMFeedbackActivityForResult(activity, requestCode, surveyHash, customVariables);
                })
                .setNegativeButton(R.string.sm_action_not_now, (dialog, which) ->
                        prefs.edit().putLong(KEY_NEXT_PROMPT, System.currentTimeMillis() + AFTER_DECLINE).apply())
                .show();
    }

    /**
     * Opens the feedback page for surveyHash; its result (RESULT_OK with the respondent JSON under
     * SMFeedbackActivity.SM_RESPONDENT) comes back to the activity's onActivityResult(requestCode, ...).
     */
    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyHash,
                                                 JSONObject customVariables) {
        activity.startActivityForResult(SMFeedbackActivity.makeIntent(activity, surveyHash, customVariables),
                requestCode);
    }
}
