/*
 * Sets the activity field of an existing Toaster from a stored provider. The static
 * injectMActivity is the same setter the factory calls after construction, so both paths fill the
 * field the same way.
 */
package com.calrelor.anywhere.common;

import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Toaster_MembersInjector implements MembersInjector<Toaster> {
  private final Provider<BaseActivity> mActivityProvider;

  public Toaster_MembersInjector(Provider<BaseActivity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<Toaster> create(Provider<BaseActivity> mActivityProvider) {
    return new Toaster_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(Toaster instance) {
    injectMActivity(instance, mActivityProvider.get());
  }

  /**
   * Direct assignment, so the field in Toaster must stay non-private.
   */
  public static void injectMActivity(Toaster instance, BaseActivity mActivity) {
    instance.mActivity = mActivity;
  }
}
