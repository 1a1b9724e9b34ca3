/*
 * Sets the Handler and the lazy repository on an existing SurveyCountMonitor. It uses the
 * superclass injector for the Handler and its own static setter for the repository, the same way
 * SurveyCountMonitor_Factory does.
 */
package com.calrelor.anywhere.repository;

import android.os.Handler;

import com.calrelor.foundation.rx.HotObservable_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SurveyCountMonitor_MembersInjector implements MembersInjector<SurveyCountMonitor> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyRepository> mRepositoryProvider;

  public SurveyCountMonitor_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SurveyCountMonitor> create(Provider<Handler> mHandlerProvider,
      Provider<SurveyRepository> mRepositoryProvider) {
    return new SurveyCountMonitor_MembersInjector(mHandlerProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(SurveyCountMonitor instance) {
    HotObservable_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    // Each call wraps the provider in a new Lazy, so a monitor injected twice fetches its
    // repository again after the second injection.
    injectMRepository(instance, DoubleCheck.lazy(mRepositoryProvider));
  }

  /**
   * Takes a typed monitor and Lazy, so unlike the casting setters elsewhere, a wrong type is
   * caught at compile time.
   */
  public static void injectMRepository(SurveyCountMonitor instance,
      Lazy<SurveyRepository> mRepository) {
    instance.mRepository = mRepository;
  }
}
