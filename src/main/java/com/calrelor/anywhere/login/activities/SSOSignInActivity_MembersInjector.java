/*
 * Fills the injected fields of SSOSignInActivity from sixteen providers passed to its constructor.
 * injectMembers first sets the fourteen fields the activity inherits, through the static setters
 * of BaseActivity_MembersInjector, and then sets mNetwork and mPersistentStore through the two
 * static methods at the end. Most providers are asked for their value at injection time. One
 * provider is stored as it is, and five are wrapped in DoubleCheck.lazy so their value is built
 * only on first use. onCreate reads mNetwork, so injection must have run before then.
 */
package com.calrelor.anywhere.login.activities;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SSOSignInActivity_MembersInjector implements MembersInjector<SSOSignInActivity> {
  /**
   * Each field holds a provider rather than a value, so one injector can fill many activity
   * instances, and values are fetched again on each injectMembers call.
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

  private final Provider<Network> mNetworkProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  /**
   * The parameters come in a fixed order: the fourteen base-class dependencies first, then the two
   * that this activity declares; create and the assignments below follow the same order.
   */
  public SSOSignInActivity_MembersInjector(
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
      Provider<Handler> mHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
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
    this.mNetworkProvider = mNetworkProvider;
    this.mPersistentStoreProvider = mPersistentStoreProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor; it passes them
   * on unchanged.
   */
  public static MembersInjector<SSOSignInActivity> create(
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
      Provider<Handler> mHandlerProvider,
      Provider<Network> mNetworkProvider,
      Provider<PersistentStore> mPersistentStoreProvider) {
    return new SSOSignInActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mNetworkProvider, mPersistentStoreProvider);
  }

  @Override
  public void injectMembers(SSOSignInActivity instance) {
    // The base-class fields are set through BaseActivity_MembersInjector's setters, because those
    // fields are declared on BaseActivity, not here.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is stored, not a value, so the activity can ask it for an AnalyticsEvent
    // each time it needs one.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on first use, and
    // keeps the result, so these five are not built unless the activity uses them.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // The activity's own fields come last; onCreate reads both, mNetwork to decide whether to
    // finish at once and mPersistentStore for the last sign-in origin and e-mail.
    injectMNetwork(instance, mNetworkProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package; being static, it can be called from other injectors, just as
   * BaseActivity_MembersInjector's setters are called above.
   */
  public static void injectMNetwork(SSOSignInActivity instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  /**
   * Same direct write as injectMNetwork, for the store that onCreate reads the last sign-in
   * details from.
   */
  public static void injectMPersistentStore(SSOSignInActivity instance, PersistentStore mPersistentStore) {
    instance.mPersistentStore = mPersistentStore;
  }
}
