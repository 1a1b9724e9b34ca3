/*
 * Fills every injected field of LandingFragment from a fixed set of sixteen providers. create and
 * the constructor store the providers; injectMembers then fills the base-class fields through
 * BaseFragment_MembersInjector before the fragment's own, using static inject methods that write
 * the package-visible fields directly. Most providers are resolved once per injection, while the
 * analytics-event and track-event providers are handed over as providers, so the fragment calls
 * get at each use.
 */
package com.calrelor.anywhere.application;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.anywhere.analytics.AnalyticsUi;
import com.calrelor.anywhere.common.ActivityStarter;
import com.calrelor.anywhere.common.Toaster;
import com.calrelor.anywhere.common.activities.BaseActivity;
import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.anywhere.common.fragments.BaseFragment_MembersInjector;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.system.ServiceStatus;
import com.calrelor.baselib.di.HelpCenterLanguage;
import com.calrelor.baselib.utils.Network;
import com.calrelor.foundation.rx.DisposableBag;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for LandingFragment; it sets fields only and creates no fragment itself.
 */
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  /**
   * The first four providers feed fields declared in the base fragment class, not in
   * LandingFragment.
   */
  private final Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  /**
   * Kept apart from mActivityProvider: this one fills the base-class activity field, the other
   * fills the fragment's own mActivity.
   */
  private final Provider<BaseActivity> mBaseActivityProvider;

  private final Provider<ServiceStatusHelper> mServiceStatusHelperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ServiceStatus.Agent> mServiceStatusAgentProvider;

  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<Auth0Helper> mAuth0HelperProvider;

  private final Provider<LinkUtils> mLinkUtilsProvider;

  private final Provider<ActivityStarter> mActivityStarterProvider;

  private final Provider<DisposableBag> mDisposableBagProvider;

  private final Provider<TrackEvent> mTrackEventProvider;

  /**
   * The field carries no qualifier; the HelpCenterLanguage qualifier appears on
   * injectMHelpCenterLanguage.
   */
  private final Provider<String> mHelpCenterLanguageProvider;

  private final Provider<BaseActivity> mActivityProvider;

  /**
   * Parameter order is positional and must match create and the order of the provider fields,
   * since all are plain Providers and two share a type.
   */
  public LandingFragment_MembersInjector(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<Context> mContextProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Network> mNetworkProvider,
      Provider<Auth0Helper> mAuth0HelperProvider,
      Provider<LinkUtils> mLinkUtilsProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<String> mHelpCenterLanguageProvider,
      Provider<BaseActivity> mActivityProvider) {
    this.mAnalyticsUiHelperProvider = mAnalyticsUiHelperProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
    this.mBaseActivityProvider = mBaseActivityProvider;
    this.mServiceStatusHelperProvider = mServiceStatusHelperProvider;
    this.mContextProvider = mContextProvider;
    this.mServiceStatusAgentProvider = mServiceStatusAgentProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mToasterProvider = mToasterProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mAuth0HelperProvider = mAuth0HelperProvider;
    this.mLinkUtilsProvider = mLinkUtilsProvider;
    this.mActivityStarterProvider = mActivityStarterProvider;
    this.mDisposableBagProvider = mDisposableBagProvider;
    this.mTrackEventProvider = mTrackEventProvider;
    this.mHelpCenterLanguageProvider = mHelpCenterLanguageProvider;
    this.mActivityProvider = mActivityProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<LandingFragment> create(
      Provider<AnalyticsUi.Helper> mAnalyticsUiHelperProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider,
      Provider<BaseActivity> mBaseActivityProvider,
      Provider<ServiceStatusHelper> mServiceStatusHelperProvider,
      Provider<Context> mContextProvider,
      Provider<ServiceStatus.Agent> mServiceStatusAgentProvider,
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Toaster> mToasterProvider,
      Provider<Network> mNetworkProvider,
      Provider<Auth0Helper> mAuth0HelperProvider,
      Provider<LinkUtils> mLinkUtilsProvider,
      Provider<ActivityStarter> mActivityStarterProvider,
      Provider<DisposableBag> mDisposableBagProvider,
      Provider<TrackEvent> mTrackEventProvider,
      Provider<String> mHelpCenterLanguageProvider,
      Provider<BaseActivity> mActivityProvider) {
    return new LandingFragment_MembersInjector(
        mAnalyticsUiHelperProvider,
        mAnalyticsEventProvider,
        mBaseActivityProvider,
        mServiceStatusHelperProvider,
        mContextProvider,
        mServiceStatusAgentProvider,
        mFragmentManagerProvider,
        mToasterProvider,
        mNetworkProvider,
        mAuth0HelperProvider,
        mLinkUtilsProvider,
        mActivityStarterProvider,
        mDisposableBagProvider,
        mTrackEventProvider,
        mHelpCenterLanguageProvider,
        mActivityProvider);
  }

  /**
   * Base-class fields are set first, then the fragment's own; each get call resolves one
   * dependency at injection time.
   */
  @Override
  public void injectMembers(LandingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsUiHelper(instance, mAnalyticsUiHelperProvider.get());
    // The provider itself is stored, not a value, so the base class can get an event object
    // whenever it needs one.
    BaseFragment_MembersInjector.injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
    BaseFragment_MembersInjector.injectMBaseActivity(instance, mBaseActivityProvider.get());
    BaseFragment_MembersInjector.injectMServiceStatusHelper(instance, mServiceStatusHelperProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMServiceStatusAgent(instance, mServiceStatusAgentProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMToaster(instance, mToasterProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    injectMAuth0Helper(instance, mAuth0HelperProvider.get());
    injectMLinkUtils(instance, mLinkUtilsProvider.get());
    injectMActivityStarter(instance, mActivityStarterProvider.get());
    injectMDisposableBag(instance, mDisposableBagProvider.get());
    // Stored as a provider too, which lets each tracking call in the fragment start from its own
    // TrackEvent builder.
    injectMTrackEvent(instance, mTrackEventProvider);
    injectMHelpCenterLanguage(instance, mHelpCenterLanguageProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * Each static inject method assigns a single field and can be called apart from injectMembers,
   * for example to set one dependency on its own.
   */
  public static void injectMContext(LandingFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMServiceStatusAgent(
      LandingFragment instance, ServiceStatus.Agent mServiceStatusAgent) {
    instance.mServiceStatusAgent = mServiceStatusAgent;
  }

  public static void injectMFragmentManager(
      LandingFragment instance, FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMToaster(LandingFragment instance, Toaster mToaster) {
    instance.mToaster = mToaster;
  }

  public static void injectMNetwork(LandingFragment instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  /**
   * Takes Object and casts to Auth0Helper, so a value of any other type fails with
   * ClassCastException at injection.
   */
  public static void injectMAuth0Helper(LandingFragment instance, Object mAuth0Helper) {
    instance.mAuth0Helper = (Auth0Helper) mAuth0Helper;
  }

  public static void injectMLinkUtils(LandingFragment instance, LinkUtils mLinkUtils) {
    instance.mLinkUtils = mLinkUtils;
  }

  public static void injectMActivityStarter(
      LandingFragment instance, ActivityStarter mActivityStarter) {
    instance.mActivityStarter = mActivityStarter;
  }

  public static void injectMDisposableBag(LandingFragment instance, DisposableBag mDisposableBag) {
    instance.mDisposableBag = mDisposableBag;
  }

  public static void injectMTrackEvent(
      LandingFragment instance, Provider<TrackEvent> mTrackEvent) {
    instance.mTrackEvent = mTrackEvent;
  }

  /**
   * The qualifier on this method marks which String binding fills the help-centre language field.
   */
  @HelpCenterLanguage
  public static void injectMHelpCenterLanguage(LandingFragment instance,
      String mHelpCenterLanguage) {
    instance.mHelpCenterLanguage = mHelpCenterLanguage;
  }

  /**
   * Fills the fragment's own mActivity, whose intent onCreateView reads to decide whether an
   * account switch is underway.
   */
  public static void injectMActivity(LandingFragment instance, BaseActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
