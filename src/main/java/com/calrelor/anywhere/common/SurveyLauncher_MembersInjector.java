/*
 * Fills the dependency fields of a SurveyLauncher through Dagger's MembersInjector contract. The
 * injector keeps the ten providers it is built with. injectMembers then writes each one into the
 * matching field through a static setter for that field. Eight providers are resolved at injection
 * time, while the analytics-event and flow-handler providers are handed over as they are. The
 * static setters can also be called alone to set one field, and because they assign directly, the
 * target fields must not be private.
 */
package com.calrelor.anywhere.common;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.util.Checkroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyLauncher_MembersInjector implements MembersInjector<SurveyLauncher> {
  /**
   * Each provider is only stored here; get() is not called on any of them until injectMembers
   * runs.
   */
  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<Checkroom> mCheckroomProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<AnywhereFlowHandler> mFlowHandlerProvider;

  /**
   * Stores the providers without touching them; the argument order must match create() and the
   * order the fields are injected in.
   */
  public SurveyLauncher_MembersInjector(Provider<BaseActivity> mActivityProvider,
      Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider, Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<AnywhereFlowHandler> mFlowHandlerProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mToasterProvider = mToasterProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mCheckroomProvider = mCheckroomProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mFlowHandlerProvider = mFlowHandlerProvider;
  }

  /**
   * Forwards straight to the constructor with no caching, so each call yields a separate injector.
   */
  public static MembersInjector<SurveyLauncher> create(Provider<BaseActivity> mActivityProvider,
      Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider, Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<AnywhereFlowHandler> mFlowHandlerProvider) {
    return new SurveyLauncher_MembersInjector(mActivityProvider, mDisposableBagProvider, mToasterProvider, mHandlerProvider, mSurveyRepositoryProvider, mCheckroomProvider, mServiceStatusObservableProvider, mAnalyticsEventProvider, mActivityStarterProvider, mFlowHandlerProvider);
  }

  @Override
  public void injectMembers(SurveyLauncher instance) {
    // Calls get() on each provider in this order, once per field per injection, so the values set
    // are whatever the providers return at injection time; injecting the same instance twice calls
    // every get() again.
    injectMActivity(instance, mActivityProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMCheckroom(instance, mCheckroomProvider.get());
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    // The provider itself is passed, without get(), so SurveyLauncher decides when to obtain an
    // AnalyticsEvent and may obtain more than one.
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    // As with the analytics field, the AnywhereFlowHandler is resolved only when SurveyLauncher
    // calls get() on the stored provider.
    injectMFlowHandler(instance, mFlowHandlerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMActivity(SurveyLauncher instance, BaseActivity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMDisposableBag(SurveyLauncher instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMToaster(SurveyLauncher instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMHandler(SurveyLauncher instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMSurveyRepository(SurveyLauncher instance,
      SurveyRepository mSurveyRepository) {
    instance.mSurveyRepository = mSurveyRepository;
  }

  public static void injectMCheckroom(SurveyLauncher instance, Checkroom mCheckroom) {
    instance.mCheckroom = mCheckroom;
  }

  public static void injectMServiceStatusObservable(SurveyLauncher instance,
      ServiceStatus.Observable mServiceStatusObservable) {
    instance.mServiceStatusObservable = mServiceStatusObservable;
  }

  /**
   * Takes the provider rather than a value, matching a field typed as Provider<AnalyticsEvent> on
   * the target.
   */
  public static void injectMAnalyticsEventProvider(SurveyLauncher instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static void injectMActivityStarter(SurveyLauncher instance,
      ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMFlowHandler(SurveyLauncher instance,
      Provider<AnywhereFlowHandler> mFlowHandler) {
    instance.mFlowHandler = mFlowHandler;
  }
}
