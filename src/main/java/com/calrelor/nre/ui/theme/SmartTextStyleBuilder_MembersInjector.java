/*
 * Sets the contrastChecker field of an existing SmartTextStyleBuilder. The value comes either from
 * the stored provider through injectMembers, or from a given value through the static setter that
 * the factory also uses.
 */
package com.calrelor.nre.ui.theme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTextStyleBuilder_MembersInjector implements MembersInjector<SmartTextStyleBuilder> {
  private final Provider<ContrastChecker> contrastCheckerProvider;

  public SmartTextStyleBuilder_MembersInjector(
      Provider<ContrastChecker> contrastCheckerProvider) {
    this.contrastCheckerProvider = contrastCheckerProvider;
  }

  public static MembersInjector<SmartTextStyleBuilder> create(
      Provider<ContrastChecker> contrastCheckerProvider) {
    return new SmartTextStyleBuilder_MembersInjector(contrastCheckerProvider);
  }

  /**
   * Asks the provider once per call and replaces any checker already set.
   */
  @Override
  public void injectMembers(SmartTextStyleBuilder instance) {
    injectContrastChecker(instance, contrastCheckerProvider.get());
  }

  /**
   * Direct field write, so the field must be visible from this package.
   */
  public static void injectContrastChecker(SmartTextStyleBuilder instance,
      ContrastChecker contrastChecker) {
    instance.contrastChecker = contrastChecker;
  }
}
