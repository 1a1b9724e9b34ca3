package com.calrelor.anywhere.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.calrelor.anywhere.home.fragments.MySurveysTest.openMySurveys;
import static com.calrelor.anywhere.home.HomeTest.until;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.SignedIn;
import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.home.activities.SurveyFlowActionsTest;
import com.calrelor.anywhere.home.fragments.SurveyListFragment;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.services.FontHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Download for offline from My Surveys, then the list offline from its cache; the plan gates (offline mode, collector limit). */
@RunWith(RobolectricTestRunner.class)
public class DownloadForOfflineTest {

    static RecyclerView rows(SurveyListFragment f) throws Exception {
        RecyclerView list = f.getView().findViewById(R.id.survey_list_recycler_view);
        until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        return list;
    }

    /** Room refuses the main thread: the store is read on another, as the app's repository does. */
    static <T> T off(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    static LocalSurveyStore store(SurveyListFragment f) throws Exception {
        Field repository = f.getClass().getDeclaredField("mRepository");
        repository.setAccessible(true);
        return ((SurveyRepository) repository.get(f)).mLocalStore;
    }

    @Test
    public void downloadsEveryLanguageWithLogicThemeAndFontsThenListsFromCacheOffline() throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        SurveyListFragment f = openMySurveys();
        RecyclerView list = rows(f);
        assertEquals(2, list.getAdapter().getItemCount()); // 1001 feedback, 1002 quiz
        View download = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_container);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();

        // the row splits into one per stored collector (5001, 5003), next to 1002; the clock stands still, so home's
        // flagged-to-close poll (5 s after it opened) can't yet drop the flagged 5003, which has no responses
        until(() -> list.getAdapter().getItemCount() == 3, 0);

        LocalSurveyStore store = store(f);
        List<CollectorSurvey> collectors = off(store::getAllCollectorSurveys);
        assertEquals(2, collectors.size());
        Survey english = off(() -> store.getSurveyContents("1001", "1")), spanish = off(() -> store.getSurveyContents("1001", "19"));
        assertEquals("Visitor feedback", english.getTitle());
        assertEquals("Opinión de visitantes", spanish.getTitle());
        assertEquals("Harbour", spanish.getTheme().name);
        // the advanced-logic rule (hide q6 when q2 is o7) is stored on its target question
        assertTrue(Configs.coreExtGson().toJson(english).contains("\"action\":\"HideQuestionAction\",\"questionId\":\"q6\""));
        assertTrue(new FontHelper(RuntimeEnvironment.getApplication()).isFontAvailable("DejaVu Sans", "bold"));

        // network away: the list comes from the cached page, downloaded surveys only
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onLost(ShadowNetwork.newInstance(1));
        until(() -> list.getAdapter().getItemCount() == 2, 0);
        list.layout(0, 0, 600, 1200);
        for (int i = 0; i < 2; i++) {
            assertEquals(collectors.get(i).collectorTitle, ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.collector_title)).getText().toString());
        }
    }

    @Test
    public void noDownloadWithoutOfflinePlan() throws Exception {
        SignedIn.as("cat@example.test", "cat-pass-1");
        RecyclerView list = rows(openMySurveys());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.right_container).getVisibility());
        }
    }

    /** sam's "Yard safety quiz" has as many collectors as the plan allows (3): its download ends in the collector-limit pop-up. */
    @Test
    public void downloadPastTheCollectorLimitShowsItsPopUp() throws Exception {
        SignedIn.as("sam@example.test", "sam-pass-1");
        RecyclerView list = rows(openMySurveys());
        View row = list.findViewHolderForAdapterPosition(1).itemView; // under the newer "Depot safety quiz"
        assertEquals("Yard safety quiz", ((TextView) row.findViewById(R.id.survey_title)).getText().toString());
        row.findViewById(R.id.right_container).performClick();
        until(() -> { list.measure(0, 0); list.layout(0, 0, 600, 1200); return list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.survey_error_icon).isShown(); });
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.survey_error_icon).performClick();
        assertEquals("This survey has reached its collector limit.",
                SurveyFlowActionsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).getText().toString());
    }
}
