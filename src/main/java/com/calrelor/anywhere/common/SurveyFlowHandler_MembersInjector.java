/*
 * Dagger MembersInjector that fills SurveyFlowHandler's injected fields. It keeps one Provider per
 * dependency; injectMembers resolves each one and writes the result through the static setters
 * below, which SurveyFlowHandler_Factory also calls directly. The setters reach the
 * package-private fields because they live in the same package.
 */
package com.calrelor.anywhere.common;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.coreext.data.LanguageDetails;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFlowHandler_MembersInjector implements MembersInjector<SurveyFlowHandler> {
  /**
   * Providers matching SurveyFlowHandler's seven injected fields, held as given and first asked
   * for values in injectMembers.
   */
  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SurveyFlowHandler_MembersInjector(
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

  /**
   * Static entry point with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SurveyFlowHandler> create(
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<Typefaces> mTypefacesProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SurveyFlowHandler_MembersInjector(
        mSurveyRepositoryProvider,
        mIconFontProvider,
        mLanguageDetailsProvider,
        mTypefacesProvider,
        mAnalyticsEventProvider,
        mServiceStatusObservableProvider,
        mPersistentStoreProvider);
  }

  /**
   * Overwrites all seven fields every time it runs, so calling it on a handler already in use
   * swaps in freshly resolved dependencies. The analytics dependency is stored as its provider,
   * not as a resolved value.
   */
  @Override
  public void injectMembers(SurveyFlowHandler instance) {
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMIconFont(instance, mIconFontProvider.get());
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectMTypefaces(instance, mTypefacesProvider.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  /**
   * Each setter takes Object and casts it, so passing anything other than a SurveyFlowHandler
   * throws ClassCastException.
   */
  public static void injectMSurveyRepository(
      Object instance, SurveyRepository mSurveyRepository) {
    ((SurveyFlowHandler) instance).mSurveyRepository = mSurveyRepository;
  }

  public static void injectMIconFont(Object instance, IconFont mIconFont) {
    ((SurveyFlowHandler) instance).mIconFont = mIconFont;
  }

  public static void injectMLanguageDetails(Object instance, LanguageDetails mLanguageDetails) {
    ((SurveyFlowHandler) instance).mLanguageDetails = mLanguageDetails;
  }

  public static void injectMTypefaces(Object instance, Typefaces mTypefaces) {
    ((SurveyFlowHandler) instance).mTypefaces = mTypefaces;
  }

  /**
   * Stores the provider unresolved, so the handler can get a separate AnalyticsEvent for each
   * tracked event.
   */
  public static void injectMAnalyticsEventProvider(
      Object instance, Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    ((SurveyFlowHandler) instance).mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  /**
   * Sets the status source that the handler reads for analytics state and for FlowSetting network
   * availability.
   */
  public static void injectMServiceStatusObservable(
      Object instance, ServiceStatus.Observable mServiceStatusObservable) {
    ((SurveyFlowHandler) instance).mServiceStatusObservable = mServiceStatusObservable;
  }

  /**
   * Sets the store that the abort path reads to decide whether a PIN check is needed.
   */
  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((SurveyFlowHandler) instance).mPersistentStore = mPersistentStore;
  }
}
