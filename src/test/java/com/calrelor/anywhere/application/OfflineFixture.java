package com.calrelor.anywhere.application;

import com.calrelor.anywhere.repository.SurveyRepository;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

/** Test helper: ann signed in (SignedIn), then surveys downloaded through the app's own SurveyRepository. */
public final class OfflineFixture {

    public static SurveyRepository signInAndDownload(String... surveyIds) throws Exception {
        SignedIn.as("ann@example.test", "ann-pass-1");
        SurveyRepository repository = ((AnywhereApp) RuntimeEnvironment.getApplication()).mAnywhereBootstrap.mSessionController.mSurveyRepository.get();
        for (String id : surveyIds) repository.downloadSurvey(id).subscribeOn(Schedulers.io()).blockingFirst();
        return repository;
    }
}
