/*
 * Dagger member injector for AccountFragment. It holds one Provider per injectable field,
 * including four for fields declared in BaseFragment. injectMembers first fills the BaseFragment
 * fields through BaseFragment_MembersInjector, then the fragment's own fields through the static
 * inject methods. Most fields get a single instance from get() at injection time. The analytics
 * event and track event fields receive the Provider itself, and the fragment resolves it each time
 * it tracks.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.login.DeviceNameMonitor;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.baselib.utils.DateTimeUtils;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * These first four providers serve BaseFragment's fields; the rest serve fields declared in
   * AccountFragment.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<AuthenticationAgent> mAuthenticationAgentProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DeviceNameMonitor> mDeviceNameMonitorProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<TrackEvent> mTrackEventProvider;

  private final Provider<UserSessionTracker> mUserSessionTrackerProvider;

  private final Provider<LinkedAccountService> linkedAccountServiceProvider;

  /**
   * The constructor only stores the providers and calls no get(), so no dependency is resolved
   * until injectMembers runs.
   */
  public AccountFragment_MembersInjector(Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<AuthenticationAgent> mAuthenticationAgentProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Context> mContextProvider,
      Provider<DeviceNameMonitor> mDeviceNameMonitorProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider,
      Provider<LinkedAccountService> linkedAccountServiceProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mAuthenticationAgentProvider = mAuthenticationAgentProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mContextProvider = mContextProvider;
    this.mDeviceNameMonitorProvider = mDeviceNameMonitorProvider;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mTrackEventProvider = mTrackEventProvider;
    this.mUserSessionTrackerProvider = mUserSessionTrackerProvider;
    this.linkedAccountServiceProvider = linkedAccountServiceProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<AuthenticationAgent> mAuthenticationAgentProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Context> mContextProvider,
      Provider<DeviceNameMonitor> mDeviceNameMonitorProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider,
      Provider<LinkedAccountService> linkedAccountServiceProvider) {
    return new AccountFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider, mBaseActivityProvider, mServiceStatusHelperProvider, mDisposableBagProvider, mAuthenticationAgentProvider, mDateTimeUtilsProvider, mContextProvider, mDeviceNameMonitorProvider, mResponseStatMonitorProvider, mFragmentManagerProvider, mServiceStatusAgentProvider, mTrackEventProvider, mUserSessionTrackerProvider, linkedAccountServiceProvider);
  }

  /**
   * Superclass fields are set before subclass fields, so BaseFragment state is in place before
   * AccountFragment's own dependencies arrive.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // The provider itself is handed over here, not a value from it.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // Each get() call below resolves one dependency at injection time, and the returned instance
    // is the one the fragment keeps.
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMAuthenticationAgent(instance, mAuthenticationAgentProvider.get());
    injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMDeviceNameMonitor(instance, mDeviceNameMonitorProvider.get());
    injectMResponseStatMonitor(instance, mResponseStatMonitorProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    // The provider is passed as is, so each mTrackEvent.get() in the fragment builds or fetches
    // its TrackEvent when a tap is tracked.
    injectMTrackEvent(instance, mTrackEventProvider);
    injectMUserSessionTracker(instance, mUserSessionTrackerProvider.get());
    injectLinkedAccountService(instance, linkedAccountServiceProvider.get());
  }

  /**
   * The static setters assign fields directly, so the fields they set can't be private in
   * AccountFragment, and the injector sits in the same package.
   */
  public static void injectMDisposableBag(AccountFragment instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMAuthenticationAgent(AccountFragment instance,
      AuthenticationAgent mAuthenticationAgent) {
    instance.mAuthenticationAgent = mAuthenticationAgent;
  }

  public static void injectMDateTimeUtils(AccountFragment instance, DateTimeUtils mDateTimeUtils) {
    instance.mDateTimeUtils = mDateTimeUtils;
  }

  public static void injectMContext(AccountFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMDeviceNameMonitor(AccountFragment instance,
      DeviceNameMonitor mDeviceNameMonitor) {
    instance.mDeviceNameMonitor = mDeviceNameMonitor;
  }

  public static void injectMResponseStatMonitor(AccountFragment instance,
      SurveyResponseStatMonitor mResponseStatMonitor) {
    instance.mResponseStatMonitor = mResponseStatMonitor;
  }

  public static void injectMFragmentManager(AccountFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMServiceStatusAgent(AccountFragment instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMTrackEvent(AccountFragment instance,
      Provider<TrackEvent> mTrackEvent) {
    instance.mTrackEvent = mTrackEvent;
  }

  public static void injectMUserSessionTracker(AccountFragment instance,
      UserSessionTracker mUserSessionTracker) {
    instance.mUserSessionTracker = mUserSessionTracker;
  }

  /**
   * This field has no "m" prefix, so its setter name follows the field name as written.
   */
  public static void injectLinkedAccountService(AccountFragment instance,
      LinkedAccountService linkedAccountService) {
    instance.linkedAccountService = linkedAccountService;
  }
}
