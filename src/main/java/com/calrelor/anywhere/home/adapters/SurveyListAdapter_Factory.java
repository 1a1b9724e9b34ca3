/*
 * A Dagger factory that builds a SurveyListAdapter. get() calls the no-argument constructor, then
 * fills the five @Inject fields through the members injector's static setters, taking a value from
 * each Provider on every call. create is the static entry point that wires the providers.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.os.Handler;

import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyListAdapter_Factory implements Factory<SurveyListAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  private final Provider<Handler> mHandlerProvider;

  public SurveyListAdapter_Factory(Provider<Context> mContextProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider) {
    this.mContextProvider = mContextProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public SurveyListAdapter get() {
    // The instance's injected fields stay null until the five setter calls below run, so it must
    // not be bound before get returns.
    SurveyListAdapter instance = newInstance();
    SurveyListAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    SurveyListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    SurveyListAdapter_MembersInjector.injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    SurveyListAdapter_MembersInjector.injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    SurveyListAdapter_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    return instance;
  }

  public static SurveyListAdapter_Factory create(Provider<Context> mContextProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider, Provider<Handler> mHandlerProvider) {
    return new SurveyListAdapter_Factory(mContextProvider, mSurveyTitleHelperProvider, mServiceStatusObservableProvider, mDateTimeUtilsProvider, mHandlerProvider);
  }

  /**
   * Returns an adapter with no fields injected; callers must inject it before any row is bound.
   */
  public static SurveyListAdapter newInstance() {
    return new SurveyListAdapter();
  }
}
