/*
 * Launches downloaded surveys from home through SurveyFlowActionsTest.launch and drives the
 * resulting PageFlowActivity. The first test trips the required-answer warning, answers a
 * four-point quiz and checks the score screen. It then closes the flow and polls the repository
 * until exactly one Complete response is stored. The second test enters a name, moves back and
 * forth with next and back, and checks which questions logic shows, hides or skips and which
 * titles echo earlier answers. shown asserts that a view is visible and returns it cast to the
 * caller's type.
 */
package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrelor.anywhere.R;

import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.nre.ui.activity.PageFlowActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


/** A downloaded survey launched from home through SurveyLauncher into the page flow: a quiz answered, scored and stored; advanced logic and piping. */
@RunWith(RobolectricTestRunner.class)
public class TakeSurveyTest {

    @Test
    public void downloadedQuizIsTakenScoredAndStored() throws Exception {
        SurveyRepository repository = OfflineFixture.signInAndDownload("1002");
        String collectorId = repository.getAllCollectorSurveys().subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent flow = SurveyFlowActionsTest.launch(home, "1002", collectorId);
        // Launching must not raise a toast.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(PageFlowActivity.class.getName(), flow.getComponent().getClassName());
        PageFlowActivity page = Robolectric.buildActivity(PageFlowActivity.class, flow).setup().get();
        View next = page.findViewById(R.id.next_button);
        next.performClick(); // the required first question is unanswered
        // Idling runs the click's posted work before the warning is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Please answer this question.", this.<TextView>shown(page, R.id.validate_warning).getText().toString());
        // Four taps, one per question, give the four points checked below.
        for (String answer : new String[]{"North car park", "Helmet", "Safety boots", "No"}) SurveyFlowActionsTest.tap(page, answer);
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Your score: 100%", this.<TextView>shown(page, R.id.quiz_score_percent).getText().toString());
        assertEquals("4 of 4 points", this.<TextView>shown(page, R.id.quiz_score_points).getText().toString());
        page.findViewById(R.id.close_document).performClick(); // ends the flow, the response is saved off the main thread
        List<SurveyResponseEntry> stored = null;
        // Up to 100 rounds of 50 ms, about 5 s, re-read the stored responses until the background
        // save lands; stored stays empty if it never does, and the size check fails.
        for (int i = 0; i < 100 && (stored == null || stored.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            stored = repository.getSurveyResponseEntries("1002", collectorId).subscribeOn(Schedulers.io()).blockingFirst();
        }
        assertEquals(1, stored.size());
        assertEquals(ResponseStatus.Complete, stored.get(0).status);
        assertTrue(page.isFinishing());
    }

    @Test
    public void advancedLogicHidesAndSkipsByTheAnswersAndTitlesPipeEarlierAnswers() throws Exception {
        String collectorId = OfflineFixture.withResponses("lou@example.test", "lou-pass-1", "1017");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PageFlowActivity page = Robolectric.buildActivity(PageFlowActivity.class, SurveyFlowActionsTest.launch(home, "1017", collectorId)).setup().get();
        // The name contains quotes, and the titles below show it verbatim.
        SurveyFlowActionsTest.find(page.getWindow().getDecorView(), EditText.class).setText("Louise \"Lou\"");
        SurveyFlowActionsTest.tap(page, "Yes, a pet");
        SurveyFlowActionsTest.tap(page, "Flat");
        SurveyFlowActionsTest.next(page); // page 1's skip rule ("No pet") does not fire
        assertTrue(SurveyFlowActionsTest.shown(page, "What is your pet called, Louise \"Lou\"?"));
        assertFalse(SurveyFlowActionsTest.shown(page, "Does your pet go out in the garden?")); // hidden unless "House with garden"
        // back returns to page 1, where a housing answer replaces "Flat".
        back(page);
        SurveyFlowActionsTest.tap(page, "House with garden");
        SurveyFlowActionsTest.next(page);
        assertTrue(SurveyFlowActionsTest.shown(page, "Does your pet go out in the garden?"));
        back(page);
        // Replacing the pet answer while keeping the housing answer shows that earlier answers
        // survive moving back and forth.
        SurveyFlowActionsTest.tap(page, "No pet");
        SurveyFlowActionsTest.next(page); // skips the pet page
        // Both the name and the housing answer are piped into the last page's title.
        assertTrue(SurveyFlowActionsTest.shown(page, "You live in: House with garden. Anything else to tell us, Louise \"Lou\"?"));
    }

    private static void back(PageFlowActivity page) throws InterruptedException {
        page.findViewById(R.id.prev_button).performClick();
        SurveyFlowActionsTest.settle(page);
    }

    /**
     * T is inferred from the caller's assignment, so a view of another type throws
     * ClassCastException, and a hidden view fails the assertion.
     */
    private <T extends View> T shown(Activity a, int id) {
        T v = a.findViewById(id);
        assertTrue(v.isShown());
        return v;
    }
}
