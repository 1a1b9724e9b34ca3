/*
 * Builds SurveyResponseStatMonitor objects for Dagger. get() first makes a bare instance through
 * newInstance(), then fills its fields in two steps. The handler is set through the injector of
 * the HotObservable base type. The repository is set through this type's own members injector, as
 * a lazy wrapper. Both providers are held from construction, and each get() call reads them again
 * for the new instance.
 */
package com.calrelor.anywhere.repository;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyResponseStatMonitor_Factory implements Factory<SurveyResponseStatMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyRepository> mRepositoryProvider;

  public SurveyResponseStatMonitor_Factory(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SurveyResponseStatMonitor get() {
    SurveyResponseStatMonitor instance = newInstance();
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // DoubleCheck.lazy wraps the provider so SurveyRepository is fetched only on the first get()
    // of the wrapper and then reused. Each monitor gets its own wrapper, so that caching is per
    // instance.
    SurveyResponseStatMonitor_MembersInjector.injectMRepository(instance, DoubleCheck.lazy(mRepositoryProvider));
    return instance;
  }

  public static SurveyResponseStatMonitor_Factory create(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    return new SurveyResponseStatMonitor_Factory(mHandlerProvider, mRepositoryProvider);
  }

  public static SurveyResponseStatMonitor newInstance() {
    return new SurveyResponseStatMonitor();
  }
}
