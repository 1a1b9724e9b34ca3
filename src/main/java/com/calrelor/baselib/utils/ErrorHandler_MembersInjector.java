/*
 * Fills the three injectable fields of an already built ErrorHandler, for instances whose
 * constructor Dagger did not call. The static setters are shared with ErrorHandler_Factory, so
 * both ways of building leave the fields set in the same way.
 */
package com.calrelor.baselib.utils;

import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UpgradeObservable;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can fill any number of ErrorHandler
 * instances.
 */
public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
  private final Provider<SessionObservable> mSessionObservableProvider;

  private final Provider<UpgradeObservable> mUpgradeObservableProvider;

  private final Provider<ServiceStatus.Observable> mStatusObservableProvider;

  public ErrorHandler_MembersInjector(
      Provider<SessionObservable> mSessionObservableProvider,
      Provider<UpgradeObservable> mUpgradeObservableProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    this.mSessionObservableProvider = mSessionObservableProvider;
    this.mUpgradeObservableProvider = mUpgradeObservableProvider;
    this.mStatusObservableProvider = mStatusObservableProvider;
  }

  public static MembersInjector<ErrorHandler> create(
      Provider<SessionObservable> mSessionObservableProvider,
      Provider<UpgradeObservable> mUpgradeObservableProvider,
      Provider<ServiceStatus.Observable> mStatusObservableProvider) {
    return new ErrorHandler_MembersInjector(
        mSessionObservableProvider, mUpgradeObservableProvider, mStatusObservableProvider);
  }

  @Override
  public void injectMembers(ErrorHandler instance) {
    injectMSessionObservable(instance, mSessionObservableProvider.get());
    injectMUpgradeObservable(instance, mUpgradeObservableProvider.get());
    // The status observable is wrapped, not resolved: its provider runs only when ErrorHandler
    // first calls get() on the Lazy, and DoubleCheck reuses the first result on later calls.
    injectMStatusObservable(instance, DoubleCheck.lazy(mStatusObservableProvider));
  }

  /**
   * Each setter writes the field directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectMSessionObservable(
      ErrorHandler instance, SessionObservable mSessionObservable) {
    instance.mSessionObservable = mSessionObservable;
  }

  public static void injectMUpgradeObservable(
      ErrorHandler instance, UpgradeObservable mUpgradeObservable) {
    instance.mUpgradeObservable = mUpgradeObservable;
  }

  /**
   * Takes a Lazy rather than the observable, so ErrorHandler must call get() on it at each use
   * site.
   */
  public static void injectMStatusObservable(
      ErrorHandler instance, Lazy<ServiceStatus.Observable> mStatusObservable) {
    instance.mStatusObservable = mStatusObservable;
  }
}
