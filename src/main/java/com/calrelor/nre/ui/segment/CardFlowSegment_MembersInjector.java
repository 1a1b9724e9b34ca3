/*
 * Dagger members injector for CardFlowSegment: it holds providers for the container and the
 * activity, and on injectMembers it takes one instance from each and writes it into the segment's
 * @Inject fields.
 */
package com.calrelor.nre.ui.segment;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.CardFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFlowSegment_MembersInjector implements MembersInjector<CardFlowSegment> {
  private final Provider<CardFlow.Container> mContainerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public CardFlowSegment_MembersInjector(
      Provider<CardFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    this.mContainerProvider = mContainerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<CardFlowSegment> create(
      Provider<CardFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    return new CardFlowSegment_MembersInjector(mContainerProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(CardFlowSegment instance) {
    // The fields are assigned directly, which is why this class shares the segment's package and
    // those fields are package-private rather than private.
    injectMContainer(instance, mContainerProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  public static void injectMContainer(CardFlowSegment instance, CardFlow.Container mContainer) {
    instance.mContainer = mContainer;
  }

  public static void injectMActivity(CardFlowSegment instance, AppCompatActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
