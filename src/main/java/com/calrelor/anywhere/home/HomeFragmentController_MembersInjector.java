/*
 * Dagger members injector that fills the four @Inject fields of an existing
 * HomeFragmentController. injectMembers takes a value from each stored provider and hands it to
 * the matching static setter. The factory calls those same static setters directly after it
 * constructs a controller. The setters write package-private fields, so this class must stay in
 * the controller's package.
 */
package com.calrelor.anywhere.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentController_MembersInjector implements MembersInjector<HomeFragmentController> {
  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public HomeFragmentController_MembersInjector(
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider,
      Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  public static MembersInjector<HomeFragmentController> create(
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider,
      Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new HomeFragmentController_MembersInjector(mFragmentManagerProvider, mContextProvider, mNetworkProvider, mAnalyticsEventProvider);
  }

  /**
   * The controller's constructor reads none of these fields, so they only need to be set before
   * onActivityCreate or onMenuItemSelected runs.
   */
  @Override
  public void injectMembers(HomeFragmentController instance) {
    // Each provider is queried on every call, so injecting two controllers gets whatever each
    // provider returns at that time.
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
    // Passes the provider rather than calling get, matching the field's Provider type.
    injectMAnalyticsEventProvider(instance, mAnalyticsEventProvider);
  }

  /**
   * Static so that both this injector and the factory can set the field without holding an
   * injector instance; the argument is stored as given.
   */
  public static void injectMFragmentManager(HomeFragmentController instance,
      FragmentManager mFragmentManager) {
    instance.mFragmentManager = mFragmentManager;
  }

  public static void injectMContext(HomeFragmentController instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMNetwork(HomeFragmentController instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }

  public static void injectMAnalyticsEventProvider(HomeFragmentController instance,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    instance.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }
}
