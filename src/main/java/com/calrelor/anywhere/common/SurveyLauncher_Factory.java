/*
 * Builds SurveyLauncher objects: get() calls the no-argument constructor and then sets each of the
 * ten injected fields through the static methods of SurveyLauncher_MembersInjector. Eight
 * providers are resolved at that moment, while the AnalyticsEvent and AnywhereFlowHandler
 * providers are stored as providers, which lets the launcher obtain events and flow handlers per
 * launch. The providers are captured once in the constructor and reused for every get().
 */
package com.calrelor.anywhere.common;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.util.Checkroom;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyLauncher_Factory implements Factory<SurveyLauncher> {
  /**
   * The resolved activity is used by the launcher to build intents and start KioskModeActivity, so
   * each launcher is tied to the activity it received.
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

  /**
   * Kept as a provider all the way through: the launcher calls get() on it in getRequestBundle()
   * for each launch.
   */
  private final Provider<AnywhereFlowHandler> mFlowHandlerProvider;

  public SurveyLauncher_Factory(
      Provider<BaseActivity> mActivityProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider,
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

  @Override
  public SurveyLauncher get() {
    // Fields are assigned after construction, so SurveyLauncher's empty constructor cannot use
    // them; all ten are set before the instance is returned.
    SurveyLauncher instance = newInstance();
    SurveyLauncher_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    SurveyLauncher_MembersInjector.injectMDisposableBag(instance, mDisposableBagProvider.get());
    SurveyLauncher_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    SurveyLauncher_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    SurveyLauncher_MembersInjector.injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    SurveyLauncher_MembersInjector.injectMCheckroom(instance, mCheckroomProvider.get());
    SurveyLauncher_MembersInjector.injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    // Passes the provider, not an event, since addSurveyAnalyticsParams() is given a fresh get()
    // result each time a launch is tracked.
    SurveyLauncher_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    SurveyLauncher_MembersInjector.injectMActivityStarter(instance, mActivityStarterProvider.get());
    SurveyLauncher_MembersInjector.injectMFlowHandler(instance, mFlowHandlerProvider);
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the ten providers in the same order.
   */
  public static SurveyLauncher_Factory create(
      Provider<BaseActivity> mActivityProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<Checkroom> mCheckroomProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<AnywhereFlowHandler> mFlowHandlerProvider) {
    return new SurveyLauncher_Factory(mActivityProvider, mDisposableBagProvider, mToasterProvider, mHandlerProvider, mSurveyRepositoryProvider, mCheckroomProvider, mServiceStatusObservableProvider, mAnalyticsEventProvider, mActivityStarterProvider, mFlowHandlerProvider);
  }

  /**
   * Returns a launcher with no dependencies set; it needs get() or a members injector before any
   * launch method runs, since those dereference the injected fields.
   */
  public static SurveyLauncher newInstance() {
    return new SurveyLauncher();
  }
}
