/*
 * Fetches one survey by id and language by packing the arguments, including getDefault unchanged,
 * into a SurveyApiInput and passing it to SurveyApiService.defer.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmDataSurvey;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SurveyService {

  @Inject SurveyApiService mApiService;

  @Inject
  public SurveyService() {
  }

  public Observable<SmDataSurvey> getSurvey(String id, String languageId, boolean getDefault) {
    SurveyApiInput input = new SurveyApiInput(id, languageId, getDefault);
    return mApiService.defer(input);
  }
}
