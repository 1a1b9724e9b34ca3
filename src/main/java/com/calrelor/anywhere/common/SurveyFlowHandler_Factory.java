/*
 * Dagger Factory that builds SurveyFlowHandler. It holds one Provider per dependency. get()
 * creates a bare handler with newInstance and then fills each field through
 * SurveyFlowHandler_MembersInjector's static setters. Every get() call yields a new handler and
 * asks the providers again, and the caller still has to call init on the result.
 */
package com.calrelor.anywhere.common;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.Typefaces;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyFlowHandler_Factory implements Factory<SurveyFlowHandler> {
  /**
   * One provider per injected field of SurveyFlowHandler, in the same order as the setters called
   * in get().
   */
  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get() runs.
   */
  public SurveyFlowHandler_Factory(
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<Typefaces> mTypefacesProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mIconFontProvider = mIconFontProvider;
    this.mLanguageDetailsProvider = mLanguageDetailsProvider;
    this.mTypefacesProvider = mTypefacesProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  @Override
  public SurveyFlowHandler get() {
    // A new handler per call; nothing is cached here, so any reuse of a handler depends on the
    // provider wrapping this factory.
    SurveyFlowHandler instance = newInstance();
    SurveyFlowHandler_MembersInjector.injectMSurveyRepository(
        instance, mSurveyRepositoryProvider.get());
    SurveyFlowHandler_MembersInjector.injectMIconFont(instance, mIconFontProvider.get());
    SurveyFlowHandler_MembersInjector.injectMLanguageDetails(
        instance, mLanguageDetailsProvider.get());
    SurveyFlowHandler_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    // Passes the provider itself, not a value, because the handler's field is a Provider and calls
    // get() for each event it tracks.
    SurveyFlowHandler_MembersInjector.injectMAnalyticsEventProvider(
        instance, mAnalyticsEventProvider);
    SurveyFlowHandler_MembersInjector.injectMServiceStatusObservable(
        instance, mServiceStatusObservableProvider.get());
    SurveyFlowHandler_MembersInjector.injectMPersistentStore(
        instance, mPersistentStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that is the same as the constructor; the providers are stored as given,
   * with no checks.
   */
  public static SurveyFlowHandler_Factory create(
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<Typefaces> mTypefacesProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SurveyFlowHandler_Factory(
        mSurveyRepositoryProvider,
        mIconFontProvider,
        mLanguageDetailsProvider,
        mTypefacesProvider,
        mAnalyticsEventProvider,
        mServiceStatusObservableProvider,
        mPersistentStoreProvider);
  }

  /**
   * Returns a handler whose fields are all still null; it is usable only after injection and init.
   */
  public static SurveyFlowHandler newInstance() {
    return new SurveyFlowHandler();
  }
}
