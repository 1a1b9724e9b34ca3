package com.calrelor.anywhere.home.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrelor.anywhere.application.OfflineFixture;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.nre.ui.activity.PageFlowActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** J18 (partial): a downloaded quiz is launched from home through SurveyLauncher into the page flow. */
@RunWith(RobolectricTestRunner.class)
public class TakeSurveyTest {

    @Test
    public void downloadedQuizOpensInThePageFlow() throws Exception {
        SurveyRepository repository = OfflineFixture.signInAndDownload("1002");
        String collectorId = repository.getAllCollectorSurveys().subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // what a tap on the home row does (HomeFragment.onOfflineSurveyTapped)
        home.mSurveyLauncher.launchSurveyUi(new SurveyRepository.SurveyBundle.Input("1002").setLanguageId("1").setCollectorId(collectorId), false);
        Intent flow = null;
        for (int i = 0; i < 100 && flow == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); flow = shadowOf(home).getNextStartedActivity(); }
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(PageFlowActivity.class.getName(), flow.getComponent().getClassName());
        Robolectric.buildActivity(PageFlowActivity.class, flow).setup();
    }
}
