/*
 * Creates SurveyApiService instances for Dagger. It holds one provider per injected field:
 * gateway, error handler, persistent store, language details, test survey generator and test
 * helper. get builds the service with its no-argument constructor and then sets each field through
 * SurveyApiService_MembersInjector. create is a static shortcut for the constructor, and
 * newInstance returns an object with every field still null.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyApiService_Factory implements Factory<SurveyApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  private final Provider<TestHelper> testHelperProvider;

  /**
   * Arguments follow the same order as create, which passes them through unchanged; because all
   * six types differ, a mix-up is a compile error.
   */
  public SurveyApiService_Factory(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider,
      Provider<TestHelper> testHelperProvider) {
    this.mGatewayProvider = mGatewayProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
    this.testHelperProvider = testHelperProvider;
  }

  @Override
  public SurveyApiService get() {
    // Each get draws one value from each of the six providers, so the scope of those bindings
    // decides whether services share a store or gateway. Every field is set before the instance is
    // returned, and fromApi can read all six of them.
    SurveyApiService instance = newInstance();
    SurveyApiService_MembersInjector.injectMGateway(instance, mGatewayProvider.get());
    SurveyApiService_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyApiService_MembersInjector.injectMPersistentStore(
        instance, mPersistentStoreProvider.get());
    SurveyApiService_MembersInjector.injectMLanguageDetails(
        instance, mLanguageDetailsProvider.get());
    SurveyApiService_MembersInjector.injectTestSurveyGenerator(
        instance, testSurveyGeneratorProvider.get());
    SurveyApiService_MembersInjector.injectTestHelper(instance, testHelperProvider.get());
    return instance;
  }

  public static SurveyApiService_Factory create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider,
      Provider<TestHelper> testHelperProvider) {
    return new SurveyApiService_Factory(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mLanguageDetailsProvider, testSurveyGeneratorProvider, testHelperProvider);
  }

  public static SurveyApiService newInstance() {
    return new SurveyApiService();
  }
}
