/*
 * Builds ContextHelper instances for Dagger: get creates one with the no-argument constructor,
 * then sets its navigator to a DoubleCheck.lazy wrapper of the provider, so the navigator is
 * looked up on first use and the same instance is reused after that.
 */
package com.calrelor.nre.ui.navigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelper_Factory implements Factory<ContextHelper> {
  private final Provider<PageFlowNavigator> navigatorProvider;

  public ContextHelper_Factory(Provider<PageFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ContextHelper get() {
    ContextHelper instance = newInstance();
    ContextHelper_MembersInjector.injectNavigator(instance, DoubleCheck.lazy(navigatorProvider));
    return instance;
  }

  public static ContextHelper_Factory create(Provider<PageFlowNavigator> navigatorProvider) {
    return new ContextHelper_Factory(navigatorProvider);
  }

  public static ContextHelper newInstance() {
    return new ContextHelper();
  }
}
