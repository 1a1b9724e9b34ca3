/*
 * Creates a CardFlowVerifier for Dagger by calling its no-argument constructor and then filling
 * mViewShaker and mNavigator from their providers through CardFlowVerifier_MembersInjector.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.navigator.CardFlowNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFlowVerifier_Factory implements Factory<CardFlowVerifier> {
  private final Provider<ViewShaker> mViewShakerProvider;

  private final Provider<CardFlowNavigator> mNavigatorProvider;

  public CardFlowVerifier_Factory(Provider<ViewShaker> mViewShakerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider) {
    this.mViewShakerProvider = mViewShakerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public CardFlowVerifier get() {
    CardFlowVerifier instance = newInstance();
    // Both fields are set only after construction, so the constructor cannot use them; init later
    // calls mViewShaker.init and needs it present.
    CardFlowVerifier_MembersInjector.injectMViewShaker(instance, mViewShakerProvider.get());
    CardFlowVerifier_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    return instance;
  }

  public static CardFlowVerifier_Factory create(Provider<ViewShaker> mViewShakerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider) {
    return new CardFlowVerifier_Factory(mViewShakerProvider, mNavigatorProvider);
  }

  public static CardFlowVerifier newInstance() {
    return new CardFlowVerifier();
  }
}
