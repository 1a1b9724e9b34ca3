/*
 * Gives RankingPanel its adapter provider by storing the provider itself in the panel's
 * package-visible field, so no adapter is created until the panel asks for one.
 */
package com.calrelor.nre.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPanel_MembersInjector implements MembersInjector<RankingPanel> {
  private final Provider<RankingListAdapter> mAdapterProvider;

  public RankingPanel_MembersInjector(Provider<RankingListAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RankingPanel> create(
      Provider<RankingListAdapter> mAdapterProvider) {
    return new RankingPanel_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(RankingPanel instance) {
    injectMAdapter(instance, mAdapterProvider);
  }

  public static void injectMAdapter(RankingPanel instance,
      Provider<RankingListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider;
  }
}
