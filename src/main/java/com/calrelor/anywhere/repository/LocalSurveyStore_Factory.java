/*
 * Builds a LocalSurveyStore for dependency injection. The no-argument constructor makes the
 * instance, and the static inject methods of LocalSurveyStore_MembersInjector then assign its
 * fields. The database and Context are taken from their providers at once. The two monitors and
 * the error-reporter maker are wrapped with DoubleCheck.lazy, so each provider is called at most
 * once, and only when the store first asks for it. Each get() returns a new store with its own
 * collector cache.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSurveyStore_Factory implements Factory<LocalSurveyStore> {
  private final Provider<SurveyDatabase> mSurveyDbProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<SurveyCountMonitor> mSurveyCountMonitorProvider;

  private final Provider<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMakerProvider;

  private final Provider<Context> mContextProvider;

  public LocalSurveyStore_Factory(
      Provider<SurveyDatabase> mSurveyDbProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMakerProvider,
      Provider<Context> mContextProvider) {
    this.mSurveyDbProvider = mSurveyDbProvider;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mSurveyCountMonitorProvider = mSurveyCountMonitorProvider;
    this.mResponseApiErrorReporterMakerProvider = mResponseApiErrorReporterMakerProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Every call builds and fills a fresh instance, setting fields in the same order as
   * injectMembers.
   */
  @Override
  public LocalSurveyStore get() {
    LocalSurveyStore instance = newInstance();
    LocalSurveyStore_MembersInjector.injectMSurveyDb(instance, mSurveyDbProvider.get());
    LocalSurveyStore_MembersInjector.injectMResponseStatMonitor(
        instance, DoubleCheck.lazy(mResponseStatMonitorProvider));
    LocalSurveyStore_MembersInjector.injectMSurveyCountMonitor(
        instance, DoubleCheck.lazy(mSurveyCountMonitorProvider));
    LocalSurveyStore_MembersInjector.injectMResponseApiErrorReporterMaker(
        instance, DoubleCheck.lazy(mResponseApiErrorReporterMakerProvider));
    LocalSurveyStore_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards the five providers to the constructor.
   */
  public static LocalSurveyStore_Factory create(
      Provider<SurveyDatabase> mSurveyDbProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMakerProvider,
      Provider<Context> mContextProvider) {
    return new LocalSurveyStore_Factory(
        mSurveyDbProvider,
        mResponseStatMonitorProvider,
        mSurveyCountMonitorProvider,
        mResponseApiErrorReporterMakerProvider,
        mContextProvider);
  }

  /**
   * Creates the instance with no fields set, so its fields must be injected before use.
   */
  public static LocalSurveyStore newInstance() {
    return new LocalSurveyStore();
  }
}
