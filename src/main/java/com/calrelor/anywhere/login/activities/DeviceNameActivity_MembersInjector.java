/*
 * Fills every injected field of a DeviceNameActivity from Dagger providers. It holds twenty-one
 * providers: the first fourteen go to the inherited BaseActivity fields through
 * BaseActivity_MembersInjector's static setters, and the last seven go to the activity's own
 * fields through the static setters at the end of this class. injectMembers writes the base-class
 * fields first, then the subclass ones. Most dependencies are resolved with get() at injection
 * time. Two kinds are deferred: analytics event providers are stored as providers, and five
 * base-class dependencies are wrapped in DoubleCheck.lazy.
 */
package com.calrelor.anywhere.login.activities;

import android.os.Handler;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.UserFeedbackHelper;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.debug.TestSurveyRunner;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.login.PinValidationHelper;
import com.calrelor.anywhere.respondents.FlaggedToCloseHelper;
import com.calrelor.anywhere.services.UpdateDeviceService;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.debug.widget.DebugDrawerDelegate;
import com.calrelor.foundation.rx.DisposableBag;
import com.calrelor.nretestsurvey.config.TestSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeviceNameActivity_MembersInjector implements MembersInjector<DeviceNameActivity> {
  /**
   * Fields from here through mHandlerProvider supply BaseActivity's injected members.
   */
  private final Provider<PinValidationHelper> mPinValidationHelperProvider;

  private final Provider<FlaggedToCloseHelper> mFlaggedToCloseHelperProvider;

  private final Provider<UserFeedbackHelper> mUserFeedbackHelperProvider;

  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  /**
   * Supplies a SessionObservable, although the field name says monitor.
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

  private final Provider<Handler> mHandlerProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<UpdateDeviceService> mUpdateDeviceServiceProvider;

  /**
   * A second Toaster provider: the activity's own mToaster field is filled from this one,
   * separately from the base-class toaster filled from mToasterProvider.
   */
  private final Provider<Toaster> mToasterProvider2;

  /**
   * Second AnalyticsEvent provider, for the activity's own mAnalyticsEventProvider field, kept
   * apart from the base-class one.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider2;

  private final Provider<DeviceNameMonitor> mDeviceNameMonitorProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  /**
   * Unqualified String binding used as the device-name part of the default text in onCreate.
   */
  private final Provider<String> mDeviceNameProvider;

  /**
   * Parameter order must match create and the field order above; swapping two providers of the
   * same type, such as the two Toaster ones, would still compile but fill the wrong fields.
   */
  public DeviceNameActivity_MembersInjector(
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
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<UpdateDeviceService> mUpdateDeviceServiceProvider,
      Provider<Toaster> mToasterProvider2,
      Provider<AnalyticsEvent> mAnalyticsEventProvider2,
      Provider<DeviceNameMonitor> mDeviceNameMonitorProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<String> mDeviceNameProvider) {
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
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mUpdateDeviceServiceProvider = mUpdateDeviceServiceProvider;
    this.mToasterProvider2 = mToasterProvider2;
    this.mAnalyticsEventProvider2 = mAnalyticsEventProvider2;
    this.mDeviceNameMonitorProvider = mDeviceNameMonitorProvider;
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mDeviceNameProvider = mDeviceNameProvider;
  }

  /**
   * Static factory that only forwards all twenty-one providers to the constructor, keeping their
   * order.
   */
  public static MembersInjector<DeviceNameActivity> create(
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
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<UpdateDeviceService> mUpdateDeviceServiceProvider,
      Provider<Toaster> mToasterProvider2,
      Provider<AnalyticsEvent> mAnalyticsEventProvider2,
      Provider<DeviceNameMonitor> mDeviceNameMonitorProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<String> mDeviceNameProvider) {
    return new DeviceNameActivity_MembersInjector(mPinValidationHelperProvider, mFlaggedToCloseHelperProvider, mUserFeedbackHelperProvider, mAnalyticsUiHelperProvider, mSessionMonitorProvider, mAnalyticsEventProvider, mToasterProvider, mServiceStatusHelperProvider, authenticationAgentProvider, testSurveyRunnerProvider, testSurveyConfigProvider, debugDrawerDelegateProvider, testHelperProvider, mHandlerProvider, mDisposableBagProvider, mUpdateDeviceServiceProvider, mToasterProvider2, mAnalyticsEventProvider2, mDeviceNameMonitorProvider, mActivityStarterProvider, mDeviceNameProvider);
  }

  @Override
  public void injectMembers(DeviceNameActivity instance) {
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMPinValidationHelper(instance, mPinValidationHelperProvider.get());
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMFlaggedToCloseHelper(instance, mFlaggedToCloseHelperProvider.get());
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMUserFeedbackHelper(instance, mUserFeedbackHelperProvider.get());
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    // The provider itself is passed instead of an instance, so each later get() asks the binding
    // again; DeviceNameActivity calls it once per successful update to build a new event.
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() only on first use and then
    // caches that result, so these five dependencies are not built unless the base class reads
    // them.
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectAuthenticationAgent(instance, DoubleCheck.lazy(authenticationAgentProvider));
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectTestSurveyRunner(instance, DoubleCheck.lazy(testSurveyRunnerProvider));
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectTestSurveyConfig(instance, DoubleCheck.lazy(testSurveyConfigProvider));
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectDebugDrawerDelegate(instance, DoubleCheck.lazy(debugDrawerDelegateProvider));
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectTestHelper(instance, DoubleCheck.lazy(testHelperProvider));
    com.calrelor.anywhere.common.activities.BaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // From here on, the activity's own fields are filled through this class's static setters.
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMUpdateDeviceService(instance, mUpdateDeviceServiceProvider.get());
    injectMToaster(instance, mToasterProvider2.get());
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider2);
    injectMDeviceNameMonitor(instance, mDeviceNameMonitorProvider.get());
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    // The device-name string is resolved once here; later changes to its binding do not reach an
    // activity that has already been injected.
    injectMDeviceName(instance, mDeviceNameProvider.get());
  }

  /**
   * The static setters write the fields directly, which works because the fields are
   * package-private and this class is in the same package as DeviceNameActivity.
   */
  public static void injectMDisposableBag(DeviceNameActivity instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMUpdateDeviceService(DeviceNameActivity instance,
      UpdateDeviceService mUpdateDeviceService) {
    instance.mUpdateDeviceService = mUpdateDeviceService;
  }

  public static void injectMToaster(DeviceNameActivity instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  /**
   * Stores the provider object, not an AnalyticsEvent, matching the Provider<AnalyticsEvent> field
   * type.
   */
  public static void injectMAnalyticsEventProvider(DeviceNameActivity instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static void injectMDeviceNameMonitor(DeviceNameActivity instance,
      DeviceNameMonitor mDeviceNameMonitor) {
    instance.mDeviceNameMonitor = mDeviceNameMonitor;
  }

  public static void injectMActivityStarter(DeviceNameActivity instance,
      ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMDeviceName(DeviceNameActivity instance, String mDeviceName) {
    instance.mDeviceName = mDeviceName;
  }
}
