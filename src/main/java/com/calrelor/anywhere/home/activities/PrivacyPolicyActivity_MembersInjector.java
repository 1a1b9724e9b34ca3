/*
 * Fills the dependency fields of a PrivacyPolicyActivity from fifteen providers. Fourteen of them
 * feed the BaseActivity fields through BaseActivity_MembersInjector. The last one supplies the
 * IconFont that the activity uses to draw its toolbar icon. injectMembers writes the base fields
 * first and mIconFont last. The providers are kept and read again on every call, so the injector
 * can be reused across activity instances.
 */
package com.calrelor.anywhere.home.activities;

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
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * This provider is passed on unresolved, so the base class obtains AnalyticsEvent instances
   * whenever it calls get().
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This provider and the following four reach the activity wrapped in DoubleCheck.lazy, so their
   * objects are built on first use rather than during injection.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * This provider is the source of the activity's mIconFont. PrivacyPolicyActivity.onCreate calls
   * makeDrawable on that field, so injection must finish before the toolbar code there runs.
   */
  private final Provider<IconFont> mIconFontProvider;

  /**
   * The constructor stores the providers without calling get(), so building the injector creates
   * no dependencies.
   */
  public PrivacyPolicyActivity_MembersInjector(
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
      Provider<IconFont> mIconFontProvider) {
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
    this.mIconFontProvider = mIconFontProvider;
  }

  /**
   * The factory passes its arguments to the constructor in identical order. A mismatch between the
   * two lists would wire a provider into the wrong field whenever the types happen to agree.
   */
  public static MembersInjector<PrivacyPolicyActivity> create(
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
      Provider<IconFont> mIconFontProvider) {
    return new PrivacyPolicyActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mIconFontProvider);
  }

  /**
   * Each get() here runs in the order written: the base class fields first, then the activity's
   * own field. Injecting the same activity twice replaces every field with new results from the
   * providers.
   */
  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is stored, not a resolved AnalyticsEvent.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy calls get() once on first access and caches the result. Each injection
    // creates a fresh wrapper, so nothing is shared between activity instances through it.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // This is the only field of PrivacyPolicyActivity itself, and it is resolved eagerly so that
    // it is ready before onCreate.
    injectMIconFont(instance, mIconFontProvider.get());
  }

  /**
   * The helper is a plain assignment with no null check, so passing null leaves mIconFont null and
   * the later makeDrawable call in onCreate would throw.
   */
  public static void injectMIconFont(PrivacyPolicyActivity instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }
}
