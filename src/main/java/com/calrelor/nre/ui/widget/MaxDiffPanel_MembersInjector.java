/*
 * Fills the injected members of a MaxDiffPanel from three providers. The theme is resolved once
 * with get() and stored as a value, while the two builder providers are stored on the panel as
 * providers. injectMembers sets all three fields at once. Each static inject method sets a single
 * field from the value it is given, and create is a factory that calls the constructor with the
 * same arguments.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxDiffPanel_MembersInjector implements MembersInjector<MaxDiffPanel> {
  private final Provider<UiTheme> uiThemeProvider;

  private final Provider<BestWorstTableViewBuilder> tableViewBuilderProvider;

  private final Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider;

  public MaxDiffPanel_MembersInjector(
      Provider<UiTheme> uiThemeProvider,
      Provider<BestWorstTableViewBuilder> tableViewBuilderProvider,
      Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider) {
    this.uiThemeProvider = uiThemeProvider;
    this.tableViewBuilderProvider = tableViewBuilderProvider;
    this.headerViewBuilderProvider = headerViewBuilderProvider;
  }

  public static MembersInjector<MaxDiffPanel> create(
      Provider<UiTheme> uiThemeProvider,
      Provider<BestWorstTableViewBuilder> tableViewBuilderProvider,
      Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider) {
    return new MaxDiffPanel_MembersInjector(
        uiThemeProvider, tableViewBuilderProvider, headerViewBuilderProvider);
  }

  @Override
  public void injectMembers(MaxDiffPanel instance) {
    instance.uiTheme = uiThemeProvider.get();
    // The panel receives the provider rather than a builder, so any builder it uses comes from
    // calling get() on this provider later.
    instance.tableViewBuilder = tableViewBuilderProvider;
    instance.headerViewBuilder = headerViewBuilderProvider;
  }

  public static void injectUiTheme(
      MaxDiffPanel instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }

  public static void injectTableViewBuilder(
      MaxDiffPanel instance,
      Provider<BestWorstTableViewBuilder> tableViewBuilderProvider) {
    instance.tableViewBuilder = tableViewBuilderProvider;
  }

  public static void injectHeaderViewBuilder(
      MaxDiffPanel instance,
      Provider<BestWorstHeaderViewBuilder> headerViewBuilderProvider) {
    instance.headerViewBuilder = headerViewBuilderProvider;
  }
}
