/*
 * Builds AnywhereFlowHandler objects for the dependency graph: get() makes a bare instance with
 * the no-argument constructor, then passes each dependency to the matching static setter on
 * AnywhereFlowHandler_MembersInjector. Six dependencies are resolved at build time, while the
 * AnalyticsEvent provider itself is stored on the handler. The seven providers are captured once
 * at construction, so every get() call draws on the same providers.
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

public final class AnywhereFlowHandler_Factory implements Factory<AnywhereFlowHandler> {
  /**
   * One provider per injected field of the handler; each is asked again on every get() call, so a
   * new handler receives whatever the provider returns at that moment.
   */
  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<LanguageDetails> mLanguageDetailsProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  public AnywhereFlowHandler_Factory(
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
  public AnywhereFlowHandler get() {
    // Fields are assigned only after construction, so AnywhereFlowHandler's constructor cannot
    // rely on any of them; all are set before the instance is returned.
    AnywhereFlowHandler instance = newInstance();
    AnywhereFlowHandler_MembersInjector.injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    AnywhereFlowHandler_MembersInjector.injectMIconFont(instance, mIconFontProvider.get());
    AnywhereFlowHandler_MembersInjector.injectMLanguageDetails(instance, mLanguageDetailsProvider.get());
    AnywhereFlowHandler_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    // Unlike the other six, this passes the provider itself rather than provider.get(), so the
    // handler decides when, and how often, to obtain AnalyticsEvent instances.
    AnywhereFlowHandler_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    AnywhereFlowHandler_MembersInjector.injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    AnywhereFlowHandler_MembersInjector.injectMPersistentStore(instance, mPersistentStoreProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static AnywhereFlowHandler_Factory create(
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<IconFont> mIconFontProvider,
      Provider<LanguageDetails> mLanguageDetailsProvider,
      Provider<Typefaces> mTypefacesProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new AnywhereFlowHandler_Factory(mSurveyRepositoryProvider, mIconFontProvider, mLanguageDetailsProvider, mTypefacesProvider, mAnalyticsEventProvider, mServiceStatusObservableProvider, mPersistentStoreProvider);
  }

  /**
   * Only the no-argument constructor runs here, so the returned handler has none of its injected
   * fields set until get() or a members injector fills them.
   */
  public static AnywhereFlowHandler newInstance() {
    return new AnywhereFlowHandler();
  }
}
