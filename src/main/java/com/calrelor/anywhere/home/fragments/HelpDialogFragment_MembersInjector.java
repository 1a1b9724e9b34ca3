/*
 * Fills HelpDialogFragment's injected fields from four providers. injectMembers sets the base
 * dialog's context and typefaces through the base-class injector, then sets this fragment's
 * LinkUtils and Network. HelpDialogFragment.onInject reaches this through component.inject.
 */
package com.calrelor.anywhere.home.fragments;

import android.content.Context;

import com.calrelor.anywhere.common.fragments.BaseDialogFragment_MembersInjector;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.fonts.Typefaces;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDialogFragment_MembersInjector implements MembersInjector<HelpDialogFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Typefaces> mTypefacesProvider;

  private final Provider<LinkUtils> mLinkUtilsProvider;

  private final Provider<Network> mNetworkProvider;

  public HelpDialogFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider, Provider<LinkUtils> mLinkUtilsProvider,
      Provider<Network> mNetworkProvider) {
    this.mContextProvider = mContextProvider;
    this.mTypefacesProvider = mTypefacesProvider;
    this.mLinkUtilsProvider = mLinkUtilsProvider;
    this.mNetworkProvider = mNetworkProvider;
  }

  public static MembersInjector<HelpDialogFragment> create(Provider<Context> mContextProvider,
      Provider<Typefaces> mTypefacesProvider, Provider<LinkUtils> mLinkUtilsProvider,
      Provider<Network> mNetworkProvider) {
    return new HelpDialogFragment_MembersInjector(mContextProvider, mTypefacesProvider, mLinkUtilsProvider, mNetworkProvider);
  }

  @Override
  public void injectMembers(HelpDialogFragment instance) {
    // Inherited fields are injected first, through the base injector's static helpers, so the
    // base-class wiring stays in one place.
    BaseDialogFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseDialogFragment_MembersInjector.injectMTypefaces(instance, mTypefacesProvider.get());
    // Each provider is queried once per injection. Whether the same instance is returned each time
    // depends on the provider's scoping.
    injectMLinkUtils(instance, mLinkUtilsProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
  }

  /**
   * Assigns the field directly, which works because mLinkUtils is package-private in the same
   * package.
   */
  public static void injectMLinkUtils(HelpDialogFragment instance, LinkUtils mLinkUtils) {
    instance.mLinkUtils = mLinkUtils;
  }

  public static void injectMNetwork(HelpDialogFragment instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }
}
