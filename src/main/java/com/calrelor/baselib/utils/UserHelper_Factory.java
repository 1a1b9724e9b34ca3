/*
 * Builds UserHelper objects for Dagger: it calls the no-argument constructor, then sets each of
 * the seven injected fields through the static setters of UserHelper_MembersInjector. The fields
 * are set only after the constructor returns, and nothing in UserHelper reads them until fetch(),
 * monitor() or getSignedInUser() is called. Providers are kept rather than values, and each get()
 * asks every provider again, so unscoped bindings give each UserHelper its own objects.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.services.UserService;
import com.calrelor.foundation.rx.HotObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelper_Factory implements Factory<UserHelper> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SessionObservable> mSessionMonitorProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<UserObservable> mUserMonitorProvider;

  private final Provider<HotObservable<User>> mLocalMonitorProvider;

  private final Provider<String> mLocaleLanguageProvider;

  private final Provider<UserHelper.Store> mSignedInUserProvider;

  public UserHelper_Factory(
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

  @Override
  public UserHelper get() {
    // The setting order has no effect because the setters only assign fields; UserHelper does no
    // work on injection.
    UserHelper instance = newInstance();
    UserHelper_MembersInjector.injectMUserService(instance, mUserServiceProvider.get());
    UserHelper_MembersInjector.injectMSessionMonitor(instance, mSessionMonitorProvider.get());
    UserHelper_MembersInjector.injectMServiceStatusObservable(
        instance, mServiceStatusObservableProvider.get());
    UserHelper_MembersInjector.injectMUserMonitor(instance, mUserMonitorProvider.get());
    UserHelper_MembersInjector.injectMLocalMonitor(instance, mLocalMonitorProvider.get());
    // The qualified locale string is a plain String provider here; the provider for the
    // @LocaleLanguage binding must be passed in to create().
    UserHelper_MembersInjector.injectMLocaleLanguage(instance, mLocaleLanguageProvider.get());
    // The Store holds the signed-in user; whether helpers share it depends on how that binding is
    // scoped.
    UserHelper_MembersInjector.injectMSignedInUser(instance, mSignedInUserProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no UserHelper is built until get() is called.
   */
  public static UserHelper_Factory create(
      Provider<UserService> mUserServiceProvider,
      Provider<SessionObservable> mSessionMonitorProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<UserObservable> mUserMonitorProvider,
      Provider<HotObservable<User>> mLocalMonitorProvider,
      Provider<String> mLocaleLanguageProvider,
      Provider<UserHelper.Store> mSignedInUserProvider) {
    return new UserHelper_Factory(
        mUserServiceProvider,
        mSessionMonitorProvider,
        mServiceStatusObservableProvider,
        mUserMonitorProvider,
        mLocalMonitorProvider,
        mLocaleLanguageProvider,
        mSignedInUserProvider);
  }

  /**
   * Returns a helper with every injected field null; calling fetch() on it before injection would
   * fail on the session monitor.
   */
  public static UserHelper newInstance() {
    return new UserHelper();
  }
}
