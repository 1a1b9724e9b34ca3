/*
 * Builds SurveyCountMonitor objects, setting the Handler field through HotObservable's injector
 * and the monitor's own repository field. The repository is wrapped by DoubleCheck.lazy, so it is
 * fetched only on the first get() and then reused by that monitor.
 */
package com.calrelor.anywhere.repository;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyCountMonitor_Factory implements Factory<SurveyCountMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyRepository> mRepositoryProvider;

  public SurveyCountMonitor_Factory(
      Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SurveyCountMonitor get() {
    SurveyCountMonitor instance = newInstance();
    // The Handler is set through HotObservable_MembersInjector, the injector for the superclass,
    // not through this class's injector.
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // The provider itself is passed in, not its value, so no SurveyRepository is created while the
    // monitor is being built.
    SurveyCountMonitor_MembersInjector.injectMRepository(instance, DoubleCheck.lazy(mRepositoryProvider));
    return instance;
  }

  public static SurveyCountMonitor_Factory create(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    return new SurveyCountMonitor_Factory(mHandlerProvider, mRepositoryProvider);
  }

  public static SurveyCountMonitor newInstance() {
    return new SurveyCountMonitor();
  }
}
