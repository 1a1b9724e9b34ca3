/*
 * Assigns the eight injected fields of an existing AnywhereBootstrap. injectMembers resolves each
 * stored provider once, in this order: context, base bootstrap, core-ext bootstrap, tracker,
 * session controller, survey tracker, maintenance observable and Facebook id. It routes each value
 * through a public static setter. Those setters write the fields directly, which works only
 * because AnywhereBootstrap declares them non-private and lives in this package; the factory calls
 * the same setters. Two of the setters take Object and cast, so the argument's type is not checked
 * at compile time.
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.common.system.BaseLibBootstrap;
import com.calrelor.baselib.common.system.MaintenanceObservable;
import com.calrelor.coreext.system.CoreExtBootstrap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnywhereBootstrap_MembersInjector implements MembersInjector<AnywhereBootstrap> {
  private final Provider<Context> mContextProvider;

  private final Provider<BaseLibBootstrap> mBaseLibBootstrapProvider;

  private final Provider<CoreExtBootstrap> mCoreExtBootstrapProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  private final Provider<SurveyTakingTracker> mSurveyTakingTrackerProvider;

  private final Provider<MaintenanceObservable> mMaintenanceObservableProvider;

  private final Provider<String> mFacebookAppIdProvider;

  /**
   * Only stores the providers; values are fetched again on each injectMembers call, so injecting
   * the same object twice may assign different instances if a provider returns a new object per
   * get().
   */
  public AnywhereBootstrap_MembersInjector(Provider<Context> mContextProvider,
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

  public static MembersInjector<AnywhereBootstrap> create(Provider<Context> mContextProvider,
      Provider<BaseLibBootstrap> mBaseLibBootstrapProvider,
      Provider<CoreExtBootstrap> mCoreExtBootstrapProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<SurveyTakingTracker> mSurveyTakingTrackerProvider,
      Provider<MaintenanceObservable> mMaintenanceObservableProvider,
      Provider<String> mFacebookAppIdProvider) {
    return new AnywhereBootstrap_MembersInjector(mContextProvider, mBaseLibBootstrapProvider, mCoreExtBootstrapProvider, mAnalyticsTrackerProvider, mSessionControllerProvider, mSurveyTakingTrackerProvider, mMaintenanceObservableProvider, mFacebookAppIdProvider);
  }

  @Override
  public void injectMembers(AnywhereBootstrap instance) {
    // No setter reads another field, so reordering these calls changes only the order in which the
    // providers are consulted.
    injectMContext(instance, mContextProvider.get());
    injectMBaseLibBootstrap(instance, mBaseLibBootstrapProvider.get());
    injectMCoreExtBootstrap(instance, mCoreExtBootstrapProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMSessionController(instance, mSessionControllerProvider.get());
    injectMSurveyTakingTracker(instance, mSurveyTakingTrackerProvider.get());
    injectMMaintenanceObservable(instance, mMaintenanceObservableProvider.get());
    injectMFacebookAppId(instance, mFacebookAppIdProvider.get());
  }

  /**
   * This context is the one the bootstrap's entries pass to analytics and Branch initialization.
   */
  public static void injectMContext(AnywhereBootstrap instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMBaseLibBootstrap(AnywhereBootstrap instance,
      BaseLibBootstrap mBaseLibBootstrap) {
    instance.mBaseLibBootstrap = mBaseLibBootstrap;
  }

  public static void injectMCoreExtBootstrap(AnywhereBootstrap instance,
      CoreExtBootstrap mCoreExtBootstrap) {
    instance.mCoreExtBootstrap = mCoreExtBootstrap;
  }

  public static void injectMAnalyticsTracker(AnywhereBootstrap instance,
      AnalyticsTracker mAnalyticsTracker) {
    instance.mAnalyticsTracker = mAnalyticsTracker;
  }

  /**
   * Takes Object and casts to SessionController, so any other type throws ClassCastException at
   * runtime; null passes the cast and leaves the field null.
   */
  public static void injectMSessionController(AnywhereBootstrap instance,
      Object mSessionController) {
    instance.mSessionController = (SessionController) mSessionController;
  }

  /**
   * Uses the same cast as the session controller setter, so a null argument clears the field
   * without error.
   */
  public static void injectMSurveyTakingTracker(AnywhereBootstrap instance,
      Object mSurveyTakingTracker) {
    instance.mSurveyTakingTracker = (SurveyTakingTracker) mSurveyTakingTracker;
  }

  public static void injectMMaintenanceObservable(AnywhereBootstrap instance,
      MaintenanceObservable mMaintenanceObservable) {
    instance.mMaintenanceObservable = mMaintenanceObservable;
  }

  /**
   * The String is stored as is, with no null or empty check; FacebookSdk receives it only when the
   * Facebook entry starts.
   */
  public static void injectMFacebookAppId(AnywhereBootstrap instance, String mFacebookAppId) {
    instance.mFacebookAppId = mFacebookAppId;
  }
}
