/*
 * Creates SmartTextStyleBuilder objects for Dagger by calling the no-argument constructor, then
 * setting contrastChecker through SmartTextStyleBuilder_MembersInjector.
 */
package com.calrelor.nre.ui.theme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartTextStyleBuilder_Factory implements Factory<SmartTextStyleBuilder> {
  private final Provider<ContrastChecker> contrastCheckerProvider;

  public SmartTextStyleBuilder_Factory(Provider<ContrastChecker> contrastCheckerProvider) {
    this.contrastCheckerProvider = contrastCheckerProvider;
  }

  /**
   * Every call builds a new builder and takes one ContrastChecker from the provider.
   */
  @Override
  public SmartTextStyleBuilder get() {
    SmartTextStyleBuilder instance = newInstance();
    SmartTextStyleBuilder_MembersInjector.injectContrastChecker(instance, contrastCheckerProvider.get());
    return instance;
  }

  public static SmartTextStyleBuilder_Factory create(
      Provider<ContrastChecker> contrastCheckerProvider) {
    return new SmartTextStyleBuilder_Factory(contrastCheckerProvider);
  }

  /**
   * contrastChecker stays null until it is injected.
   */
  public static SmartTextStyleBuilder newInstance() {
    return new SmartTextStyleBuilder();
  }
}
