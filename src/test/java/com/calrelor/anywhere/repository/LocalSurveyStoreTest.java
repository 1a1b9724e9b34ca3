/*
 * Builds a LocalSurveyStore by hand over an in-memory Room database, saves one survey with one
 * collector and two responses, and reads them back three ways: the collector summary, the response
 * entries filtered by status, and a single response by id. It then deletes the collector and
 * checks that the survey count and the response total both fall to zero. The store's fields are
 * assigned directly instead of being injected, so every dependency it uses must be set before the
 * first save.
 */
package com.calrelor.anywhere.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.calrelor.anywhere.db.CollectorSurvey;
import com.calrelor.anywhere.db.ResponseStatus;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.anywhere.db.SurveyResponseEntry;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.util.ImageFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalSurveyStoreTest {

    /**
     * Parses JSON with the app's own Gson, so the response is built the way the app deserializes
     * one. Every response belongs to survey s1, language en and collector c1 and spends 3000 ms;
     * only the id and the completion flag vary.
     */
    private static SurveyResponse response(String id, boolean complete) {
        return Configs.coreExtGson().fromJson("{\"id\":\"" + id + "\",\"surveyId\":\"s1\",\"languageId\":\"en\",\"collectorId\":\"c1\","
                + "\"startedTimestamp\":1,\"modifiedTimestamp\":2,\"timeSpentMsec\":3000,\"complete\":" + complete + "}", SurveyResponse.class);
    }

    @Test
    public void surveyCollectorAndResponsesAreStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        LocalSurveyStore store = new LocalSurveyStore();
        store.mContext = app;
        // In-memory means each run starts from an empty database, and allowing main-thread queries
        // lets the test call the store synchronously.
        store.mSurveyDb = Room.inMemoryDatabaseBuilder(app, SurveyDatabase.class).allowMainThreadQueries().build();
        // The monitors are supplied as constructor references, so the store builds its own
        // instances when it needs them.
        store.mSurveyCountMonitor = SurveyCountMonitor::new;
        store.mResponseStatMonitor = SurveyResponseStatMonitor::new;

        Survey survey = Configs.coreExtGson().fromJson(
                "{\"id\":\"s1\",\"title\":\"Visitors\",\"languageId\":\"en\",\"version\":4,\"localeTitles\":[]}", Survey.class);
        ImageFiles images = new ImageFiles("s1", 0).addFileData("https://img/logo.png", new ImageFiles.FileData("/files/s1/logo", 8, 8));
        // One survey with one collector, c1 titled "Front desk", plus the image mapping for s1.
        store.saveSurveyAndContents(Collections.singletonList(survey),
                Collections.singletonList(new SurveyCollector("c1", "Front desk")), images);
        // One complete and one incomplete response, so each status count below is exactly 1.
        store.saveSurveyResponse(response("r1", true));
        store.saveSurveyResponse(response("r2", false));

        assertEquals("Visitors", store.getSurveyContents("s1", "en").getTitle());
        List<CollectorSurvey> collectors = store.getAllCollectorSurveys();
        assertEquals(1, collectors.size());
        assertEquals("Front desk", collectors.get(0).collectorTitle);
        assertEquals("Visitors", collectors.get(0).surveyTitle);
        assertEquals(1, collectors.get(0).responseCompleteCount);
        assertEquals(1, collectors.get(0).responseIncompleteCount);
        // 6000 is 2 responses × 3000 ms, so the total sums the complete and incomplete responses
        // alike.
        assertEquals(6000, collectors.get(0).responseTotalTimeSpentMsec);

        // Filtering by Complete returns only r1, and the entry carries the collector's title.
        List<SurveyResponseEntry> complete = store.getSurveyResponseEntries("s1", "c1", ResponseStatus.Complete);
        assertEquals(1, complete.size());
        assertEquals("r1", complete.get(0).id);
        assertEquals("Front desk", complete.get(0).collectorTitle);
        // The full response read by id keeps its incomplete flag.
        assertFalse(store.getSurveyResponse("r2").isComplete());

        // Removing the last collector removes the survey, and the cascade takes its responses.
        assertTrue(store.deleteSurveyCollector("s1", "c1"));
        // With its only collector gone, no survey is left and no response is counted.
        assertEquals(0, store.getSurveyCount());
        assertEquals(0, store.getSurveyResponseStat().totalCount);
    }
}
