/*
 * Dagger members injector that fills every @Inject field of RespondentDetailsActivity, including
 * the ones declared on BaseActivity. It holds one Provider per field, 23 in all, passed in a fixed
 * order through the constructor or the create factory. injectMembers first sets the base-class
 * fields through BaseActivity_MembersInjector and then the activity's own fields through the
 * static setters below. The activity declares its own mToaster and mHandler beside the base-class
 * fields of those names, so Toaster and Handler each appear twice, with separate providers.
 */
package com.calrelor.anywhere.respondents.activities;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.SurveyLauncher;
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
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nre.fonts.IconFont;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RespondentDetailsActivity_MembersInjector implements MembersInjector<RespondentDetailsActivity> {
  /**
   * The first fourteen providers feed BaseActivity fields. The remaining nine, starting at
   * mIconFontProvider, feed fields declared in RespondentDetailsActivity.
   */
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  /**
   * Handed over unresolved, so the base activity can call get itself whenever it needs a value.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This provider and the next four are not resolved during injection. injectMembers wraps each of
   * them in DoubleCheck.lazy instead.
   */
  private final Provider<AuthenticationAgent> authenticationAgentProvider;

  private final Provider<TestSurveyRunner> testSurveyRunnerProvider;

  private final Provider<TestSurveyConfig> testSurveyConfigProvider;

  private final Provider<DebugDrawerDelegate> debugDrawerDelegateProvider;

  private final Provider<TestHelper> testHelperProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<IconFont> mIconFontProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  /**
   * Supplies the activity's own mToaster, while mToasterProvider supplies the base-class field of
   * the same name.
   */
  private final Provider<Toaster> mToasterProvider2;

  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<SurveyLauncher> mSurveyLauncherProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  /**
   * Supplies the activity's own mHandler, which posts the survey launch, while mHandlerProvider
   * supplies the base-class field.
   */
  private final Provider<Handler> mHandlerProvider2;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. The parameter order
   * must match create and the order the component uses. Toaster and Handler each appear twice, so
   * swapping two same-typed arguments would still compile but wire the wrong field.
   */
  public RespondentDetailsActivity_MembersInjector(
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
      Provider<IconFont> mIconFontProvider, Provider<DisposableBag> mDisposableBagProvider,
      Provider<Toaster> mToasterProvider2, Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider2,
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
    this.mIconFontProvider = mIconFontProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mToasterProvider2 = mToasterProvider2;
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mSurveyLauncherProvider = mSurveyLauncherProvider;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mHandlerProvider2 = mHandlerProvider2;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  /**
   * Static factory with the same 23 parameters in the same order, forwarding them unchanged to the
   * constructor.
   */
  public static MembersInjector<RespondentDetailsActivity> create(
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
      Provider<IconFont> mIconFontProvider, Provider<DisposableBag> mDisposableBagProvider,
      Provider<Toaster> mToasterProvider2, Provider<SurveyRepository> mSurveyRepositoryProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider2,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new RespondentDetailsActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mIconFontProvider, mDisposableBagProvider, mToasterProvider2, mSurveyRepositoryProvider, mSurveyLauncherProvider, mResponseStatMonitorProvider, mDateTimeUtilsProvider, mHandlerProvider2, mFragmentManagerProvider);
  }

  /**
   * Each call resolves the providers again. Whether the activity gets shared or new objects
   * therefore depends on how the component scopes each binding.
   */
  @Override
  public void injectMembers(RespondentDetailsActivity instance) {
    // The first fourteen calls delegate to BaseActivity_MembersInjector, which owns the setters
    // for fields declared in BaseActivity.
    BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The Provider itself is passed, not a value resolved from it.
    BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that resolves on its first get and returns
    // that same instance afterward. As a result, this object and the next four are built only if
    // the activity actually uses them.
    BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    // Sets the base-class mHandler; the activity's own mHandler is set further down from
    // mHandlerProvider2.
    BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // From here on, the fields belong to RespondentDetailsActivity and are set through this
    // class's static setters.
    injectMIconFont(instance, mIconFontProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    // Uses the second Toaster provider, since the base-class field was already set from
    // mToasterProvider.
    injectMToaster(instance, mToasterProvider2.get());
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMSurveyLauncher(instance, mSurveyLauncherProvider.get());
    injectMResponseStatMonitor(instance, mResponseStatMonitorProvider.get());
    injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    injectMHandler(instance, mHandlerProvider2.get());
    // The activity uses this FragmentManager to show the delete confirmation dialog.
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
  }

  public static void injectMIconFont(RespondentDetailsActivity instance, IconFont mIconFont) {
    instance.mIconFont = mIconFont;
  }

  public static void injectMDisposableBag(RespondentDetailsActivity instance,
      DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  /**
   * Sets the activity's own mToaster, not the BaseActivity field of the same name.
   */
  public static void injectMToaster(RespondentDetailsActivity instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMSurveyRepository(RespondentDetailsActivity instance,
      SurveyRepository mSurveyRepository) {
    // The repository the activity uses to fetch the entry, load the survey bundle and delete the
    // response.
    instance.mSurveyRepository = mSurveyRepository;
  }

  public static void injectMSurveyLauncher(RespondentDetailsActivity instance,
      SurveyLauncher mSurveyLauncher) {
    instance.mSurveyLauncher = mSurveyLauncher;
  }

  public static void injectMResponseStatMonitor(RespondentDetailsActivity instance,
      SurveyResponseStatMonitor mResponseStatMonitor) {
    // Sets the monitor whose emissions make the activity re-fetch its response entry.
    instance.mResponseStatMonitor = mResponseStatMonitor;
  }

  public static void injectMDateTimeUtils(RespondentDetailsActivity instance,
      DateTimeUtils mDateTimeUtils) {
    // Formats the last-modified timestamp and the time spent shown by updateUi.
    instance.mDateTimeUtils = mDateTimeUtils;
  }

  /**
   * Sets the activity's own mHandler, not the BaseActivity field of the same name.
   */
  public static void injectMHandler(RespondentDetailsActivity instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMFragmentManager(RespondentDetailsActivity instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }
}
