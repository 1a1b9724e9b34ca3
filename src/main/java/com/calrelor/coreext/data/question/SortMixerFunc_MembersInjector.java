/*
 * Sets SortMixerFunc.sortHelper from a Provider. injectMembers fetches a SortHelper and assigns it
 * through the static injectSortHelper, which can also be called directly with a ready instance.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.SortHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortMixerFunc_MembersInjector implements MembersInjector<SortMixerFunc> {
  private final Provider<SortHelper> sortHelperProvider;

  public SortMixerFunc_MembersInjector(Provider<SortHelper> sortHelperProvider) {  
    this.sortHelperProvider = sortHelperProvider;
  }

  public static MembersInjector<SortMixerFunc> create(Provider<SortHelper> sortHelperProvider) {  
      return new SortMixerFunc_MembersInjector(sortHelperProvider);
  }

  @Override
  public void injectMembers(SortMixerFunc instance) {  
    // The provider is asked on each injection, so whether instances are shared depends on its
    // binding.
    injectSortHelper(instance, sortHelperProvider.get());
  }

  public static void injectSortHelper(SortMixerFunc instance, SortHelper sortHelper) {  
    instance.sortHelper = sortHelper;
  }
}
