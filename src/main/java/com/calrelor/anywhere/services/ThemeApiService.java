/*
 * Loads a theme by id from /themes/<id> through the mobile gateway, with no caching: fromCache
 * always emits nothing, and toCache does nothing. defer wraps Services.observeApi in
 * Observable.defer, so the lookup starts only on subscription. In test builds, fromApi may answer
 * from generated theme data instead of the network.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.common.system.EnvironmentConfig;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.services.ApiService;
import com.calrelor.baselib.services.Services;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.Configs;
import com.calrelor.coreext.data.model.SmTheme;

import io.reactivex.Observable;

import javax.inject.Inject;

class ThemeApiService implements ApiService<String, SmTheme> {

  @Inject @MobileGateway HttpGateway mGateway;
  @Inject ErrorHandler mErrorHandler;
  @Inject TestSurveyGenerator testSurveyGenerator;

  @Inject
  ThemeApiService() {
  }

  @Override
  public Observable<SmTheme> defer(final String input) {
    return Observable.defer(() -> Services.observeApi(this, input, "themeid : " + input));
  }

  @Override
  public Observable<SmTheme> fromCache(final String input) {
    return Observable.empty();
  }

  @Override
  public Observable<SmTheme> fromApi(final String input) {
    // A non-null result means a test build supplied theme data, and it replaces the network call
    // entirely.
    Observable<SmTheme> mockJsonResult = checkForTestRequest(input);
    if (mockJsonResult != null) {
      return mockJsonResult;
    }
    return mGateway.path("/themes/" + input)
        .get()
        .map(this::parseResponse);
  }

  @Override
  public SmTheme parseResponse(String apiResponse) throws SmException {
    ThemeDataDto dto = Configs.camelGson().fromJson(apiResponse, ThemeDataDto.class);
    return mErrorHandler.verifyApiData(dto);
  }

  /**
   * @return Observable with the generated test theme, or null if this is not a test build
   * or no test theme data is generated
   */
  private Observable<SmTheme> checkForTestRequest(String input) {
    if (EnvironmentConfig.getInstance().isTestBuild()) {
      String mockJsonResult = testSurveyGenerator.generateTestSurveyThemeData();
      if (mockJsonResult != null) {
        try {
          // The text no-selected-test-theme- stands for no theme and emits SmTheme.EMPTY. Any
          // other text is parsed as a real response, and any exception from that becomes an error
          // emission.
          return Observable.just("no-selected-test-theme-".equals(mockJsonResult) ?
              SmTheme.EMPTY : parseResponse(mockJsonResult));
        } catch (Exception e) {
          return Observable.error(e);
        }
      }
    }
    return null;
  }

  @Override
  public void toCache(String input, final SmTheme out) throws SmException {

  }
}
