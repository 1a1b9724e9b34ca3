/*
 * Builds Auth0Helper instances for Dagger, keeping one provider per dependency. Each get call
 * constructs a helper through its empty constructor and then fills its fields through
 * Auth0Helper_MembersInjector's static setters. The two event dependencies are handed over as
 * providers, while every other dependency is resolved once per helper at creation.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0Helper_Factory implements Factory<Auth0Helper> {
  /**
   * Providers are held instead of values, so each get call resolves dependencies anew under
   * whatever scoping those providers apply.
   */
  private final Provider<AuthenticationAgent> mAuthAgentProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AnalyticsTracker> mAnalyticsTrackerProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<BaseActivity> mActivityProvider;

  /**
   * Unlike the other eight, these two providers are handed to the helper itself, which calls get
   * for each tracked event.
   */
  private final Provider<TrackEvent> mTrackEventProvider;

  private final Provider<AuthErrorEvent> mAuthErrorEventProvider;

  private final Provider<UserSessionTracker> mUserSessionTrackerProvider;

  public Auth0Helper_Factory(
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

  @Override
  public Auth0Helper get() {
    // Construction and injection happen together here, so a helper from this factory is fully
    // wired before it is returned; setter order does not matter because the constructor reads no
    // fields.
    Auth0Helper instance = newInstance();
    Auth0Helper_MembersInjector.injectMAuthAgent(instance, mAuthAgentProvider.get());
    Auth0Helper_MembersInjector.injectMDisposableBag(instance, mDisposableBagProvider.get());
    Auth0Helper_MembersInjector.injectMUserService(instance, mUserServiceProvider.get());
    Auth0Helper_MembersInjector.injectMAnalyticsTracker(instance, mAnalyticsTrackerProvider.get());
    Auth0Helper_MembersInjector.injectMToaster(instance, mToasterProvider.get());
    Auth0Helper_MembersInjector.injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    Auth0Helper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    // Passes the provider rather than its value because the helper's mTrackEvent and
    // mAuthErrorEvent fields are Provider types.
    Auth0Helper_MembersInjector.injectMTrackEvent(instance, mTrackEventProvider);
    Auth0Helper_MembersInjector.injectMAuthErrorEvent(instance, mAuthErrorEventProvider);
    Auth0Helper_MembersInjector.injectMUserSessionTracker(instance, mUserSessionTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same ten providers, in the same order, as the constructor.
   */
  public static Auth0Helper_Factory create(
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
    return new Auth0Helper_Factory(mAuthAgentProvider, mDisposableBagProvider, mUserServiceProvider, mAnalyticsTrackerProvider, mToasterProvider, mServiceStatusAgentProvider, mActivityProvider, mTrackEventProvider, mAuthErrorEventProvider, mUserSessionTrackerProvider);
  }

  /**
   * Calls the package-private constructor, which is why this factory shares the helper's package;
   * the returned helper has every injected field still null until the setters run.
   */
  public static Auth0Helper newInstance() {
    return new Auth0Helper();
  }
}
