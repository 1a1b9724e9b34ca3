/*
 * Fills the three dependency fields of an already constructed ThemeApiService. injectMembers pulls
 * one value from each provider and hands it to a static inject method. ThemeApiService_Factory
 * calls those static methods directly right after construction.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeApiService_MembersInjector implements MembersInjector<ThemeApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public ThemeApiService_MembersInjector(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
  }

  public static MembersInjector<ThemeApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new ThemeApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, testSurveyGeneratorProvider);
  }

  /**
   * Providers are queried in the order gateway, error handler, survey generator, and any values
   * already in the fields are overwritten.
   */
  @Override
  public void injectMembers(ThemeApiService instance) {
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything but a ThemeApiService fails with
   * ClassCastException at runtime rather than at compile time.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((ThemeApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((ThemeApiService) instance).mErrorHandler = mErrorHandler;
  }

  /**
   * The value is stored exactly as given, null included; no check happens here.
   */
  public static void injectTestSurveyGenerator(Object instance, TestSurveyGenerator testSurveyGenerator) {
    ((ThemeApiService) instance).testSurveyGenerator = testSurveyGenerator;
  }
}
