// Stand-in for the feedback SDK's survey page, written from the app's callers (HomeActivity starts it
// through CalreLor; BaseActivity/UserFeedbackHelper read its result). Layouts and ids are the SDK's
// checked-in R.
package com.calrelor.surveymonkeyandroidsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plain feedback page for a survey hash: a rating and a comment. Done returns RESULT_OK with
 * {"survey_hash", "custom_variables", "responses": [{"question_id", "answers": [...]}]} as a string
 * extra under SM_RESPONDENT.
 */
public class SMFeedbackActivity extends Activity {
    public static final String SM_RESPONDENT = "smRespondent";
    private static final String EXTRA_HASH = "surveyHash";
    private static final String EXTRA_CUSTOM_VARIABLES = "customVariables";

    private static final String PAGE = "<html><body style='font-family:sans-serif;padding:8px'>"
            + "<p>How would you rate this app?</p><p id='rating'></p>"
            + "<p>Anything else you would like to tell us?</p><textarea id='comment' rows='4' style='width:100%'></textarea>"
            + "<p><button onclick='done()'>Done</button></p><script>"
            + "for(var i=1;i<=5;i++)document.getElementById('rating').innerHTML+="
            + "\"<label><input type='radio' name='r' value='\"+i+\"'>\"+i+\"</label> \";"
            + "function done(){var a=[],r=document.querySelector('input[name=r]:checked'),"
            + "c=document.getElementById('comment').value;"
            + "if(r)a.push({question_id:'rating',answers:[{row_id:'rating',column_index:+r.value}]});"
            + "if(c)a.push({question_id:'comment',answers:[{text:c}]});"
            + "feedback.submit(JSON.stringify(a));}</script></body></html>";

    static Intent makeIntent(Context context, String surveyHash, JSONObject customVariables) {
        return new Intent(context, SMFeedbackActivity.class)
                .putExtra(EXTRA_HASH, surveyHash)
                .putExtra(EXTRA_CUSTOM_VARIABLES, customVariables != null ? customVariables.toString() : "{}");
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_smfeedback);
        setTitle(R.string.sm_app_name);
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_HASH))) {
            findViewById(R.id.sm_feedback_survey_closed).setVisibility(View.VISIBLE);
            return;
        }
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            findViewById(R.id.sm_feedback_no_network).setVisibility(View.VISIBLE);
            return;
        }
        WebView webView = findViewById(R.id.sm_feedback_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "feedback");
        // The page is a fixed inline rating-and-comment form: the hash only decides whether it is
        // shown and is echoed in the result, whereas the SDK shows the survey published under that
        // hash.
        webView.loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    /** Called by the page's Done button with the responses as a JSON array. */
    @JavascriptInterface
    public void submit(String responses) {
        runOnUiThread(() -> {
            try {
                JSONObject respondent = new JSONObject()
                        .put("survey_hash", getIntent().getStringExtra(EXTRA_HASH))
                        .put("custom_variables", new JSONObject(getIntent().getStringExtra(EXTRA_CUSTOM_VARIABLES)))
                        .put("responses", new JSONArray(responses));
                setResult(RESULT_OK, new Intent().putExtra(SM_RESPONDENT, respondent.toString()));
            } catch (JSONException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }
}
