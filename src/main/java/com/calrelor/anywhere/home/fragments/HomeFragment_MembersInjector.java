/*
 * Fills a HomeFragment's injected fields from a set of providers, one per field. The providers are
 * handed in once through the constructor or create, and each injectMembers call reads a value from
 * every provider and writes it into the fragment. The four fields declared in the base fragment
 * are set first through BaseFragment_MembersInjector. The fragment's own fields follow through the
 * static inject methods here, which assign the package-visible fields directly.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.home.adapters.HomeFragmentListAdapter;
import com.calrelor.anywhere.repository.SurveyCountMonitor;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.repository.SurveyResponseStatMonitor;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.HelpCenterLanguage;
import com.calrelor.baselib.services.LinkedAccountService;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The first four providers feed fields owned by the base fragment rather than by HomeFragment
   * itself.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike every other dependency in injectMembers.
   */
  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider;

  private final Provider<SurveyCountMonitor> mSurveyCountMonitorProvider;

  private final Provider<SurveyRepository> mSurveyRepositoryProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<HomeFragmentListAdapter> mAdapterProvider;

  private final Provider<SurveyLauncher> mSurveyLauncherProvider;

  private final Provider<SurveyTitleHelper> mSurveyTitleHelperProvider;

  /**
   * Supplies the FragmentManager that the fragment shows its delete confirmation dialog with.
   */
  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<PersistentStore> storeProvider;

  private final Provider<LinkedAccountService> linkedAccountServiceProvider;

  private final Provider<String> helpCenterLanguageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector costs just these assignments.
   */
  public HomeFragment_MembersInjector(Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<Context> mContextProvider, Provider<HomeFragmentListAdapter> mAdapterProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<FragmentManager> mFragmentManagerProvider, Provider<PersistentStore> storeProvider,
      Provider<LinkedAccountService> linkedAccountServiceProvider,
      Provider<String> helpCenterLanguageProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mResponseStatMonitorProvider = mResponseStatMonitorProvider;
    this.mSurveyCountMonitorProvider = mSurveyCountMonitorProvider;
    this.mSurveyRepositoryProvider = mSurveyRepositoryProvider;
    this.mToasterProvider = mToasterProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mContextProvider = mContextProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mSurveyLauncherProvider = mSurveyLauncherProvider;
    this.mSurveyTitleHelperProvider = mSurveyTitleHelperProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.storeProvider = storeProvider;
    this.linkedAccountServiceProvider = linkedAccountServiceProvider;
    this.helpCenterLanguageProvider = helpCenterLanguageProvider;
  }

  /**
   * Static factory, equal to calling the constructor with the same 19 providers in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<SurveyResponseStatMonitor> mResponseStatMonitorProvider,
      Provider<SurveyCountMonitor> mSurveyCountMonitorProvider,
      Provider<SurveyRepository> mSurveyRepositoryProvider, Provider<Toaster> mToasterProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<Context> mContextProvider, Provider<HomeFragmentListAdapter> mAdapterProvider,
      Provider<SurveyLauncher> mSurveyLauncherProvider,
      Provider<SurveyTitleHelper> mSurveyTitleHelperProvider,
      Provider<FragmentManager> mFragmentManagerProvider, Provider<PersistentStore> storeProvider,
      Provider<LinkedAccountService> linkedAccountServiceProvider,
      Provider<String> helpCenterLanguageProvider) {
    // Arguments are passed by position, so their order here has to match the constructor's
    // parameter list exactly; several share a type only by accident of naming, and a swap would
    // still compile.
    return new HomeFragment_MembersInjector(mAnalyticsUiHelperProvider, mAnalyticsEventProvider, 
        mBaseActivityProvider, mServiceStatusHelperProvider, mDisposableBagProvider, mResponseStatMonitorProvider, mSurveyCountMonitorProvider, mSurveyRepositoryProvider, mToasterProvider, mHandlerProvider, mServiceStatusAgentProvider, mContextProvider, mAdapterProvider, mSurveyLauncherProvider, mSurveyTitleHelperProvider, mFragmentManagerProvider, storeProvider, linkedAccountServiceProvider, helpCenterLanguageProvider);
  }

  /**
   * Calls get() on each value provider once per injection. Whether two fragments share an object
   * therefore depends on how that binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are filled first, so the superclass state is already present by the time
    // HomeFragment's own fields are set.
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // The provider itself is stored, so the base fragment can ask it for an AnalyticsEvent when it
    // needs one instead of holding a single instance.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    // From here on each value goes straight into a HomeFragment field through the static helpers
    // below.
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    injectMResponseStatMonitor(instance, mResponseStatMonitorProvider.get());
    injectMSurveyCountMonitor(instance, mSurveyCountMonitorProvider.get());
    injectMSurveyRepository(instance, mSurveyRepositoryProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMHandler(instance, mHandlerProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMSurveyLauncher(instance, mSurveyLauncherProvider.get());
    injectMSurveyTitleHelper(instance, mSurveyTitleHelperProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectStore(instance, storeProvider.get());
    injectLinkedAccountService(instance, linkedAccountServiceProvider.get());
    // Values are written exactly as the providers return them; nothing here checks them.
    injectHelpCenterLanguage(instance, helpCenterLanguageProvider.get());
  }

  /**
   * Each static inject method writes one field directly. That works only because the target field
   * in HomeFragment is not private and this class shares its package.
   */
  public static void injectMDisposableBag(HomeFragment instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMResponseStatMonitor(HomeFragment instance,
      SurveyResponseStatMonitor mResponseStatMonitor) {
    instance.mResponseStatMonitor = mResponseStatMonitor;
  }

  public static void injectMSurveyCountMonitor(HomeFragment instance,
      SurveyCountMonitor mSurveyCountMonitor) {
    instance.mSurveyCountMonitor = mSurveyCountMonitor;
  }

  public static void injectMSurveyRepository(HomeFragment instance,
      SurveyRepository mSurveyRepository) {
    instance.mSurveyRepository = mSurveyRepository;
  }

  public static void injectMToaster(HomeFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMHandler(HomeFragment instance, Handler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMServiceStatusAgent(HomeFragment instance,
      ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMContext(HomeFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * This is the adapter whose listener and data onCreateView and triggerRefresh fill later.
   */
  public static void injectMAdapter(HomeFragment instance, HomeFragmentListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMSurveyLauncher(HomeFragment instance, SurveyLauncher mSurveyLauncher) {
    instance.mSurveyLauncher = mSurveyLauncher;
  }

  public static void injectMSurveyTitleHelper(HomeFragment instance,
      SurveyTitleHelper mSurveyTitleHelper) {
    instance.mSurveyTitleHelper = mSurveyTitleHelper;
  }

  public static void injectMFragmentManager(HomeFragment instance,
      FragmentManager mFragmentManager) {
    // This manager, not the parent fragment manager, is the one the delete confirmation dialog is
    // shown with.
    instance.mFragmentManager = mFragmentManager;
  }

  /**
   * Gives the fragment the persistent store that records whether the multi-account alert has been
   * shown.
   */
  public static void injectStore(HomeFragment instance, PersistentStore store) {
    instance.store = store;
  }

  /**
   * Its list of user ids decides whether that alert appears, namely when it holds more than one.
   */
  public static void injectLinkedAccountService(HomeFragment instance,
      LinkedAccountService linkedAccountService) {
    instance.linkedAccountService = linkedAccountService;
  }

  @HelpCenterLanguage
  public static void injectHelpCenterLanguage(HomeFragment instance, String helpCenterLanguage) {
    instance.helpCenterLanguage = helpCenterLanguage;
  }
}
