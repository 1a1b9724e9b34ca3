/*
 * Builds ThemeApiService objects for Dagger. The constructor stores three providers without
 * calling them. Each get() creates a bare instance through the no-argument constructor and then
 * fills its gateway, error-handler and survey-generator fields through
 * ThemeApiService_MembersInjector. Every get() asks each provider once, so whether callers share
 * those objects depends on the providers' own scoping.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeApiService_Factory implements Factory<ThemeApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public ThemeApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
  }

  @Override
  public ThemeApiService get() {
    // The fields stay null until the three inject calls below run, so ThemeApiService cannot rely
    // on them inside its constructor.
    ThemeApiService instance = newInstance();
    ThemeApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    ThemeApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ThemeApiService_MembersInjector.injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
    return instance;
  }

  public static ThemeApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new ThemeApiService_Factory(mGatewayProvider, mErrorHandlerProvider, testSurveyGeneratorProvider);
  }

  /**
   * Performs no field injection, so a caller using this directly must set the three fields before
   * any method that needs them runs.
   */
  public static ThemeApiService newInstance() {
    return new ThemeApiService();
  }
}
