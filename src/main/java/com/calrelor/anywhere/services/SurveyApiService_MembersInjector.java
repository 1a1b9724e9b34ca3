/*
 * Fills the six injectable fields of a SurveyApiService by assigning them directly. Each field has
 * its own Provider, and injectMembers asks every provider for one value per call and hands it to
 * the matching static setter. The static setters take Object and cast it, so code that has already
 * built an instance can also call them on their own. Passing anything other than a
 * SurveyApiService fails with a ClassCastException. The fields are written in a fixed order,
 * gateway first and test helper last, and nothing is read back.
 */
package com.calrelor.anywhere.services;

import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.debug.TestSurveyGenerator;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.coreext.data.LanguageDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyApiService_MembersInjector implements MembersInjector<SurveyApiService> {
  private final Provider<HttpGateway> mGatewayProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  private final Provider<TestHelper> testHelperProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs, so building
   * the injector never creates any of them.
   */
  public SurveyApiService_MembersInjector(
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

  /**
   * Same as calling the constructor; each call yields a new injector holding the given providers.
   */
  public static MembersInjector<SurveyApiService> create(
      Provider<HttpGateway> mGatewayProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider,
      Provider<TestHelper> testHelperProvider) {
    return new SurveyApiService_MembersInjector(mGatewayProvider, mErrorHandlerProvider, mPersistentStoreProvider, mLanguageDetailsProvider, testSurveyGeneratorProvider, testHelperProvider);
  }

  @Override
  public void injectMembers(SurveyApiService instance) {
    // Each provider is asked here once per field per call, so a provider that creates a new object
    // on every get gives each injected service its own instance.
    injectMGateway(instance, mGatewayProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
    injectTestHelper(instance, testHelperProvider.get());
  }

  /**
   * Writes the field directly, which needs SurveyApiService.mGateway to be visible in this
   * package; every setter below follows the same pattern.
   */
  public static void injectMGateway(Object instance, HttpGateway mGateway) {
    ((SurveyApiService) instance).mGateway = mGateway;
  }

  public static void injectMErrorHandler(Object instance, ErrorHandler mErrorHandler) {
    ((SurveyApiService) instance).mErrorHandler = mErrorHandler;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((SurveyApiService) instance).mPersistentStore = mPersistentStore;
  }

  public static void injectMLanguageDetails(Object instance, LanguageDetails mLanguageDetails) {
    ((SurveyApiService) instance).mLanguageDetails = mLanguageDetails;
  }

  public static void injectTestSurveyGenerator(Object instance,
      TestSurveyGenerator testSurveyGenerator) {
    ((SurveyApiService) instance).testSurveyGenerator = testSurveyGenerator;
  }

  public static void injectTestHelper(Object instance, TestHelper testHelper) {
    ((SurveyApiService) instance).testHelper = testHelper;
  }
}
