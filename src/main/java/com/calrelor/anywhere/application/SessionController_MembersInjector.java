/*
 * Fills the injectable fields of an existing SessionController. injectMembers resolves all ten
 * providers and passes the results to the static inject methods, which SessionController_Factory
 * also calls directly. The setters write the package-private fields, so they only work from this
 * package and only while those fields stay non-private. Injecting the same instance twice replaces
 * every field, including the Lazy wrappers and any values they had cached.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SessionController_MembersInjector implements MembersInjector<SessionController> {
  /**
   * One provider per injected field of SessionController, in the same order as in
   * SessionController_Factory.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<SignInService> mSignInServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<FontHelper> mFontHelperProvider;

  private final Provider<UserSessionTracker> mUserSessionTrackerProvider;

  /**
   * Parameter types are all distinct, so mis-ordered arguments fail to compile.
   */
  public SessionController_MembersInjector(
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

  /**
   * Returns the interface type so callers depend only on MembersInjector.
   */
  public static MembersInjector<SessionController> create(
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
    return new SessionController_MembersInjector(mContextProvider, mSessionMonitorProvider, mSurveyRepositoryProvider, mSignInServiceProvider, mUserServiceProvider, mNetworkProvider, mHandlerProvider, mAnalyticsTrackerProvider, mFontHelperProvider, mUserSessionTrackerProvider);
  }

  @Override
  public void injectMembers(SessionController instance) {
    // Order is irrelevant: each step is a plain field assignment that does not depend on the
    // others.
    injectMContext(instance, mContextProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // A new Lazy is created per injection, so its cached value belongs to this call only.
    injectMSurveyRepository(instance, DoubleCheck.lazy(mSurveyRepositoryProvider));
    injectMSignInService(instance, DoubleCheck.lazy(mSignInServiceProvider));
    injectMUserService(instance, DoubleCheck.lazy(mUserServiceProvider));
    injectMNetwork(instance, mNetworkProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMFontHelper(instance, mFontHelperProvider.get());
    injectMUserSessionTracker(instance, mUserSessionTrackerProvider.get());
  }

  /**
   * Takes Object and casts; passing anything other than a SessionController throws
   * ClassCastException.
   */
  public static void injectMContext(Object instance, Context mContext) {
    ((SessionController) instance).mContext = mContext;
  }

  /**
   * Supplies the session stream and signed-in state read by onBootstrapStart and
   * repeatRefreshSession.
   */
  public static void injectMSessionMonitor(Object instance,
      SessionObservable mSessionMonitor) {
    ((SessionController) instance).mSessionMonitor = mSessionMonitor;
  }

  /**
   * Stored as Lazy; the repository is only resolved when deleteCacheAndData first calls get().
   */
  public static void injectMSurveyRepository(Object instance,
      Lazy<SurveyRepository> mSurveyRepository) {
    ((SessionController) instance).mSurveyRepository = mSurveyRepository;
  }

  /**
   * Resolved on the first refresh.
   */
  public static void injectMSignInService(Object instance,
      Lazy<SignInService> mSignInService) {
    ((SessionController) instance).mSignInService = mSignInService;
  }

  /**
   * Shared by the refresh flow and setCrashlyticsUserId; resolved by whichever runs first.
   */
  public static void injectMUserService(Object instance,
      Lazy<UserService> mUserService) {
    ((SessionController) instance).mUserService = mUserService;
  }

  public static void injectMNetwork(Object instance, Network mNetwork) {
    ((SessionController) instance).mNetwork = mNetwork;
  }

  /**
   * This Handler receives every delayed and posted task of the controller, including the five-day
   * refresh loop.
   */
  public static void injectMHandler(Object instance, Handler mHandler) {
    ((SessionController) instance).mHandler = mHandler;
  }

  public static void injectMAnalyticsTracker(Object instance,
      AnalyticsTracker mAnalyticsTracker) {
    ((SessionController) instance).mAnalyticsTracker = mAnalyticsTracker;
  }

  /**
   * Used only to clear fonts during a session reset.
   */
  public static void injectMFontHelper(Object instance, FontHelper mFontHelper) {
    ((SessionController) instance).mFontHelper = mFontHelper;
  }

  /**
   * Records the session end on device revocation and the restart after a refresh.
   */
  public static void injectMUserSessionTracker(Object instance,
      UserSessionTracker mUserSessionTracker) {
    ((SessionController) instance).mUserSessionTracker = mUserSessionTracker;
  }
}
