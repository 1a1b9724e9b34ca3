/*
 * Gives a collector of survey 1009 two responses, then tries to upload all of them. The server
 * refuses, the error panel shows, and both entries stay. The test then registers a target for a
 * text/plain ACTION_SEND, exports to CSV, and reads the file behind the shared content URI to
 * check its rows. Finally it returns RESULT_OK as the share's result, after which the list
 * finishes and the entries are gone.
 */
package com.calrelor.anywhere.respondents.activities;

import static com.calrelor.anywhere.home.HomeTest.until;
import static com.calrelor.anywhere.respondents.activities.UploadResponsesTest.chooseUpload;
import static com.calrelor.anywhere.respondents.activities.UploadResponsesTest.entries;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.OfflineFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An upload the server refuses (plan's response limit) keeps the responses; CSV export shares them through the FileProvider, a confirmed share removes them. */
@RunWith(RobolectricTestRunner.class)
public class CsvShareTest {

    @Test
    public void refusedUploadKeepsResponsesThenCsvShareRemovesThem() throws Exception {
        String collectorId = OfflineFixture.withResponses("sam@example.test", "sam-pass-1", "1009", true, false);
        RespondentListActivity list = UploadResponsesTest.open("1009", collectorId);
        chooseUpload(list, R.id.upload_all_responses).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UploadResponsesTest.untilShown(list.findViewById(R.id.upload_error_panel));
        // Both responses are still stored after the refused upload.
        assertEquals(2, entries(list, "1009", collectorId));

        // Robolectric's package manager resolves nothing on its own; this ResolveInfo gives the
        // share intent an activity to go to.
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "mail.example";
        share.activityInfo.name = "mail.example.Compose";
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
        list.findViewById(R.id.download_to_csv_button).performClick();
        ShadowActivity.IntentForResult[] sent = new ShadowActivity.IntentForResult[1];
        // The share is started for a result, and the result is what later triggers the removal.
        until(() -> (sent[0] = shadowOf(list).getNextStartedActivityForResult()) != null);
        Uri csv = sent[0].intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.calrelor.anywhere.android.fileprovider", csv.getAuthority());
        // Reads the file from the files directory under the URI's last path segment, so the test
        // relies on the export sitting directly there.
        String text = new String(Files.readAllBytes(new File(list.getFilesDir(), csv.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        // 4 lines are 2 header rows plus 2 responses. Trimming drops the trailing newline so the
        // split leaves no empty last element.
        assertEquals(text, 4, text.trim().split("\n").length); // two header rows and the two responses
        assertTrue(text, text.startsWith("Survey ID,Collector ID,") && text.contains(",true,") && text.contains(",false,"));

        // Delivering RESULT_OK for that exact intent is what confirms the share.
        shadowOf(list).receiveResult(sent[0].intent, Activity.RESULT_OK, null);
        until(list::isFinishing);
        assertTrue(list.isFinishing());
        assertEquals(0, entries(list, "1009", collectorId));
    }
}
