/*
 * Dagger factory for ViewShaker that constructs an instance, then injects its Context through
 * ViewShaker_MembersInjector.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewShaker_Factory implements Factory<ViewShaker> {
  private final Provider<Context> mContextProvider;

  public ViewShaker_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ViewShaker get() {
    // The view to animate is not set here; PageFlowVerifier.init passes the pager view in later.
    ViewShaker instance = newInstance();
    ViewShaker_MembersInjector.injectMContext(instance, mContextProvider.get());
    return instance;
  }

  public static ViewShaker_Factory create(Provider<Context> mContextProvider) {
    return new ViewShaker_Factory(mContextProvider);
  }

  public static ViewShaker newInstance() {
    return new ViewShaker();
  }
}
