/*
 * Builds a Toaster for Dagger by calling the no-argument constructor and then setting the activity
 * field from the provider. It does this on each get(), so every call yields a new Toaster bound to
 * whatever activity the provider returns at that moment.
 */
package com.calrelor.anywhere.common;

import com.calrelor.anywhere.common.activities.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Toaster_Factory implements Factory<Toaster> {
  private final Provider<BaseActivity> mActivityProvider;

  public Toaster_Factory(Provider<BaseActivity> mActivityProvider) {
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public Toaster get() {
    Toaster instance = newInstance();
    Toaster_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    return instance;
  }

  public static Toaster_Factory create(Provider<BaseActivity> mActivityProvider) {
    return new Toaster_Factory(mActivityProvider);
  }

  public static Toaster newInstance() {
    return new Toaster();
  }
}
