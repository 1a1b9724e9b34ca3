/*
 * Builds AdvancedLogicApiService instances for Dagger. get creates a bare instance through the
 * no-argument constructor and then fills its gateway, error handler and test generator fields
 * through the members injector. Each call to get takes one value from every Provider. The static
 * create and newInstance methods build the factory itself or an uninjected service.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedLogicApiService_Factory
    implements Factory<AdvancedLogicApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public AdvancedLogicApiService_Factory(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
  }

  @Override
  public AdvancedLogicApiService get() {
    // The new instance has null fields until the three injections below run, so it must not be
    // handed out before they finish.
    AdvancedLogicApiService instance = newInstance();
    // The gateway provider supplies the @MobileGateway-qualified HttpGateway that fromApi calls.
    AdvancedLogicApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    AdvancedLogicApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdvancedLogicApiService_MembersInjector.injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
    return instance;
  }

  public static AdvancedLogicApiService_Factory create(Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new AdvancedLogicApiService_Factory(mGatewayProvider, mErrorHandlerProvider, testSurveyGeneratorProvider);
  }

  /**
   * Only the constructor runs here; the caller must inject the fields before calling fromApi or
   * parseResponse.
   */
  public static AdvancedLogicApiService newInstance() {
    return new AdvancedLogicApiService();
  }
}
