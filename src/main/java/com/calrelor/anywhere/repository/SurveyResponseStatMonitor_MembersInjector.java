/*
 * Fills the injectable fields of an existing SurveyResponseStatMonitor, for objects Dagger did not
 * construct itself. injectMembers sets the handler first through the HotObservable base injector,
 * then the repository as a lazy wrapper. The static injectMRepository is also called by
 * SurveyResponseStatMonitor_Factory, so both paths assign the field in the same way.
 */
package com.calrelor.anywhere.repository;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SurveyResponseStatMonitor_MembersInjector implements MembersInjector<SurveyResponseStatMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyRepository> mRepositoryProvider;

  public SurveyResponseStatMonitor_MembersInjector(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SurveyResponseStatMonitor> create(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    return new SurveyResponseStatMonitor_MembersInjector(mHandlerProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(SurveyResponseStatMonitor instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // A new double-checked lazy is made on every injection, so the repository is looked up at most
    // once per monitor, when the monitor first reads it.
    injectMRepository(instance, DoubleCheck.lazy(mRepositoryProvider));
  }

  /**
   * Writes the field directly, so it needs package access to SurveyResponseStatMonitor.
   */
  public static void injectMRepository(SurveyResponseStatMonitor instance,
      Lazy<SurveyRepository> mRepository) {
    instance.mRepository = mRepository;
  }
}
