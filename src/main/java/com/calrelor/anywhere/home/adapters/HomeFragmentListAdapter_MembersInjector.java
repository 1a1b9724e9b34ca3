/*
 * Assigns the four @Inject fields of an existing HomeFragmentListAdapter. injectMembers takes one
 * value from each stored Provider and hands it to a static setter, and
 * HomeFragmentListAdapter_Factory calls those same setters directly after construction. The
 * setters write the adapter's package-private fields straight, which works because both classes
 * share a package. The adapter needs mContext before binding any row, and needs the status source,
 * title helper and date utils before binding survey rows.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;

import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.utils.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentListAdapter_MembersInjector implements MembersInjector<HomeFragmentListAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ServiceStatus.Observable> mServiceStatusObservableProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  private final Provider<DateTimeUtils> mDateTimeUtilsProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public HomeFragmentListAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider) {
    this.mContextProvider = mContextProvider;
    this.mServiceStatusObservableProvider = mServiceStatusObservableProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mDateTimeUtilsProvider = mDateTimeUtilsProvider;
  }

  public static MembersInjector<HomeFragmentListAdapter> create(Provider<Context> mContextProvider,
      Provider<ServiceStatus.Observable> mServiceStatusObservableProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<DateTimeUtils> mDateTimeUtilsProvider) {
    return new HomeFragmentListAdapter_MembersInjector(mContextProvider, mServiceStatusObservableProvider, mSurveyTitleHelperProvider, mDateTimeUtilsProvider);
  }

  /**
   * Pulls one value per provider on each call, then overwrites all four fields in a fixed order.
   */
  @Override
  public void injectMembers(HomeFragmentListAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMServiceStatusObservable(instance, mServiceStatusObservableProvider.get());
    injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    injectMDateTimeUtils(instance, mDateTimeUtilsProvider.get());
  }

  /**
   * Each static setter writes a single field with no checks, so a null argument leaves that field
   * null.
   */
  public static void injectMContext(HomeFragmentListAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMServiceStatusObservable(HomeFragmentListAdapter instance,
      ServiceStatus.Observable mServiceStatusObservable) {
    instance.mServiceStatusObservable = mServiceStatusObservable;
  }

  public static void injectMSurveyTitleHelper(HomeFragmentListAdapter instance,
      SurveyTitleHelper mSurveyTitleHelper) {
    instance.mSurveyTitleHelper = mSurveyTitleHelper;
  }

  public static void injectMDateTimeUtils(HomeFragmentListAdapter instance,
      DateTimeUtils mDateTimeUtils) {
    instance.mDateTimeUtils = mDateTimeUtils;
  }
}
