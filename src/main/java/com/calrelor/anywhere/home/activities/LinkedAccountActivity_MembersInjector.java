/*
 * Fills the dependency fields of a LinkedAccountActivity from nineteen providers. The constructor
 * or the static create factory only stores the providers. injectMembers then writes the
 * BaseActivity fields first, through BaseActivity_MembersInjector, and afterwards the activity's
 * own fields, through the static helpers in this class. Most fields get an instance taken from its
 * provider at injection time, five get a lazy wrapper that resolves on first use, and two get the
 * provider itself. The providers are kept for the injector's lifetime and read again on each
 * injectMembers call, so one injector can fill many activity instances.
 */
package com.calrelor.anywhere.home.activities;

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
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LinkedAccountActivity_MembersInjector implements MembersInjector<LinkedAccountActivity> {
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * This provider goes to the activity as a provider, not as an instance, so the base class
   * decides when and how often an AnalyticsEvent is obtained.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This provider and the next four are handed over wrapped in DoubleCheck.lazy, so none of their
   * objects is built during injection.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<LinkedAccountService> linkedAccountServiceProvider;

  private final Provider<DisposableBag> disposableBagProvider;

  /**
   * This provider also goes to the activity unresolved; each later get() on the activity side is
   * resolved by the binding behind it.
   */
  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * This is a second Toaster provider, separate from mToasterProvider. It feeds the activity's own
   * toaster field, while the other one feeds the base class field. Whether both give the same
   * object depends on how each provider is bound.
   */
  private final Provider<Toaster> toasterProvider;

  /**
   * The constructor only stores the providers and calls no get(), so nothing is created until
   * injectMembers runs.
   */
  public LinkedAccountActivity_MembersInjector(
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
      Provider<LinkedAccountService> linkedAccountServiceProvider,
      Provider<DisposableBag> disposableBagProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Toaster> toasterProvider) {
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
    this.linkedAccountServiceProvider = linkedAccountServiceProvider;
    this.disposableBagProvider = disposableBagProvider;
    this.trackEventProvider = trackEventProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * The factory forwards its arguments to the constructor in the same positional order. Because
   * mToasterProvider and toasterProvider share a type, swapping them in either parameter list
   * would still compile and would put the wrong Toaster in each field.
   */
  public static MembersInjector<LinkedAccountActivity> create(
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
      Provider<LinkedAccountService> linkedAccountServiceProvider,
      Provider<DisposableBag> disposableBagProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Toaster> toasterProvider) {
    return new LinkedAccountActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, linkedAccountServiceProvider, disposableBagProvider, trackEventProvider, fragmentManagerProvider, toasterProvider);
  }

  /**
   * The base class fields are assigned before the subclass fields, and each get() runs in the
   * order written, so any object creation behind these providers happens in that sequence. Calling
   * this again on the same activity overwrites every field with fresh results from the providers.
   */
  @Override
  public void injectMembers(LinkedAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The base class receives the provider itself here, not a value.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and returns the
    // same cached value afterwards. A new wrapper is made on each injection, so the cache belongs
    // to that activity instance.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // From here on the fields belong to LinkedAccountActivity itself. The helpers below assign
    // them directly, which requires those fields to be visible from this package.
    injectLinkedAccountService(instance, linkedAccountServiceProvider.get());
    injectDisposableBag(instance, disposableBagProvider.get());
    // The activity receives the provider and can ask it for a TrackEvent each time it needs one.
    injectTrackEvent(instance, trackEventProvider);
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no null check, so a null argument leaves
   * the field null. Being static, the helpers can be called without an injector instance.
   */
  public static void injectLinkedAccountService(LinkedAccountActivity instance,
      LinkedAccountService linkedAccountService) {
    instance.linkedAccountService = linkedAccountService;
  }

  public static void injectDisposableBag(LinkedAccountActivity instance,
      DisposableBag disposableBag) {
    instance.disposableBag = disposableBag;
  }

  public static void injectTrackEvent(LinkedAccountActivity instance,
      Provider<TrackEvent> trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectFragmentManager(LinkedAccountActivity instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  /**
   * This writes the subclass toaster field, which is distinct from the base class field set from
   * mToasterProvider.
   */
  public static void injectToaster(LinkedAccountActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
