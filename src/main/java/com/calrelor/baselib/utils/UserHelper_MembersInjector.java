/*
 * Sets the seven injectable fields of an already built UserHelper: the user service, session and
 * user-change observables, service status, the local hot observable, the locale string and the
 * signed-in user Store. injectMembers resolves every provider and passes the results to static
 * setters, which UserHelper_Factory also calls. The two ways of building therefore leave the same
 * fields set. Each field is package-visible, which lets these setters assign it without
 * reflection.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.UserService;
import com.calrelor.foundation.rx.HotObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can fill any number of UserHelper instances,
 * each receiving what the bindings provide at that moment.
 */
public final class UserHelper_MembersInjector implements MembersInjector<UserHelper> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<UserObservable> mUserMonitorProvider;

  private final Provider<HotObservable<User>> mLocalMonitorProvider;

  private final Provider<String> mLocaleLanguageProvider;

  private final Provider<UserHelper.Store> mSignedInUserProvider;

  public UserHelper_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<HotObservable<User>> mLocalMonitorProvider,
      Provider<String> mLocaleLanguageProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mSessionMonitorProvider = mSessionMonitorProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mUserMonitorProvider = mUserMonitorProvider;
    this.mLocalMonitorProvider = mLocalMonitorProvider;
    this.mLocaleLanguageProvider = mLocaleLanguageProvider;
    this.mSignedInUserProvider = mSignedInUserProvider;
  }

  public static MembersInjector<UserHelper> create(
      Provider<UserService> mUserServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<HotObservable<User>> mLocalMonitorProvider,
      Provider<String> mLocaleLanguageProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    return new UserHelper_MembersInjector(
        mUserServiceProvider,
        mSessionMonitorProvider,
        mServiceStatusObservableProvider,
        mUserMonitorProvider,
        mLocalMonitorProvider,
        mLocaleLanguageProvider,
        mSignedInUserProvider);
  }

  /**
   * Each call asks all seven providers again; nothing is cached between injections.
   */
  @Override
  public void injectMembers(UserHelper instance) {
    injectMUserService(instance, mUserServiceProvider.get());
    injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    injectMUserMonitor(instance, mUserMonitorProvider.get());
    injectMLocalMonitor(instance, mLocalMonitorProvider.get());
    injectMLocaleLanguage(instance, mLocaleLanguageProvider.get());
    injectMSignedInUser(instance, mSignedInUserProvider.get());
  }

  /**
   * The service whose getUser(false) call fetch() uses for the network load.
   */
  public static void injectMUserService(
      UserHelper instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  /**
   * fetch() checks this monitor's isSignedIn() first, and monitor() subscribes to its stream to
   * reset the cache.
   */
  public static void injectMSessionMonitor(
      UserHelper instance, SessionObservable mSessionMonitor) {
    instance.mSessionMonitor = mSessionMonitor;
  }

  /**
   * Read by fetch() to skip loading while unavailable, and by monitor() to refetch when service
   * comes back.
   */
  public static void injectMServiceStatusObservable(
      UserHelper instance, ServiceStatus.Observable mServiceStatusObservable) {
    instance.mServiceStatusObservable = mServiceStatusObservable;
  }

  /**
   * Its emissions, subscribed in onGetUser, clear the cached user and trigger a reload.
   */
  public static void injectMUserMonitor(
      UserHelper instance, UserObservable mUserMonitor) {
    instance.mUserMonitor = mUserMonitor;
  }

  /**
   * The stream that observeForever() hands out; loaded users and load errors are both emitted on
   * it.
   */
  public static void injectMLocalMonitor(
      UserHelper instance, HotObservable<User> mLocalMonitor) {
    instance.mLocalMonitor = mLocalMonitor;
  }

  public static void injectMLocaleLanguage(UserHelper instance, String mLocaleLanguage) {
    instance.mLocaleLanguage = mLocaleLanguage;
  }

  /**
   * Setters do no null checks, so a null Store would only fail later, when getSignedInUser() is
   * called.
   */
  public static void injectMSignedInUser(UserHelper instance, UserHelper.Store mSignedInUser) {
    instance.mSignedInUser = mSignedInUser;
  }
}
