/*
 * Wraps SurveyListApiService so callers receive each fetched page with its paging information as a
 * SurveyList.Output.
 */
package com.calrelor.anywhere.services;

import com.calrelor.coreext.data.model.SmSurvey;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SurveyListService {

  @Inject SurveyListApiService mApiService;

  @Inject
  public SurveyListService() {
  }


  public Observable<SurveyList.Output> getSurveys(final SurveyList.Input input) {
    return mApiService.defer(input)
        .map(surveys -> toOutput(input, surveys));
  }

  SurveyList.Output toOutput(final SurveyList.Input input, final List<SmSurvey> surveys) {
    // Twenty online surveys give the last survey's date modified as the token; a shorter or empty
    // page, or any offline result, gives null, so get never runs on an empty list.
    final String nextToken =
        (input.isOffline() || surveys.size() < SurveyListApiService.PAGE_SIZE)
            ? null
            : surveys.get(surveys.size() - 1).getDateModified();
    // Offline or forced results start again at page 0; otherwise the new page is numbered one past
    // the previous page.
    SurveyList.Page currentPage =
        (input.isOffline() || input.forceFetch) ? null : input.previousPage;
    final SurveyList.Page page =
        new SurveyList.Page(nextToken, currentPage);
    return new SurveyList.Output(surveys, page);
  }

}
