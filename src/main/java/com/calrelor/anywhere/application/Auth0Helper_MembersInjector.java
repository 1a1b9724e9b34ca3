/*
 * Sets Auth0Helper's injected fields on an existing instance. injectMembers resolves each provider
 * and writes the result through a static setter per field, and Auth0Helper_Factory uses the same
 * static setters after it constructs a helper. The TrackEvent and AuthErrorEvent providers are
 * stored on the helper unresolved, so their values are fetched at each use, while the other eight
 * are fetched once here.
 */
package com.calrelor.anywhere.application;

import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.baselib.analytics.AnalyticsTracker;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.analytics.UserSessionTracker;
import com.calrelor.baselib.common.authentication.AuthErrorEvent;
import com.calrelor.baselib.common.authentication.AuthenticationAgent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.services.UserService;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0Helper_MembersInjector implements MembersInjector<Auth0Helper> {
  /**
   * One provider per injected field, kept so that each injectMembers call fetches values at the
   * time it runs.
   */
  private final Provider<AuthenticationAgent> mAuthAgentProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<BaseActivity> mActivityProvider;

  private final Provider<TrackEvent> mTrackEventProvider;

  private final Provider<AuthErrorEvent> mAuthErrorEventProvider;

  private final Provider<UserSessionTracker> mUserSessionTrackerProvider;

  public Auth0Helper_MembersInjector(
      Provider<AuthenticationAgent> mAuthAgentProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<AuthErrorEvent> mAuthErrorEventProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider) {
    this.mAuthAgentProvider = mAuthAgentProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mAnalyticsTrackerProvider = mAnalyticsTrackerProvider;
    this.mToasterProvider = mToasterProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mActivityProvider = mActivityProvider;
    this.mTrackEventProvider = mTrackEventProvider;
    this.mAuthErrorEventProvider = mAuthErrorEventProvider;
    this.mUserSessionTrackerProvider = mUserSessionTrackerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<Auth0Helper> create(
      Provider<AuthenticationAgent> mAuthAgentProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AnalyticsTracker> mAnalyticsTrackerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<BaseActivity> mActivityProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<AuthErrorEvent> mAuthErrorEventProvider,
      Provider<UserSessionTracker> mUserSessionTrackerProvider) {
    return new Auth0Helper_MembersInjector(mAuthAgentProvider, mDisposableBagProvider, mUserServiceProvider, mAnalyticsTrackerProvider, mToasterProvider, mServiceStatusAgentProvider, mActivityProvider, mTrackEventProvider, mAuthErrorEventProvider, mUserSessionTrackerProvider);
  }

  @Override
  public void injectMembers(Auth0Helper instance) {
    injectMAuthAgent(instance, mAuthAgentProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMActivity(instance, mActivityProvider.get());
    // Passes the providers themselves to match the Provider-typed fields.
    injectMTrackEvent(instance, mTrackEventProvider);
    injectMAuthErrorEvent(instance, mAuthErrorEventProvider);
    injectMUserSessionTracker(instance, mUserSessionTrackerProvider.get());
  }

  /**
   * Each setter takes Object and casts it, so passing anything other than an Auth0Helper throws
   * ClassCastException; it writes the package-private field directly, which requires this class to
   * stay in Auth0Helper's package.
   */
  public static void injectMAuthAgent(Object instance, AuthenticationAgent mAuthAgent) {
    ((Auth0Helper) instance).mAuthAgent = mAuthAgent;
  }

  public static void injectMDisposableBag(Object instance, DisposableBag mDisposableBag) {
    ((Auth0Helper) instance).mDisposableBag = mDisposableBag;
  }

  public static void injectMUserService(Object instance, UserService mUserService) {
    ((Auth0Helper) instance).mUserService = mUserService;
  }

  public static void injectMAnalyticsTracker(Object instance, AnalyticsTracker mAnalyticsTracker) {
    ((Auth0Helper) instance).mAnalyticsTracker = mAnalyticsTracker;
  }

  public static void injectMToaster(Object instance, Toaster mToaster) {
    ((Auth0Helper) instance).mToaster = mToaster;
  }

  public static void injectMServiceStatusAgent(Object instance, ServiceStatus.Agent mServiceStatusAgent) {
    ((Auth0Helper) instance).mServiceStatusAgent = mServiceStatusAgent;
  }

  /**
   * The activity is the one each flow uses to build AuthInput, read strings and navigate to
   * WelcomeActivity.
   */
  public static void injectMActivity(Object instance, BaseActivity mActivity) {
    ((Auth0Helper) instance).mActivity = mActivity;
  }

  /**
   * Stored unresolved; Auth0Helper calls get on it for each tracked success event.
   */
  public static void injectMTrackEvent(Object instance, Provider<TrackEvent> mTrackEvent) {
    ((Auth0Helper) instance).mTrackEvent = mTrackEvent;
  }

  /**
   * Also stored unresolved; Auth0Helper draws from it both to track errors and to test whether an
   * error is a cancellation.
   */
  public static void injectMAuthErrorEvent(Object instance, Provider<AuthErrorEvent> mAuthErrorEvent) {
    ((Auth0Helper) instance).mAuthErrorEvent = mAuthErrorEvent;
  }

  /**
   * Session tracker that the helper tells to start on authentication and to restart on an account
   * switch.
   */
  public static void injectMUserSessionTracker(Object instance, UserSessionTracker mUserSessionTracker) {
    ((Auth0Helper) instance).mUserSessionTracker = mUserSessionTracker;
  }
}
