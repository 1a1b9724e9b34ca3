/*
 * Builds a CardFlowArrowAnimation for Dagger. get calls the no-argument constructor and then sets
 * mContainer through the members injector, using a fresh value from the container provider.
 */
package com.calrelor.nre.ui.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFlowArrowAnimation_Factory implements Factory<CardFlowArrowAnimation> {
  private final Provider<CardFlow.Container> mContainerProvider;

  public CardFlowArrowAnimation_Factory(Provider<CardFlow.Container> mContainerProvider) {
    this.mContainerProvider = mContainerProvider;
  }

  @Override
  public CardFlowArrowAnimation get() {
    CardFlowArrowAnimation instance = newInstance();
    CardFlowArrowAnimation_MembersInjector.injectMContainer(instance, mContainerProvider.get());
    return instance;
  }

  public static CardFlowArrowAnimation_Factory create(
      Provider<CardFlow.Container> mContainerProvider) {
    return new CardFlowArrowAnimation_Factory(mContainerProvider);
  }

  /**
   * The returned instance has mContainer unset, and init reads it, so it must be set first.
   */
  public static CardFlowArrowAnimation newInstance() {
    return new CardFlowArrowAnimation();
  }
}
