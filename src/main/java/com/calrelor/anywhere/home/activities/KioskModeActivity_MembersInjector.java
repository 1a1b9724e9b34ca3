/*
 * Fills a KioskModeActivity's injected fields from providers held by one injector instance.
 * injectMembers first sets each BaseActivity field through BaseActivity_MembersInjector, then the
 * three fields KioskModeActivity declares itself. Each field gets an object resolved at injection
 * time, a Lazy that defers creation to first use, or the provider itself. Two AnalyticsEvent
 * providers are kept because the base injector and this class each have a method named
 * injectMAnalyticsEventProvider, and each needs its own provider.
 */
package com.calrelor.anywhere.home.activities;

import android.os.Handler;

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
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class KioskModeActivity_MembersInjector implements MembersInjector<KioskModeActivity> {
  /**
   * Providers for the BaseActivity fields, held in the order injectMembers consumes them.
   */
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * Feeds the base class's analytics injection; mKioskAnalyticsEventProvider below feeds the
   * activity's own field of the same type.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This provider and the next four are wrapped with DoubleCheck.lazy in injectMembers, so their
   * objects are built only when the activity first asks for them.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Providers for the fields KioskModeActivity declares itself.
   */
  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<PersistentStore> mPersistentStoreProvider;

  private final Provider<AnalyticsEvent> mKioskAnalyticsEventProvider;

  /**
   * Parameter order must match create and every caller. Swapping the two AnalyticsEvent providers
   * still compiles but routes each to the other field.
   */
  public KioskModeActivity_MembersInjector(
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
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<AnalyticsEvent> mKioskAnalyticsEventProvider) {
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
    this.mPersistentStoreProvider = mPersistentStoreProvider;
    this.mKioskAnalyticsEventProvider = mKioskAnalyticsEventProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<KioskModeActivity> create(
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
      Provider<PersistentStore> mPersistentStoreProvider,
      Provider<AnalyticsEvent> mKioskAnalyticsEventProvider) {
    return new KioskModeActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mActivityStarterProvider, mPersistentStoreProvider, mKioskAnalyticsEventProvider);
  }

  @Override
  public void injectMembers(KioskModeActivity instance) {
    // get() resolves the object now, so this field and the others set with get() hold instances
    // rather than providers.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // Passed unresolved, so the base class obtains an event only when it calls get() on the
    // provider.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns the
    // cached value afterwards.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // Subclass fields are assigned only after every base field has been set.
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    injectMPersistentStore(instance, mPersistentStoreProvider.get());
    // Stored as a provider, so trackResponseCollected calls get() each time it builds a report
    // instead of keeping one event object.
    injectMAnalyticsEventProvider(instance, mKioskAnalyticsEventProvider);
  }

  /**
   * Assigns the field directly. mActivityStarter has package access, so this class must stay in
   * the activity's package.
   */
  public static void injectMActivityStarter(KioskModeActivity instance,
      ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMPersistentStore(KioskModeActivity instance,
      PersistentStore mPersistentStore) {
    // mPersistentStore is public, so this assignment would also work from another package.
    instance.mPersistentStore = mPersistentStore;
  }

  public static void injectMAnalyticsEventProvider(KioskModeActivity instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    // Replaces the activity's own provider field. The base class's analytics injection happened
    // earlier, through BaseActivity_MembersInjector with a different provider.
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
