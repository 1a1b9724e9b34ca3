/*
 * Gives a BestWorstPanel two providers instead of built objects: one for header view builders and
 * one for table view builders. Because nothing is resolved here, injecting the panel creates no
 * builder, and the panel decides when to call get(). With the factories in this package, each such
 * call yields a fresh builder unless the binding is scoped.
 */
package com.calrelor.nre.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BestWorstPanel_MembersInjector implements MembersInjector<BestWorstPanel> {
  private final Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider;

  private final Provider<BestWorstTableViewBuilder> tableViewBuilderProvider;

  public BestWorstPanel_MembersInjector(
      Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider,
      Provider<BestWorstTableViewBuilder> tableViewBuilderProvider) {
    this.headerViewBuilderProvider = headerViewBuilderProvider;
    this.tableViewBuilderProvider = tableViewBuilderProvider;
  }

  public static MembersInjector<BestWorstPanel> create(
      Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider,
      Provider<BestWorstTableViewBuilder> tableViewBuilderProvider) {
    return new BestWorstPanel_MembersInjector(headerViewBuilderProvider, tableViewBuilderProvider);
  }

  @Override
  public void injectMembers(BestWorstPanel instance) {
    // No get() calls here; only the provider references are handed over.
    injectHeaderViewBuilder(instance, headerViewBuilderProvider);
    injectTableViewBuilder(instance, tableViewBuilderProvider);
  }

  /**
   * Assigns the provider directly, with no null check.
   */
  public static void injectHeaderViewBuilder(BestWorstPanel instance,
      Provider<BestWorstHeaderViewBuilder> headerViewBuilder) {
    instance.headerViewBuilder = headerViewBuilder;
  }

  public static void injectTableViewBuilder(BestWorstPanel instance,
      Provider<BestWorstTableViewBuilder> tableViewBuilder) {
    instance.tableViewBuilder = tableViewBuilder;
  }
}
