/*
 * Fills the two injected fields of an existing CardFlowVerifier, the view shaker first and the
 * navigator second, taking a new value from each provider on every injectMembers call.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.ui.navigator.CardFlowNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFlowVerifier_MembersInjector implements MembersInjector<CardFlowVerifier> {
  private final Provider<ViewShaker> mViewShakerProvider;

  private final Provider<CardFlowNavigator> mNavigatorProvider;

  public CardFlowVerifier_MembersInjector(Provider<ViewShaker> mViewShakerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider) {
    this.mViewShakerProvider = mViewShakerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CardFlowVerifier> create(
      Provider<ViewShaker> mViewShakerProvider,
      Provider<CardFlowNavigator> mNavigatorProvider) {
    return new CardFlowVerifier_MembersInjector(mViewShakerProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(CardFlowVerifier instance) {
    injectMViewShaker(instance, mViewShakerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Both the instance and the shaker arrive as Object and are cast, so a value of the wrong type
   * throws ClassCastException; injectMNavigator casts only the instance.
   */
  public static void injectMViewShaker(Object instance, Object mViewShaker) {
    ((CardFlowVerifier) instance).mViewShaker = (ViewShaker) mViewShaker;
  }

  public static void injectMNavigator(Object instance, CardFlowNavigator mNavigator) {
    ((CardFlowVerifier) instance).mNavigator = mNavigator;
  }
}
