/*
 * Fills a LandingActivity's injected fields from a fixed set of providers: first the fields
 * declared in BaseActivity, then the five that LandingActivity declares itself. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs. injectMembers
 * calls get() on most providers each time and wraps five of them in lazy holders. The public
 * static inject methods each write a single field and can be called on their own.
 * SessionObservable and Handler each have two providers because the base class and LandingActivity
 * both declare a field of that type.
 */
package com.calrelor.anywhere.application;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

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

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * The first thirteen providers feed BaseActivity's fields, in the order injectMembers uses them.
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
   * A second SessionObservable provider, for LandingActivity's own mSessionMonitor, which is a
   * separate field from the base class's field of the same name.
   */
  private final Provider<SessionObservable> mSessionMonitorProvider2;

  /**
   * Likewise feeds LandingActivity's own mHandler rather than the base class's.
   */
  private final Provider<Handler> mHandlerProvider2;

  private final Provider<DeepLinkHandler> mDeepLinkHandlerProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  /**
   * Only stores the providers; no get() is called, so building the injector creates no
   * dependencies yet.
   */
  public LandingActivity_MembersInjector(Provider<PinValidationHelper> mPinValidationHelperProvider,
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
      Provider<SessionObservable> mSessionMonitorProvider2, Provider<Handler> mHandlerProvider2,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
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
    this.mHandlerProvider2 = mHandlerProvider2;
    this.mDeepLinkHandlerProvider = mDeepLinkHandlerProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  /**
   * Arguments must follow the constructor's order exactly. Several share a type (two
   * SessionObservable, two Handler), so swapping them would still compile but would wire the wrong
   * field.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<PinValidationHelper> mPinValidationHelperProvider,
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
      Provider<SessionObservable> mSessionMonitorProvider2, Provider<Handler> mHandlerProvider2,
      Provider<DeepLinkHandler> mDeepLinkHandlerProvider, Provider<Network> mNetworkProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new LandingActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mSessionMonitorProvider2, mHandlerProvider2, mDeepLinkHandlerProvider, mNetworkProvider, mFragmentManagerProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Base class fields are filled first and the subclass's last. get() runs on every injection,
    // so an unscoped binding hands out a new instance each time an activity is injected.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is passed, not an instance, so BaseActivity can obtain an AnalyticsEvent
    // each time it asks for one.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and caches the
    // result, guarded by double-checked locking. This dependency and the next four are therefore
    // not built until they are used.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // This goes through this class's own static method, which assigns
    // LandingActivity.mSessionMonitor rather than the base class's field of the same name.
    injectMSessionMonitor(instance, mSessionMonitorProvider2.get());
    injectMHandler(instance, mHandlerProvider2.get());
    injectMDeepLinkHandler(instance, mDeepLinkHandlerProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    // LandingActivity.onCreate reads mFragmentManager, mDeepLinkHandler, mSessionMonitor and
    // mNetwork right after super.onCreate, so every assignment here has to be finished by then.
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in
   * LandingActivity's package.
   */
  public static void injectMSessionMonitor(LandingActivity instance,
      SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  /**
   * Sets the Handler that onResume posts the delayed home redirect to and that onPause removes it
   * from.
   */
  public static void injectMHandler(LandingActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMDeepLinkHandler(LandingActivity instance,
      DeepLinkHandler mDeepLinkHandler) {
    // Sets the handler that onCreate gives the launching intent to before checking for a deep
    // link.
    instance.mDeepLinkHandler = mDeepLinkHandler;
  }

  public static void injectMNetwork(LandingActivity instance, Network mNetwork) {
    // Sets the Network check that decides whether a deep-link launch goes ahead or the activity
    // finishes.
    instance.mNetwork = mNetwork;
  }

  public static void injectMFragmentManager(LandingActivity instance,
      FragmentManager mFragmentManager) {
    // Sets the FragmentManager that onCreate searches by tag and that onBackPressed pops and
    // replaces through.
    instance.mFragmentManager = mFragmentManager;
  }
}
