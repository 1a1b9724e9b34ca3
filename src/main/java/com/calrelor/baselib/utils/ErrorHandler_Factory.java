/*
 * Builds ErrorHandler objects for Dagger in two stages: the constructor gets only the Context,
 * then the session observable, the upgrade observable and the status observable are written into
 * fields through ErrorHandler_MembersInjector. Because the fields are set after the constructor
 * returns, they are still unset while the ErrorHandler constructor runs.
 */
package com.calrelor.baselib.utils;

import android.content.Context;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UpgradeObservable;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionObservable> mSessionObservableProvider;

  private final Provider<UpgradeObservable> mUpgradeObservableProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public ErrorHandler_Factory(
      Provider<Context> contextProvider,
      Provider<SessionObservable> mSessionObservableProvider,
      Provider<UpgradeObservable> mUpgradeObservableProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.contextProvider = contextProvider;
    this.mSessionObservableProvider = mSessionObservableProvider;
    this.mUpgradeObservableProvider = mUpgradeObservableProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  @Override
  public ErrorHandler get() {
    // Each get() asks every provider again, so each ErrorHandler receives whatever those bindings
    // hand out at that moment.
    ErrorHandler instance = newInstance(contextProvider.get());
    ErrorHandler_MembersInjector.injectMSessionObservable(
        instance, mSessionObservableProvider.get());
    ErrorHandler_MembersInjector.injectMUpgradeObservable(
        instance, mUpgradeObservableProvider.get());
    // DoubleCheck.lazy does not call the provider here; the status observable is fetched on the
    // first Lazy.get() and that same value is returned afterwards.
    ErrorHandler_MembersInjector.injectMStatusObservable(
        instance, DoubleCheck.lazy(mStatusObservableProvider));
    return instance;
  }

  public static ErrorHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<SessionObservable> mSessionObservableProvider,
      Provider<UpgradeObservable> mUpgradeObservableProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new ErrorHandler_Factory(
        contextProvider,
        mSessionObservableProvider,
        mUpgradeObservableProvider,
        mStatusObservableProvider);
  }

  /**
   * Builds an ErrorHandler with no fields injected; callers using it must set them with
   * ErrorHandler_MembersInjector's static methods.
   */
  public static ErrorHandler newInstance(Context context) {
    return new ErrorHandler(context);
  }
}
