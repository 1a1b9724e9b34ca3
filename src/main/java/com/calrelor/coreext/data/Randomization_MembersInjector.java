/*
 * Dagger members injector that fills Randomization.sortHelper. injectMembers takes one SortHelper
 * from the provider per call and passes it to the static injectSortHelper, which writes the
 * package-private field directly.
 */
package com.calrelor.coreext.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Randomization_MembersInjector implements MembersInjector<Randomization> {
  private final Provider<SortHelper> sortHelperProvider;

  public Randomization_MembersInjector(Provider<SortHelper> sortHelperProvider) {
    this.sortHelperProvider = sortHelperProvider;
  }

  public static MembersInjector<Randomization> create(Provider<SortHelper> sortHelperProvider) {
    return new Randomization_MembersInjector(sortHelperProvider);
  }

  @Override
  public void injectMembers(Randomization instance) {
    injectSortHelper(instance, sortHelperProvider.get());
  }

  public static void injectSortHelper(Randomization instance, SortHelper sortHelper) {
    instance.sortHelper = sortHelper;
  }
}
