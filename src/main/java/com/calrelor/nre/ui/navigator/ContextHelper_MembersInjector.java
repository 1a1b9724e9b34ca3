/*
 * Sets ContextHelper's navigator field for Dagger. injectMembers wraps the stored provider in
 * DoubleCheck.lazy and passes it to injectNavigator. injectNavigator is static and takes an Object
 * that it casts, so the factory reuses it without an injector instance; the field's package access
 * lets it be assigned directly.
 */
package com.calrelor.nre.ui.navigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ContextHelper_MembersInjector implements MembersInjector<ContextHelper> {
  private final Provider<PageFlowNavigator> navigatorProvider;

  public ContextHelper_MembersInjector(Provider<PageFlowNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ContextHelper> create(
      Provider<PageFlowNavigator> navigatorProvider) {
    return new ContextHelper_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ContextHelper instance) {
    injectNavigator(instance, DoubleCheck.lazy(navigatorProvider));
  }

  public static void injectNavigator(Object instance, Lazy<PageFlowNavigator> navigator) {
    ((ContextHelper) instance).navigator = navigator;
  }
}
