/*
 * Dagger factory that builds a HomeFragmentController and fills its four injected fields from the
 * providers it holds. get creates the controller through the empty constructor and then calls the
 * members injector's static setters, so the fields are set only once get returns. The
 * FragmentManager, Context and Network providers are asked for a value on each get. The
 * AnalyticsEvent provider is stored in the controller as is.
 */
package com.calrelor.anywhere.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.calrelor.anywhere.analytics.AnalyticsEvent;
import com.calrelor.baselib.utils.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentController_Factory implements Factory<HomeFragmentController> {
  private final Provider<FragmentManager> mFragmentManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<AnalyticsEvent> mAnalyticsEventProvider;

  public HomeFragmentController_Factory(
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider,
      Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    this.mFragmentManagerProvider = mFragmentManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mAnalyticsEventProvider = mAnalyticsEventProvider;
  }

  @Override
  public HomeFragmentController get() {
    HomeFragmentController instance = newInstance();
    HomeFragmentController_MembersInjector.injectMFragmentManager(
        instance, mFragmentManagerProvider.get());
    HomeFragmentController_MembersInjector.injectMContext(instance, mContextProvider.get());
    HomeFragmentController_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    // The provider itself, not one AnalyticsEvent, is injected, because the controller calls get()
    // each time it tracks an event.
    HomeFragmentController_MembersInjector.injectMAnalyticsEventProvider(
        instance, mAnalyticsEventProvider);
    return instance;
  }

  public static HomeFragmentController_Factory create(
      Provider<FragmentManager> mFragmentManagerProvider,
      Provider<Context> mContextProvider,
      Provider<Network> mNetworkProvider,
      Provider<AnalyticsEvent> mAnalyticsEventProvider) {
    return new HomeFragmentController_Factory(mFragmentManagerProvider, mContextProvider, mNetworkProvider, mAnalyticsEventProvider);
  }

  /**
   * Returns a controller with no fields set; its members must be injected before any of its
   * methods run.
   */
  public static HomeFragmentController newInstance() {
    return new HomeFragmentController();
  }
}
