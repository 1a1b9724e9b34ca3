/*
 * Fills the dependency fields of a SurveyListFragment for Dagger from twenty-four providers that
 * are held from construction onwards. injectMembers first hands four values to
 * BaseFragment_MembersInjector for fields the base fragment declares. It then sets the fragment's
 * own twenty fields through the static setters below, each of which is a single assignment. Every
 * provider except the analytics event one is resolved with get() during each injectMembers call,
 * so whether the fragment shares an instance with others depends on that provider's scope. The
 * static setters can also be called alone to set one field without running the rest.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.TestHelper;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.home.adapters.SurveyListAdapter;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.services.CollectorService;
import com.calrelor.anywhere.services.GetCollectorService;
import com.calrelor.anywhere.services.UpdateCollectorService;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.common.system.UpgradeObservable;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.UserHelper;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListFragment_MembersInjector implements MembersInjector<SurveyListFragment> {
  /**
   * The first four providers feed fields declared in the base fragment, and the other twenty feed
   * fields of SurveyListFragment itself. injectMembers pairs each with its field by name, one to
   * one.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  /**
   * This provider is kept and handed over unresolved, so the fragment holds the provider and
   * obtains AnalyticsEvent values from it itself, when and as often as it asks.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  /**
   * This is the first of the fragment's own dependencies; from here down, the field order matches
   * the order of the setter calls in injectMembers.
   */
  private final Provider<SurveyRepository> mRepositoryProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<SurveyLauncher> mSurveyLauncherProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<SurveyListAdapter> mAdapterProvider;

  private final Provider<SurveyCountMonitor> mSurveyCountMonitorProvider;

  private final Provider<LinkUtils> mLinkUtilsProvider;

  private final Provider<UpgradeObservable> mUpgradeMonitorProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  private final Provider<GetCollectorService> mGetCollectorServiceProvider;

  private final Provider<UpdateCollectorService> mUpdateCollectorServiceProvider;

  private final Provider<CollectorService> mCollectorServiceProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  private final Provider<TestHelper> mTestHelperProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until injectMembers runs.
   * No argument is checked for null here, so a null provider only fails later when get() is called
   * on it.
   */
  public SurveyListFragment_MembersInjector(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<SurveyRepository> mRepositoryProvider,
      Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider, Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<Context> mContextProvider, Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyListAdapter> mAdapterProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<LinkUtils> mLinkUtilsProvider,
      Provider<UpgradeObservable> mUpgradeMonitorProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<GetCollectorService> mGetCollectorServiceProvider,
      Provider<UpdateCollectorService> mUpdateCollectorServiceProvider,
      Provider<CollectorService> mCollectorServiceProvider,
      Provider<UserHelper> mUserHelperProvider, Provider<TestHelper> mTestHelperProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mToasterProvider = mToasterProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mSurveyLauncherProvider = mSurveyLauncherProvider;
    this.mContextProvider = mContextProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSurveyCountMonitorProvider = mSurveyCountMonitorProvider;
    this.mLinkUtilsProvider = mLinkUtilsProvider;
    this.mUpgradeMonitorProvider = mUpgradeMonitorProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mGetCollectorServiceProvider = mGetCollectorServiceProvider;
    this.mUpdateCollectorServiceProvider = mUpdateCollectorServiceProvider;
    this.mCollectorServiceProvider = mCollectorServiceProvider;
    this.mUserHelperProvider = mUserHelperProvider;
    this.mTestHelperProvider = mTestHelperProvider;
  }

  /**
   * Static factory taking the same twenty-four providers in the same order as the constructor and
   * forwarding them unchanged. The two parameter lists must stay aligned, or a provider would land
   * in the wrong slot wherever two types match.
   */
  public static MembersInjector<SurveyListFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<SurveyRepository> mRepositoryProvider,
      Provider<DisposableBag> mDisposableBagProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider, Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<Context> mContextProvider, Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyListAdapter> mAdapterProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<LinkUtils> mLinkUtilsProvider,
      Provider<UpgradeObservable> mUpgradeMonitorProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<GetCollectorService> mGetCollectorServiceProvider,
      Provider<UpdateCollectorService> mUpdateCollectorServiceProvider,
      Provider<CollectorService> mCollectorServiceProvider,
      Provider<UserHelper> mUserHelperProvider, Provider<TestHelper> mTestHelperProvider) {
    return new SurveyListFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider, mBaseActivityProvider, mServiceStatusHelperProvider, mRepositoryProvider, mDisposableBagProvider, mToasterProvider, mHandlerProvider, mSurveyLauncherProvider, mContextProvider, mServiceStatusAgentProvider, mResponseStatMonitorProvider, mAdapterProvider, mSurveyCountMonitorProvider, mLinkUtilsProvider, mUpgradeMonitorProvider, mErrorHandlerProvider, mFragmentManagerProvider, mSurveyTitleHelperProvider, mGetCollectorServiceProvider, mUpdateCollectorServiceProvider, mCollectorServiceProvider, mUserHelperProvider, mTestHelperProvider);
  }

  /**
   * Base-class fields are set before the fragment's own, in superclass-first order. Each get()
   * runs once per call, so injecting the same fragment twice resolves every dependency again and
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(SurveyListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // Unlike every other line here, this passes the Provider object itself rather than a resolved
    // value, matching the provider field kept in the base fragment.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // From here on, this class's own static setters write fields of SurveyListFragment that can be
    // reached from this package.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMSurveyLauncher(instance, mSurveyLauncherProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMResponseStatMonitor(instance, mResponseStatMonitorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSurveyCountMonitor(instance, mSurveyCountMonitorProvider.get());
    injectMLinkUtils(instance, mLinkUtilsProvider.get());
    injectMUpgradeMonitor(instance, mUpgradeMonitorProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    injectMGetCollectorService(instance, mGetCollectorServiceProvider.get());
    injectMUpdateCollectorService(instance, mUpdateCollectorServiceProvider.get());
    injectMCollectorService(instance, mCollectorServiceProvider.get());
    injectMUserHelper(instance, mUserHelperProvider.get());
    injectMTestHelper(instance, mTestHelperProvider.get());
  }

  /**
   * A plain field write with no null check and no return value; a null argument simply leaves the
   * repository field null.
   */
  public static void injectMRepository(SurveyListFragment instance, SurveyRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMDisposableBag(SurveyListFragment instance,
      DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMToaster(SurveyListFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  /**
   * The Handler comes from the graph rather than being created by the fragment, so which thread's
   * looper it posts to is decided where it is provided.
   */
  public static void injectMHandler(SurveyListFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMSurveyLauncher(SurveyListFragment instance,
      SurveyLauncher mSurveyLauncher) {
    instance.mSurveyLauncher = mSurveyLauncher;
  }

  /**
   * This Context is separate from the base activity set in injectMembers; both come from their own
   * providers and need not be the same object.
   */
  public static void injectMContext(SurveyListFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMServiceStatusAgent(SurveyListFragment instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMResponseStatMonitor(SurveyListFragment instance,
      SurveyResponseStatMonitor mResponseStatMonitor) {
    instance.mResponseStatMonitor = mResponseStatMonitor;
  }

  /**
   * Because the adapter is injected and not constructed by the fragment, its provider's scope
   * decides whether two fragments would end up sharing one adapter.
   */
  public static void injectMAdapter(SurveyListFragment instance, SurveyListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSurveyCountMonitor(SurveyListFragment instance,
      SurveyCountMonitor mSurveyCountMonitor) {
    instance.mSurveyCountMonitor = mSurveyCountMonitor;
  }

  public static void injectMLinkUtils(SurveyListFragment instance, LinkUtils mLinkUtils) {
    instance.mLinkUtils = mLinkUtils;
  }

  public static void injectMUpgradeMonitor(SurveyListFragment instance,
      UpgradeObservable mUpgradeMonitor) {
    instance.mUpgradeMonitor = mUpgradeMonitor;
  }

  public static void injectMErrorHandler(SurveyListFragment instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The fragment manager is supplied from outside, so the fragment uses whichever manager the
   * component binds instead of looking one up itself.
   */
  public static void injectMFragmentManager(SurveyListFragment instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMSurveyTitleHelper(SurveyListFragment instance,
      SurveyTitleHelper mSurveyTitleHelper) {
    instance.mSurveyTitleHelper = mSurveyTitleHelper;
  }

  /**
   * The get, update and plain collector services are three separate fields, each filled from its
   * own provider in the order shown in injectMembers.
   */
  public static void injectMGetCollectorService(SurveyListFragment instance,
      GetCollectorService mGetCollectorService) {
    instance.mGetCollectorService = mGetCollectorService;
  }

  public static void injectMUpdateCollectorService(SurveyListFragment instance,
      UpdateCollectorService mUpdateCollectorService) {
    instance.mUpdateCollectorService = mUpdateCollectorService;
  }

  public static void injectMCollectorService(SurveyListFragment instance,
      CollectorService mCollectorService) {
    instance.mCollectorService = mCollectorService;
  }

  public static void injectMUserHelper(SurveyListFragment instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }

  /**
   * This is the last setter called by injectMembers. Like the others, it replaces any value
   * already in the field.
   */
  public static void injectMTestHelper(SurveyListFragment instance, TestHelper mTestHelper) {
    instance.mTestHelper = mTestHelper;
  }
}
