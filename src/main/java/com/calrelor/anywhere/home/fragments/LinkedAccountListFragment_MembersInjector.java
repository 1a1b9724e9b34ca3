/*
 * Fills the injected fields of a LinkedAccountListFragment for Dagger: the four fields declared by
 * BaseFragment are set through BaseFragment_MembersInjector, then the fragment's own dateUtils
 * field. Providers are stored at construction or by create and read on each injectMembers call, so
 * every injection asks them for values again.
 */
package com.calrelor.anywhere.home.fragments;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.baselib.utils.DateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LinkedAccountListFragment_MembersInjector
        implements MembersInjector<LinkedAccountListFragment> {
    /**
     * None of these providers is read at construction; they are read only in injectMembers.
     */
    private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;
    private final Provider<AnalyticsEvent> mAnalyticsEventProvider;
    private final Provider<BaseActivity> mBaseActivityProvider;
    private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;
    private final Provider<DateUtils> dateUtilsProvider;

    public LinkedAccountListFragment_MembersInjector(
            Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
            Provider<AnalyticsEvent> mAnalyticsEventProvider,
            Provider<BaseActivity> mBaseActivityProvider,
            Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
            Provider<DateUtils> dateUtilsProvider) {
        this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
        this.mAnalyticsEventProvider = mAnalyticsEventProvider;
        this.mBaseActivityProvider = mBaseActivityProvider;
        this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    public static MembersInjector<LinkedAccountListFragment> create(
            Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
            Provider<AnalyticsEvent> mAnalyticsEventProvider,
            Provider<BaseActivity> mBaseActivityProvider,
            Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
            Provider<DateUtils> dateUtilsProvider) {
        return new LinkedAccountListFragment_MembersInjector(
                mAnalyticsUiHelperProvider,
                mAnalyticsEventProvider,
                mBaseActivityProvider,
                mServiceStatusHelperProvider,
                dateUtilsProvider);
    }

    @Override
    public void injectMembers(LinkedAccountListFragment instance) {
        BaseFragment_MembersInjector.injectMAnalyticsUiHelper(
                instance, mAnalyticsUiHelperProvider.get());
        // The analytics event is handed over as the provider itself, not a value, so the fragment
        // reads a value from it only when it calls get.
        BaseFragment_MembersInjector.injectMAnalyticsEventProvider(
                instance, mAnalyticsEventProvider);
        BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
        BaseFragment_MembersInjector.injectMServiceStatusHelper(
                instance, mServiceStatusHelperProvider.get());
        // The fragment's own field is set after the base-class fields.
        injectDateUtils(instance, dateUtilsProvider.get());
    }

    /**
     * Public and static, so callers can set the field without an injector instance; the value is
     * assigned as given, null included.
     */
    public static void injectDateUtils(LinkedAccountListFragment instance, DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }
}
