/*
 * Drives the survey page flow and provides helpers that TakeSurveyTest reuses. launch starts a
 * survey through home's launcher and returns the intent it started. started polls for that intent,
 * and settle pumps the main looper and the pager's scroll. menu opens the flow's overflow popup
 * and clicks an item by title. find, text, shown and tap search the view tree. The first test
 * covers resuming an interrupted survey, skip logic, a language change, a restart and a PIN-gated
 * abort, then counts the stored responses. The second checks that the language dialog is gone
 * after the activity is recreated.
 */
package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.anywhere.common.Persistence;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.anywhere.login.activities.PinSettingActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.nre.ui.activity.PageFlowActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** An interrupted survey resumes on the next start; skip logic, change language, restart, abort behind the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFlowActionsTest {

    @Test
    public void resumedSurveyJumpsChangesLanguageRestartsAndAbortsWithPin() throws Exception {
        SurveyRepository repository = OfflineFixture.signInAndDownload("1001");
        // The collector id of the first downloaded collector survey is read by blocking on an
        // io-scheduler subscription.
        String collectorId = repository.getAllCollectorSurveys().subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first launch records the survey as active; the flow built below comes from a second,
        // fresh home, which must start it again.
        assertEquals(PageFlowActivity.class.getName(), launch(home, "1001", collectorId).getComponent().getClassName());
        // the app stops mid-survey; the next start opens the same survey again
        PageFlowActivity page = Robolectric.buildActivity(PageFlowActivity.class, started(Robolectric.buildActivity(HomeActivity.class).setup().get())).setup().get();

        tap(page, "Poor"); // page 1 logic: "Poor" skips to page 3
        // next clicks and then settles, so the pager has finished scrolling before visibility is
        // checked.
        next(page);
        assertTrue(shown(page, "What went wrong?"));

        menu(page, "Change survey language");
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = languages.getListView();
        // The click only selects the row; the positive button applies the choice.
        list.performItemClick(list, 1, 1); // Spanish
        languages.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The language switch reloads the pages, so the looper and pager must settle before the
        // Spanish first page is visible.
        settle(page);
        // After the switch the flow is back on page 1 in the new language.
        assertTrue(shown(page, "¿Qué tal fue su visita hoy?"));
        tap(page, "Mala");
        next(page);
        assertTrue(shown(page, "¿Qué salió mal?"));

        // A restart returns to page 1, and the skipped-to page is no longer on screen.
        menu(page, "Start survey again");
        assertTrue(shown(page, "¿Qué tal fue su visita hoy?"));
        assertFalse(shown(page, "¿Qué salió mal?"));

        home.mPersistentStore.setHipaaPin("not-checked-here");
        page.findViewById(R.id.abort_button_container).performClick();
        Intent pin = shadowOf(page).getNextStartedActivity();
        assertEquals(PinSettingActivity.class.getName(), pin.getComponent().getClassName());
        // The flow must still be open while the PIN screen is pending.
        assertFalse(page.isFinishing());
        // Delivering RESULT_OK stands for a correct PIN, which lets the abort go ahead.
        shadowOf(page).receiveResult(pin, Activity.RESULT_OK, null);
        settle(page);
        assertTrue(page.isFinishing());
        // The abort clears the stored active offline survey, so the next start no longer resumes
        // it.
        assertFalse(Hawk.contains(Persistence.ActiveOfflineSurvey.key()));
        List<SurveyResponseEntry> stored = repository.getSurveyResponseEntries("1001", collectorId).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(2, stored.size()); // saved at the language change and at the restart; the untouched one at the abort is not kept
    }

    /** The language dialog open while the survey screen is rebuilt (a rotation) closes instead of crashing the app. */
    @Test
    public void languageDialogOpenWhenTheSurveyIsRebuiltCloses() throws Exception {
        SurveyRepository repository = OfflineFixture.signInAndDownload("1001");
        String collectorId = repository.getAllCollectorSurveys().subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        ActivityController<PageFlowActivity> page = Robolectric.buildActivity(PageFlowActivity.class, launch(Robolectric.buildActivity(HomeActivity.class).setup().get(), "1001", collectorId)).setup();
        menu(page.get(), "Change survey language");
        // The tag under which the flow adds its language dialog fragment.
        String tag = "LanguageDialogFragment";
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag(tag));
        // recreate destroys the activity and builds a new one, as a configuration change would.
        PageFlowActivity rebuilt = page.recreate().get();
        settle(rebuilt);
        // The rebuilt activity must not hold the dialog fragment restored from the old one.
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** What a tap on home's offline row does (HomeFragment.onOfflineSurveyTapped): the survey's page flow is started. */
    static Intent launch(HomeActivity home, String surveyId, String collectorId) throws InterruptedException {
        // The survey is launched with language id "1" and the given collector.
        home.mSurveyLauncher.launchSurveyUi(new SurveyRepository.SurveyBundle.Input(surveyId).setLanguageId("1").setCollectorId(collectorId), false);
        return started(home);
    }

    static Intent started(Activity from) throws InterruptedException {
        Intent flow = null;
        // Up to 100 rounds of 50 ms real sleep, roughly 5 s, let background work run while the
        // main looper is drained; null comes back if nothing was started.
        for (int i = 0; i < 100 && flow == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); flow = shadowOf(from).getNextStartedActivity(); }
        return flow;
    }

    /** Lets background work finish and runs the pager's page scroll (Robolectric draws no frames, so no computeScroll). */
    static void settle(Activity a) throws InterruptedException {
        ViewPager pager = find(a.getWindow().getDecorView(), ViewPager.class);
        // 20 rounds of 25 ms real sleep and 50 ms of looper time give about one second of
        // simulated time; pager is null on screens without a ViewPager.
        for (int i = 0; i < 20; i++) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (pager != null) pager.computeScroll(); }
    }

    static void next(PageFlowActivity page) throws InterruptedException {
        page.findViewById(R.id.next_button).performClick();
        settle(page);
    }

    /** Opens the flow's "more" menu and picks the item. */
    private static void menu(PageFlowActivity page, String item) throws Exception {
        page.findViewById(R.id.more_button).performClick();
        // Idling lets the popup window attach before its views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup lives in its own window, not under the activity's decor view, so every window
        // root is reached through the hidden WindowManagerGlobal by reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wm = global.getMethod("getInstance").invoke(null);
        for (String name : (String[]) global.getMethod("getViewRootNames").invoke(wm)) {
            View root = (View) global.getMethod("getRootView", String.class).invoke(wm, name);
            ListView list = find(root, ListView.class);
            // Roots without a ListView, such as the activity window, are skipped.
            if (list == null) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (item.equals(String.valueOf(((android.view.MenuItem) list.getAdapter().getItem(i)).getTitle()))) list.performItemClick(list, i, i);
        }
        // The chosen action may reload pages, so the flow is settled before returning.
        settle(page);
    }

    /** The first view of the type in the tree. */
    public static <T extends View> T find(View v, Class<T> type) {
        // Depth-first in child order, so the first match is the outermost, earliest one; null when
        // none exists.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T t = find(((ViewGroup) v).getChildAt(i), type); if (t != null) return t; }
        return null;
    }

    private static TextView text(View v, String text) {
        // Matches the whole text exactly, not a substring.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { TextView t = text(((ViewGroup) v).getChildAt(i), text); if (t != null) return t; }
        return null;
    }

    static boolean shown(Activity a, String text) {
        TextView t = text(a.getWindow().getDecorView(), text);
        // isShown covers the ancestors' visibility and getGlobalVisibleRect is false when the view
        // is clipped off screen, so a pager page scrolled away counts as not shown.
        return t != null && t.isShown() && t.getGlobalVisibleRect(new Rect());
    }

    /** Clicks the view showing the text (an answer choice, a menu or dialog item). */
    static void tap(Activity a, String text) {
        // A NullPointerException results when no view shows exactly this text.
        text(a.getWindow().getDecorView(), text).performClick();
    }
}
