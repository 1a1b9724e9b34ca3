/*
 * Fills the three @Inject fields of an AdvancedLogicApiService. injectMembers draws the values
 * from the Providers held by this injector, while the static setters take values passed in, which
 * is how the factory uses them. The setters assign package-private fields directly, which works
 * only because this class shares the service's package.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedLogicApiService_MembersInjector
    implements MembersInjector<AdvancedLogicApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public AdvancedLogicApiService_MembersInjector(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
  }

  public static MembersInjector<AdvancedLogicApiService> create(
      Provider<HttpGateway> mGatewayProvider, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new AdvancedLogicApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, testSurveyGeneratorProvider);
  }

  @Override
  public void injectMembers(AdvancedLogicApiService instance) {
    // Each injection asks its provider for a value, so whether instances share a gateway, handler
    // or generator depends on how those bindings are scoped.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
  }

  /**
   * The target is typed Object and cast, so passing anything but an AdvancedLogicApiService throws
   * ClassCastException. A null gateway is stored as given.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((AdvancedLogicApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((AdvancedLogicApiService) instance).mErrorHandler = mErrorHandler;
  }

  /**
   * Like the other setters, this assigns the field without any null check.
   */
  public static void injectTestSurveyGenerator(Object instance,
      TestSurveyGenerator testSurveyGenerator) {
    ((AdvancedLogicApiService) instance).testSurveyGenerator = testSurveyGenerator;
  }
}
