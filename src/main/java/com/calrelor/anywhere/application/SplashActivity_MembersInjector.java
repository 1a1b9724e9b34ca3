/*
 * Fills every injected field of a SplashActivity from eighteen providers that are handed in at
 * construction. injectMembers first passes fourteen values to BaseActivity_MembersInjector for the
 * fields declared on the base activity. It then sets the four splash-specific fields through this
 * class's own static setters, so base-class state is in place before the subclass fields are
 * written. Twelve providers are resolved eagerly with get(), the analytics provider is passed
 * through unresolved, and five others are wrapped in lazy holders.
 */
package com.calrelor.anywhere.application;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.DeepLinkHandler;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Only providers are held here, and no value is fetched until injectMembers runs, so one injector
 * can fill many activity instances, each receiving whatever its providers return at that moment.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  /**
   * This provider feeds the base-class setter, while mSessionMonitorProvider2 feeds
   * SplashActivity's own setter; the two are separate providers even though they share a type.
   */
  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  /**
   * This provider goes to the base-class handler field, and mHandlerProvider2 goes to
   * SplashActivity's own; they are kept apart although their types match.
   */
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider2;

  private final Provider<Network> mNetworkProvider;

  private final Provider<DeepLinkHandler> mDeepLinkHandlerProvider;

  private final Provider<Handler> mHandlerProvider2;

  /**
   * The argument order must match create and its positional call, because swapping the two
   * SessionObservable or the two Handler providers would still compile but would route each value
   * to the other field.
   */
  public SplashActivity_MembersInjector(Provider<PinValidationHelper> mPinValidationHelperProvider,
      Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
      Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider, Provider<Toaster> mToasterProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<TestSurveyRunner> testSurveyRunnerProvider,
      Provider<TestSurveyConfig> testSurveyConfigProvider,
      Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
      Provider<TestHelper> testHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> mSessionMonitorProvider2,
      Provider<Network> mNetworkProvider,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider,
      Provider<Handler> mHandlerProvider2) {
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
    this.mSessionMonitorProvider2 = mSessionMonitorProvider2;
    this.mNetworkProvider = mNetworkProvider;
    this.mDeepLinkHandlerProvider = mDeepLinkHandlerProvider;
    this.mHandlerProvider2 = mHandlerProvider2;
  }

  /**
   * The component uses this static entry to build the injector, and it only forwards its arguments
   * to the constructor in the same order.
   */
  public static MembersInjector<SplashActivity> create(Provider<PinValidationHelper> mPinValidationHelperProvider,
      Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider,
      Provider<UserFeedbackHelper> mUserFeedbackHelperProvider,
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider, Provider<Toaster> mToasterProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<AuthenticationAgent> authenticationAgentProvider,
      Provider<TestSurveyRunner> testSurveyRunnerProvider,
      Provider<TestSurveyConfig> testSurveyConfigProvider,
      Provider<DebugDrawerDelegate> debugDrawerDelegateProvider,
      Provider<TestHelper> testHelperProvider, Provider<Handler> mHandlerProvider,
      Provider<SessionObservable> mSessionMonitorProvider2,
      Provider<Network> mNetworkProvider,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider,
      Provider<Handler> mHandlerProvider2) {
    return new SplashActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mSessionMonitorProvider2, mNetworkProvider, mDeepLinkHandlerProvider, mHandlerProvider2);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are injected first, in the order listed, and each get() resolves its
    // dependency immediately, so a failing binding throws before any splash-specific field is set.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is stored rather than a value, so the activity calls get() at the point
    // where it needs an analytics event object.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // the cached result after that. A new Lazy is made on each injectMembers call, so the caching
    // is per activity instance and these five dependencies are not built until used.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // SplashActivity's own fields come last, each from its own provider, even where the type
    // matches a base-class field set above.
    injectMSessionMonitor(instance, mSessionMonitorProvider2.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMDeepLinkHandler(instance, mDeepLinkHandlerProvider.get());
    injectMHandler(instance, mHandlerProvider2.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package, and the same holds
   * for the other three setters below.
   */
  public static void injectMSessionMonitor(SplashActivity instance,
      SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  public static void injectMNetwork(SplashActivity instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMDeepLinkHandler(SplashActivity instance,
      DeepLinkHandler mDeepLinkHandler) {
    instance.mDeepLinkHandler = mDeepLinkHandler;
  }

  public static void injectMHandler(SplashActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
