/*
 * Dagger factory that builds a fully injected HomeFragmentListAdapter. get() calls the no-argument
 * constructor through newInstance, then fills the four @Inject fields by passing one value from
 * each stored Provider to the static setters of HomeFragmentListAdapter_MembersInjector. The
 * setters run in the order context, service status, title helper, date utils. create only wraps
 * the four providers, so nothing is resolved until get() is called.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;

import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentListAdapter_Factory implements Factory<HomeFragmentListAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  public HomeFragmentListAdapter_Factory(Provider<Context> mContextProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
  }

  /**
   * Each call asks every provider for a value once and injects them into a newly built adapter.
   */
  @Override
  public HomeFragmentListAdapter get() {
    HomeFragmentListAdapter instance = newInstance();
    HomeFragmentListAdapter_MembersInjector.injectMContext(instance, mContextProvider.get());
    HomeFragmentListAdapter_MembersInjector.injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    HomeFragmentListAdapter_MembersInjector.injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    HomeFragmentListAdapter_MembersInjector.injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
    return instance;
  }

  public static HomeFragmentListAdapter_Factory create(Provider<Context> mContextProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider) {
    return new HomeFragmentListAdapter_Factory(mContextProvider, mServiceStatusObservableProvider, mSurveyTitleHelperProvider, mDateTimeUtilsProvider);
  }

  public static HomeFragmentListAdapter newInstance() {
    return new HomeFragmentListAdapter();
  }
}
