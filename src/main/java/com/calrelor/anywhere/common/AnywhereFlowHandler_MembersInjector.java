/*
 * Fills the injectable fields of an AnywhereFlowHandler that already exists. injectMembers()
 * resolves six providers and assigns their values, and stores the AnalyticsEvent provider
 * unresolved. The static inject methods do the actual assignment and are shared with
 * AnywhereFlowHandler_Factory.get(), which calls them in the same order on a newly built handler.
 * Each one writes the field directly, so those fields on AnywhereFlowHandler cannot be private and
 * must stay visible to this package.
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

public final class AnywhereFlowHandler_MembersInjector implements MembersInjector<AnywhereFlowHandler> {
  /**
   * Held for the injector's lifetime; each injectMembers() call asks them again, so two injected
   * handlers get different or shared objects depending on how each provider is bound.
   */
  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public AnywhereFlowHandler_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface; the seven providers go to the
   * constructor unchanged.
   */
  public static MembersInjector<AnywhereFlowHandler> create(
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<Typefaces> mTypefacesProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new AnywhereFlowHandler_MembersInjector(mSurveyRepositoryProvider, mIconFontProvider, mLanguageDetailsProvider, mTypefacesProvider, mAnalyticsEventProvider, mServiceStatusObservableProvider, mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(AnywhereFlowHandler instance) {
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMIconFont(instance, mIconFontProvider.get());
    injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    injectMTypefaces(instance, mTypefacesProvider.get());
    // Passes the provider itself to match the Provider-typed field on the handler, so
    // AnalyticsEvent objects are obtained by the handler later rather than here.
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than an AnywhereFlowHandler fails with
   * ClassCastException; the same holds for every inject method below.
   */
  public static void injectMSurveyRepository(Object instance, SurveyRepository mSurveyRepository) {
    ((AnywhereFlowHandler) instance).mSurveyRepository = mSurveyRepository;
  }

  public static void injectMIconFont(Object instance, IconFont mIconFont) {
    ((AnywhereFlowHandler) instance).mIconFont = mIconFont;
  }

  public static void injectMLanguageDetails(Object instance, LanguageDetails mLanguageDetails) {
    ((AnywhereFlowHandler) instance).mLanguageDetails = mLanguageDetails;
  }

  public static void injectMTypefaces(Object instance, Typefaces mTypefaces) {
    ((AnywhereFlowHandler) instance).mTypefaces = mTypefaces;
  }

  /**
   * The only setter that stores a Provider instead of a resolved value.
   */
  public static void injectMAnalyticsEventProvider(Object instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    ((AnywhereFlowHandler) instance).mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static void injectMServiceStatusObservable(Object instance,
      ServiceStatus.Observable mServiceStatusObservable) {
    ((AnywhereFlowHandler) instance).mServiceStatusObservable = mServiceStatusObservable;
  }

  public static void injectMPersistentStore(Object instance, PersistentStore mPersistentStore) {
    ((AnywhereFlowHandler) instance).mPersistentStore = mPersistentStore;
  }
}
