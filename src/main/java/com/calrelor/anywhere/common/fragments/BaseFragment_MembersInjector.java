package com.calrelor.anywhere.common.fragments;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's four injected fields: the analytics helper, an analytics-event provider, the
 * activity and the status helper. injectMembers sets all four from the stored providers, and the
 * static setters set one field at a time. Because the fields are package-private, the setters must
 * live in the same package.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  public BaseFragment_MembersInjector(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider) {
    return new BaseFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider, mBaseActivityProvider, mServiceStatusHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Plain field assignments that do not depend on each other, so their order does not matter.
    // Each call takes new values from the providers.
    injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // Passes the provider itself rather than a value, because the field holds a Provider. Each
    // makeAnalyticsEvent call then asks it for an event, and the provider's scoping decides
    // whether that is a new one.
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    injectMBaseActivity(instance, mBaseActivityProvider.get());
    injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
  }

  public static void injectMAnalyticsUiHelper(BaseFragment instance,
      AnalyticsUi.Helper mAnalyticsUiHelper) {
    instance.mAnalyticsUiHelper = mAnalyticsUiHelper;
  }

  public static void injectMAnalyticsEventProvider(BaseFragment instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  /**
   * A later call overwrites the activity with no null check; the same holds for the other setters.
   */
  public static void injectMBaseActivity(BaseFragment instance, BaseActivity mBaseActivity) {
    instance.mBaseActivity = mBaseActivity;
  }

  public static void injectMServiceStatusHelper(BaseFragment instance,
      ServiceStatusHelper mServiceStatusHelper) {
    instance.mServiceStatusHelper = mServiceStatusHelper;
  }
}
