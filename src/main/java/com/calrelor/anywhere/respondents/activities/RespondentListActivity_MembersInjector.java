/*
 * Fills the dependency fields of a RespondentListActivity through Dagger's MembersInjector
 * contract. The component builds one injector with create or the constructor, which only stores
 * the twenty-six providers, so nothing is resolved until injectMembers runs. injectMembers first
 * fills the fields declared on the base activity by delegating to BaseActivity_MembersInjector,
 * then fills the activity's own fields through the static setters below. Each dependency reaches
 * the activity in one of three forms: a value resolved at once with get(), a Lazy that resolves on
 * first use, or the Provider itself, which the activity calls whenever it needs a value.
 */
package com.calrelor.anywhere.respondents.activities;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of activity
 * instances; every call to injectMembers calls get() again on each eagerly used provider.
 */
public final class RespondentListActivity_MembersInjector implements MembersInjector<RespondentListActivity> {
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * One of five providers that injectMembers wraps in DoubleCheck.lazy instead of resolving
   * immediately.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  /**
   * Feeds the base activity's Handler field, while mHandlerProvider2 feeds the subclass setter, so
   * the two fields come from separate get() calls and hold the same object only if that binding
   * returns one.
   */
  private final Provider<Handler> mHandlerProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<Handler> mHandlerProvider2;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  /**
   * Paired with mToasterProvider in the same way as the two Handler providers: the first goes to
   * the base-class setter, this one to RespondentListActivity's own setter.
   */
  private final Provider<Toaster> mToasterProvider2;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider2;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  /**
   * Never resolved by this class; injectMembers hands the provider itself to the activity.
   */
  private final Provider<TrackEvent> mTrackEventProvider;

  /**
   * Only stores the arguments, whose order must match create and the component's call: several
   * share a type (two Handler, two Toaster and two AnalyticsEvent providers), so a swap between
   * them would still compile and inject the wrong binding.
   */
  public RespondentListActivity_MembersInjector(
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
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider, Provider<IconFont> mIconFontProvider,
      Provider<Handler> mHandlerProvider2, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<Toaster> mToasterProvider2,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider2,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<TrackEvent> mTrackEventProvider) {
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
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mIconFontProvider = mIconFontProvider;
    this.mHandlerProvider2 = mHandlerProvider2;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mToasterProvider2 = mToasterProvider2;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mAnalyticsEventProvider2 = mAnalyticsEventProvider2;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mTrackEventProvider = mTrackEventProvider;
  }

  /**
   * Static factory with the same parameter list and order, returning the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<RespondentListActivity> create(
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
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider, Provider<IconFont> mIconFontProvider,
      Provider<Handler> mHandlerProvider2, Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<Toaster> mToasterProvider2,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider2,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<TrackEvent> mTrackEventProvider) {
    return new RespondentListActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mActivityStarterProvider, mDisposableBagProvider, mSurveyRepositoryProvider, mIconFontProvider, mHandlerProvider2, mErrorHandlerProvider, mServiceStatusAgentProvider, mToasterProvider2, mResponseStatMonitorProvider, mAnalyticsEventProvider2, mFragmentManagerProvider, mTrackEventProvider);
  }

  @Override
  public void injectMembers(RespondentListActivity instance) {
    // Fields declared on the base activity are set first, through that class's own static setters,
    // and every field is assigned before injectMembers returns; each get() here resolves its value
    // now, during injection.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is stored rather than a value, so the activity resolves an
    // AnalyticsEvent each time it calls get() instead of keeping one fixed at injection.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() once, on first use, and
    // returns that cached value afterwards; these five dependencies are therefore not built unless
    // the activity asks for them.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // From here on the setters are this class's own, which assign fields through a
    // RespondentListActivity reference rather than through the base-class injector.
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMIconFont(instance, mIconFontProvider.get());
    // Uses the second Handler provider and, two lines below, the second Toaster provider, separate
    // from the ones given to the base-class setters above.
    injectMHandler(instance, mHandlerProvider2.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMToaster(instance, mToasterProvider2.get());
    injectMResponseStatMonitor(instance, mResponseStatMonitorProvider.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider2);
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    // Passed unresolved like the analytics provider, so a TrackEvent is resolved only when the
    // activity calls get() on it.
    injectMTrackEvent(instance, mTrackEventProvider);
  }

  /**
   * Each static setter assigns one field directly with no null check, so a null argument leaves
   * that field null; the assigned fields must be visible from this package for these assignments
   * to compile.
   */
  public static void injectMActivityStarter(RespondentListActivity instance,
      ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMDisposableBag(RespondentListActivity instance,
      DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMSurveyRepository(RespondentListActivity instance,
      SurveyRepository mSurveyRepository) {
    instance.mSurveyRepository = mSurveyRepository;
  }

  public static void injectMIconFont(RespondentListActivity instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }

  public static void injectMHandler(RespondentListActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMErrorHandler(RespondentListActivity instance,
      ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMServiceStatusAgent(RespondentListActivity instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMToaster(RespondentListActivity instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMResponseStatMonitor(RespondentListActivity instance,
      SurveyResponseStatMonitor mResponseStatMonitor) {
    instance.mResponseStatMonitor = mResponseStatMonitor;
  }

  /**
   * Takes the Provider rather than an AnalyticsEvent, matching a field declared as
   * Provider<AnalyticsEvent>.
   */
  public static void injectMAnalyticsEventProvider(RespondentListActivity instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static void injectMFragmentManager(RespondentListActivity instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMTrackEvent(RespondentListActivity instance,
      Provider<TrackEvent> mTrackEvent) {
    instance.mTrackEvent = mTrackEvent;
  }
}
