/*
 * Sets the container and activity fields of a PageFlowSegment from two providers, fetching one
 * value from each on every injectMembers call. The static injectMContainer and injectMActivity
 * setters are public, so subclass injectors such as the block segment's reuse them for these
 * inherited fields.
 */
package com.calrelor.nre.ui.segment;

import androidx.appcompat.app.AppCompatActivity;

import com.calrelor.nre.ui.activity.PageFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFlowSegment_MembersInjector implements MembersInjector<PageFlowSegment> {
  private final Provider<PageFlow.Container> mContainerProvider;

  private final Provider<AppCompatActivity> mActivityProvider;

  public PageFlowSegment_MembersInjector(Provider<PageFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    this.mContainerProvider = mContainerProvider;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PageFlowSegment> create(
      Provider<PageFlow.Container> mContainerProvider,
      Provider<AppCompatActivity> mActivityProvider) {
    return new PageFlowSegment_MembersInjector(mContainerProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(PageFlowSegment instance) {
    injectMContainer(instance, mContainerProvider.get());
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * Writes the package-visible field directly with no check, so a null from the provider is stored
   * as is.
   */
  public static void injectMContainer(PageFlowSegment instance,
      PageFlow.Container mContainer) {
    instance.mContainer = mContainer;
  }

  public static void injectMActivity(PageFlowSegment instance, AppCompatActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
