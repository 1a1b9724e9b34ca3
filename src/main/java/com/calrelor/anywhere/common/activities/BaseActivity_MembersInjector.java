/*
 * Fills BaseActivity's injected fields from fourteen providers supplied at construction.
 * injectMembers calls get on eight providers at injection time and stores their values, stores the
 * analytics event provider as is so that each makeAnalyticsEvent call draws from it, and wraps
 * five providers in DoubleCheck.lazy so that each of those values is obtained on its first get and
 * reused afterwards. Each static inject method sets one field and can be called on its own.
 */
package com.calrelor.anywhere.common.activities;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field; all are final and are set only by the constructor.
   */
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * The arguments are stored unchanged. Every parameter type is distinct, so passing them in the
   * wrong order fails to compile.
   */
  public BaseActivity_MembersInjector(
      Provider<PinValidationHelper> mPinValidationHelperProvider,
      Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
      Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<Toaster> mToasterProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<TestSurveyRunner> testSurveyRunnerProvider,
      Provider<TestSurveyConfig> testSurveyConfigProvider,
      Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
      Provider<TestHelper> testHelperProvider,
      Provider<Handler> mHandlerProvider) {
    this.mPinValidationHelperProvider = mPinValidationHelperProvider;
    this.mFlaggedToCloseHelperProvider = mFlaggedToCloseHelperProvider;
    this.mUserFeedbackHelperProvider = mUserFeedbackHelperProvider;
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mToasterProvider = mToasterProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.authenticationAgentProvider = authenticationAgentProvider;
    this.testSurveyRunnerProvider = testSurveyRunnerProvider;
    this.testSurveyConfigProvider = testSurveyConfigProvider;
    this.debugDrawerDelegateProvider = debugDrawerDelegateProvider;
    this.testHelperProvider = testHelperProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; each call returns a new
   * injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<PinValidationHelper> mPinValidationHelperProvider,
      Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
      Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<Toaster> mToasterProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<TestSurveyRunner> testSurveyRunnerProvider,
      Provider<TestSurveyConfig> testSurveyConfigProvider,
      Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
      Provider<TestHelper> testHelperProvider,
      Provider<Handler> mHandlerProvider) {
    return new BaseActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider);
  }

  /**
   * No assignment here depends on another, so the order of the calls below carries no meaning;
   * every field is set again on each call.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // get is called once per injected activity, so whether two activities share an object depends
    // on how that provider is scoped.
    injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is stored, not a value, so each makeAnalyticsEvent call in BaseActivity
    // asks it again.
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    injectMToaster(instance, mToasterProvider.get());
    injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // A new Lazy is built on each injectMembers call, so caching is per activity. Within
    // BaseActivity these five are read only on test-build paths, so those paths alone trigger
    // their creation.
    injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * The static methods below each assign one package-private BaseActivity field directly and
   * perform no checks; a null argument is stored as null.
   */
  public static void injectMPinValidationHelper(BaseActivity instance,
      PinValidationHelper mPinValidationHelper) {
    instance.mPinValidationHelper = mPinValidationHelper;
  }

  public static void injectMFlaggedToCloseHelper(BaseActivity instance,
      FlaggedToCloseHelper mFlaggedToCloseHelper) {
    instance.mFlaggedToCloseHelper = mFlaggedToCloseHelper;
  }

  public static void injectMUserFeedbackHelper(BaseActivity instance,
      UserFeedbackHelper mUserFeedbackHelper) {
    instance.mUserFeedbackHelper = mUserFeedbackHelper;
  }

  public static void injectMAnalyticsUiHelper(BaseActivity instance,
      AnalyticsUi.Helper mAnalyticsUiHelper) {
    instance.mAnalyticsUiHelper = mAnalyticsUiHelper;
  }

  public static void injectMSessionMonitor(BaseActivity instance,
      SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  /**
   * Stores the provider so that the activity can obtain analytics events later, not one event at
   * injection time.
   */
  public static void injectMAnalyticsEventProvider(BaseActivity instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static void injectMToaster(BaseActivity instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMServiceStatusHelper(BaseActivity instance,
      ServiceStatusHelper mServiceStatusHelper) {
    instance.mServiceStatusHelper = mServiceStatusHelper;
  }

  /**
   * The Lazy values from injectMembers are read through get in BaseActivity, on the session-change
   * and debug-drawer paths.
   */
  public static void injectAuthenticationAgent(BaseActivity instance,
      Lazy<AuthenticationAgent> authenticationAgent) {
    instance.authenticationAgent = authenticationAgent;
  }

  public static void injectTestSurveyRunner(BaseActivity instance,
      Lazy<TestSurveyRunner> testSurveyRunner) {
    instance.testSurveyRunner = testSurveyRunner;
  }

  public static void injectTestSurveyConfig(BaseActivity instance,
      Lazy<TestSurveyConfig> testSurveyConfig) {
    instance.testSurveyConfig = testSurveyConfig;
  }

  public static void injectDebugDrawerDelegate(BaseActivity instance,
      Lazy<DebugDrawerDelegate> debugDrawerDelegate) {
    instance.debugDrawerDelegate = debugDrawerDelegate;
  }

  public static void injectTestHelper(BaseActivity instance, Lazy<TestHelper> testHelper) {
    instance.testHelper = testHelper;
  }

  /**
   * This handler runs the delayed finish and the exit in BaseActivity.finishAndExit.
   */
  public static void injectMHandler(BaseActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
