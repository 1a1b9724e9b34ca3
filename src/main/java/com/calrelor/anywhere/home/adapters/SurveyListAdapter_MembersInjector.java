/*
 * Fills the five package-visible @Inject fields of an existing SurveyListAdapter from Providers.
 * injectMembers asks each Provider for a value and assigns it through the matching static setter
 * in a fixed order. The factory calls these same setters, so both paths write identical fields.
 * The adapter's fields must stay non-private for the direct assignment here to compile.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListAdapter_MembersInjector implements MembersInjector<SurveyListAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  private final Provider<Handler> mHandlerProvider;

  public SurveyListAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider) {
    this.mContextProvider = mContextProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static entry point that wraps the five providers in an injector for adapters built elsewhere.
   */
  public static MembersInjector<SurveyListAdapter> create(Provider<Context> mContextProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider) {
    return new SurveyListAdapter_MembersInjector(mContextProvider, mSurveyTitleHelperProvider, mServiceStatusObservableProvider, mDateTimeUtilsProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(SurveyListAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
  }

  /**
   * Plain field assignment with no check, so the adapter receives exactly what the provider
   * returned.
   */
  public static void injectMContext(SurveyListAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSurveyTitleHelper(SurveyListAdapter instance,
      SurveyTitleHelper mSurveyTitleHelper) {
    instance.mSurveyTitleHelper = mSurveyTitleHelper;
  }

  public static void injectMServiceStatusObservable(SurveyListAdapter instance,
      ServiceStatus.Observable mServiceStatusObservable) {
    instance.mServiceStatusObservable = mServiceStatusObservable;
  }

  public static void injectMDateTimeUtils(SurveyListAdapter instance, DateTimeUtils mDateTimeUtils) {
    instance.mDateTimeUtils = mDateTimeUtils;
  }

  public static void injectMHandler(SurveyListAdapter instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }
}
