/*
 * Builds a fully injected SessionController on each get() call. It holds one Provider per
 * dependency, creates the object through its no-argument constructor and then sets every field
 * through the static setters of SessionController_MembersInjector. Three services are wrapped as
 * Lazy so they are only resolved when the controller first uses them; the others are fetched
 * immediately.
 */
package com.calrelor.anywhere.application;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.UserService;
import com.calrelor.baselib.utils.Network;
import com.calrelor.coreext.services.FontHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionController_Factory implements Factory<SessionController> {
  /**
   * Providers rather than values are kept, so every get() asks them again and may receive fresh
   * objects where a provider is unscoped.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * The survey, sign-in and user service providers are the three handed to DoubleCheck.lazy in
   * get().
   */
  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<SignInService> mSignInServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  private final Provider<UserSessionTracker> mUserSessionTrackerProvider;

  /**
   * All ten parameter types are distinct, so arguments passed in the wrong order fail to compile.
   */
  public SessionController_Factory(
      Provider<Context> mContextProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<SignInService> mSignInServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<Handler> mHandlerProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<FontHelper> mFontHelperProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider) {
    this.mContextProvider = mContextProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mSignInServiceProvider = mSignInServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mFontHelperProvider = mFontHelperProvider;
    this.mUserSessionTrackerProvider = mUserSessionTrackerProvider;
  }

  @Override
  public SessionController get() {
    // Each call returns a new instance; this factory does not cache it.
    SessionController instance = newInstance();
    SessionController_MembersInjector.injectMContext(instance, mContextProvider.get());
    SessionController_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns that
    // cached value afterwards, thread-safely.
    SessionController_MembersInjector.injectMSurveyRepository(instance, DoubleCheck.lazy(mSurveyRepositoryProvider));
    SessionController_MembersInjector.injectMSignInService(instance, DoubleCheck.lazy(mSignInServiceProvider));
    SessionController_MembersInjector.injectMUserService(instance, DoubleCheck.lazy(mUserServiceProvider));
    // These dependencies are resolved now, during construction, unlike the three Lazy ones above.
    SessionController_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    SessionController_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    SessionController_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    SessionController_MembersInjector.injectMFontHelper(instance, mFontHelperProvider.get());
    SessionController_MembersInjector.injectMUserSessionTracker(instance, mUserSessionTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static SessionController_Factory create(
      Provider<Context> mContextProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<SignInService> mSignInServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Network> mNetworkProvider,
      Provider<Handler> mHandlerProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<FontHelper> mFontHelperProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider) {
    return new SessionController_Factory(mContextProvider, mSessionMonitorProvider, mSurveyRepositoryProvider, mSignInServiceProvider, mUserServiceProvider, mNetworkProvider, mHandlerProvider, mAnalyticsTrackerProvider, mFontHelperProvider, mUserSessionTrackerProvider);
  }

  /**
   * Returns a bare controller with every field still null; it must be injected before
   * onBootstrapStart is called.
   */
  public static SessionController newInstance() {
    return new SessionController();
  }
}
