/*
 * Sets mContainer on an existing CardFlowArrowAnimation; each injectMembers call takes a new value
 * from the provider.
 */
package com.calrelor.nre.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFlowArrowAnimation_MembersInjector implements MembersInjector<CardFlowArrowAnimation> {
  private final Provider<CardFlow.Container> mContainerProvider;

  public CardFlowArrowAnimation_MembersInjector(Provider<CardFlow.Container> mContainerProvider) {
    this.mContainerProvider = mContainerProvider;
  }

  public static MembersInjector<CardFlowArrowAnimation> create(
      Provider<CardFlow.Container> mContainerProvider) {
    return new CardFlowArrowAnimation_MembersInjector(mContainerProvider);
  }

  @Override
  public void injectMembers(CardFlowArrowAnimation instance) {
    injectMContainer(instance, mContainerProvider.get());
  }

  /**
   * Accepts Object and casts it, so passing anything other than a CardFlowArrowAnimation throws
   * ClassCastException; the factory calls this directly.
   */
  public static void injectMContainer(Object instance,
      CardFlow.Container mContainer) {
    ((CardFlowArrowAnimation) instance).mContainer = mContainer;
  }
}
