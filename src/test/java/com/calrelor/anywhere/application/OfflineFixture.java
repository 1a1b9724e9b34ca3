package com.calrelor.anywhere.application;

import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.coreext.data.answer.Answer;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

/** Test helper: ann signed in (SignedIn), then surveys downloaded through the app's own SurveyRepository. */
public final class OfflineFixture {

    public static SurveyRepository signInAndDownload(String... surveyIds) throws Exception {
        return download("ann@example.test", "ann-pass-1", surveyIds);
    }

    private static SurveyRepository download(String email, String password, String... surveyIds) throws Exception {
        SignedIn.as(email, password);
        SurveyRepository repository = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController.mSurveyRepository.get();
        for (String id : surveyIds) repository.downloadSurvey(id).subscribeOn(Schedulers.io()).blockingFirst();
        return repository;
    }

    /** The user signed in, the survey downloaded and one response stored per flag (complete or not) as the page flow stores it; gives the collector id. */
    public static String withResponses(String email, String password, String surveyId, boolean... complete) throws Exception {
        return withResponses(email, password, surveyId, null, complete);
    }

    /** As above; each partial response also holds {@code shown}, an answer the page flow made for a question it showed, left untouched. */
    public static String withResponses(String email, String password, String surveyId, Answer shown, boolean... complete) throws Exception {
        SurveyRepository repository = download(email, password, surveyId);
        String collectorId = repository.getCollectorSurveys(surveyId).subscribeOn(Schedulers.io()).blockingFirst().get(0).collectorId;
        for (boolean done : complete) {
            SurveyRepository.SurveyBundle bundle = repository.getSurveyBundle(new SurveyRepository.SurveyBundle.Input(surveyId)
                    .setLanguageId("1").setCollectorId(collectorId)).subscribeOn(Schedulers.io()).blockingFirst();
            bundle.response.setComplete(done);
            if (!done && shown != null) bundle.response.putAnswer(shown.getId(), shown);
            repository.saveSurveyResponse(bundle.response, bundle.survey).subscribeOn(Schedulers.io()).blockingFirst();
        }
        return collectorId;
    }
}
