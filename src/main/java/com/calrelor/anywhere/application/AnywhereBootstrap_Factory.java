/*
 * Creates fully wired AnywhereBootstrap objects for Dagger. get() builds a bare instance through
 * newInstance, then resolves each of the eight providers once. It assigns each result through the
 * static setters of AnywhereBootstrap_MembersInjector, starting with the context and ending with
 * the Facebook app id. create and the constructor only store providers, so no dependency is
 * resolved until get() runs. Every get() call returns a new AnywhereBootstrap whose dependencies
 * come from fresh provider calls.
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.coreext.system.CoreExtBootstrap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnywhereBootstrap_Factory implements Factory<AnywhereBootstrap> {
  private final Provider<Context> mContextProvider;

  private final Provider<BaseLibBootstrap> mBaseLibBootstrapProvider;

  private final Provider<CoreExtBootstrap> mCoreExtBootstrapProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  private final Provider<SurveyTakingTracker> mSurveyTakingTrackerProvider;

  private final Provider<MaintenanceObservable> mMaintenanceObservableProvider;

  /**
   * The value from this provider is passed straight to FacebookSdk.setApplicationId by the
   * bootstrap's Facebook entry.
   */
  private final Provider<String> mFacebookAppIdProvider;

  public AnywhereBootstrap_Factory(Provider<Context> mContextProvider,
      Provider<BaseLibBootstrap> mBaseLibBootstrapProvider,
      Provider<CoreExtBootstrap> mCoreExtBootstrapProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<SurveyTakingTracker> mSurveyTakingTrackerProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<String> mFacebookAppIdProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseLibBootstrapProvider = mBaseLibBootstrapProvider;
    this.mCoreExtBootstrapProvider = mCoreExtBootstrapProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mSessionControllerProvider = mSessionControllerProvider;
    this.mSurveyTakingTrackerProvider = mSurveyTakingTrackerProvider;
    this.mMaintenanceObservableProvider = mMaintenanceObservableProvider;
    this.mFacebookAppIdProvider = mFacebookAppIdProvider;
  }

  @Override
  public AnywhereBootstrap get() {
    // The constructor sets nothing, so the object is unusable until the eight setter calls below
    // finish; getEntries and the entries' start methods dereference these fields.
    AnywhereBootstrap instance = newInstance();
    AnywhereBootstrap_MembersInjector.injectMContext(instance, mContextProvider.get());
    AnywhereBootstrap_MembersInjector.injectMBaseLibBootstrap(instance, mBaseLibBootstrapProvider.get());
    AnywhereBootstrap_MembersInjector.injectMCoreExtBootstrap(instance, mCoreExtBootstrapProvider.get());
    AnywhereBootstrap_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    // The SessionController and SurveyTakingTracker values go through setters typed Object that
    // cast them back, so a wrong type fails here with ClassCastException rather than at compile
    // time.
    AnywhereBootstrap_MembersInjector.injectMSessionController(instance, mSessionControllerProvider.get());
    AnywhereBootstrap_MembersInjector.injectMSurveyTakingTracker(instance, mSurveyTakingTrackerProvider.get());
    AnywhereBootstrap_MembersInjector.injectMMaintenanceObservable(instance, mMaintenanceObservableProvider.get());
    AnywhereBootstrap_MembersInjector.injectMFacebookAppId(instance, mFacebookAppIdProvider.get());
    return instance;
  }

  public static AnywhereBootstrap_Factory create(Provider<Context> mContextProvider,
      Provider<BaseLibBootstrap> mBaseLibBootstrapProvider,
      Provider<CoreExtBootstrap> mCoreExtBootstrapProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<SurveyTakingTracker> mSurveyTakingTrackerProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<String> mFacebookAppIdProvider) {
    // Equivalent to calling the constructor directly, offered as a static alternative.
    return new AnywhereBootstrap_Factory(mContextProvider, mBaseLibBootstrapProvider, mCoreExtBootstrapProvider, mAnalyticsTrackerProvider, mSessionControllerProvider, mSurveyTakingTrackerProvider, mMaintenanceObservableProvider, mFacebookAppIdProvider);
  }

  /**
   * Lets other code create the object and inject it separately; the result has every injected
   * field null.
   */
  public static AnywhereBootstrap newInstance() {
    return new AnywhereBootstrap();
  }
}
