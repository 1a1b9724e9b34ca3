/*
 * Assigns the injected fields of a LocalSurveyStore that already exists. injectMembers takes the
 * database and Context from their providers at once. It wraps the two monitors and the
 * error-reporter maker with DoubleCheck.lazy, which calls each provider at most once, on the first
 * get(). The static inject methods hold the actual assignments. LocalSurveyStore_Factory calls
 * them too, so both paths set the same fields in the same order.
 */
package com.calrelor.anywhere.repository;

import android.content.Context;

import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.coreext.utils.ResponseApiErrorReporter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the order the fields are declared.
 */
public final class LocalSurveyStore_MembersInjector implements MembersInjector<LocalSurveyStore> {
  private final Provider<SurveyDatabase> mSurveyDbProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<SurveyCountMonitor> mSurveyCountMonitorProvider;

  private final Provider<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMakerProvider;

  private final Provider<Context> mContextProvider;

  public LocalSurveyStore_MembersInjector(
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
   * Static factory that returns this injector for the given providers.
   */
  public static MembersInjector<LocalSurveyStore> create(
      Provider<SurveyDatabase> mSurveyDbProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMakerProvider,
      Provider<Context> mContextProvider) {
    return new LocalSurveyStore_MembersInjector(
        mSurveyDbProvider,
        mResponseStatMonitorProvider,
        mSurveyCountMonitorProvider,
        mResponseApiErrorReporterMakerProvider,
        mContextProvider);
  }

  /**
   * Overwrites all five fields, so a second call replaces each value and creates new lazy
   * wrappers.
   */
  @Override
  public void injectMembers(LocalSurveyStore instance) {
    injectMSurveyDb(instance, mSurveyDbProvider.get());
    injectMResponseStatMonitor(instance, DoubleCheck.lazy(mResponseStatMonitorProvider));
    injectMSurveyCountMonitor(instance, DoubleCheck.lazy(mSurveyCountMonitorProvider));
    injectMResponseApiErrorReporterMaker(
        instance, DoubleCheck.lazy(mResponseApiErrorReporterMakerProvider));
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a LocalSurveyStore throws
   * ClassCastException. The other inject methods behave the same way.
   */
  public static void injectMSurveyDb(Object instance, SurveyDatabase mSurveyDb) {
    ((LocalSurveyStore) instance).mSurveyDb = mSurveyDb;
  }

  public static void injectMResponseStatMonitor(
      Object instance, Lazy<SurveyResponseStatMonitor> mResponseStatMonitor) {
    ((LocalSurveyStore) instance).mResponseStatMonitor = mResponseStatMonitor;
  }

  public static void injectMSurveyCountMonitor(
      Object instance, Lazy<SurveyCountMonitor> mSurveyCountMonitor) {
    ((LocalSurveyStore) instance).mSurveyCountMonitor = mSurveyCountMonitor;
  }

  /**
   * The maker is stored still lazy; LocalSurveyStore resolves it only when an upload result
   * carries a listener.
   */
  public static void injectMResponseApiErrorReporterMaker(
      Object instance, Lazy<ResponseApiErrorReporter.Maker> mResponseApiErrorReporterMaker) {
    ((LocalSurveyStore) instance).mResponseApiErrorReporterMaker = mResponseApiErrorReporterMaker;
  }

  public static void injectMContext(Object instance, Context mContext) {
    ((LocalSurveyStore) instance).mContext = mContext;
  }
}
