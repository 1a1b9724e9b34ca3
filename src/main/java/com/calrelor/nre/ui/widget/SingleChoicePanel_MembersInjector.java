/*
 * Fills the injectable fields of a SingleChoicePanel from four Dagger providers. injectMembers
 * resolves the TagMatcher, EditTextCoordinator and UiTheme providers and assigns the results. It
 * stores the TestingIdentifier provider itself, so no identifier is obtained at injection time.
 * The static setters assign one field each and can be called on their own.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleChoicePanel_MembersInjector implements MembersInjector<SingleChoicePanel> {
  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public SingleChoicePanel_MembersInjector(
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> uiThemeProvider) {
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  public static MembersInjector<SingleChoicePanel> create(
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> uiThemeProvider) {
    // Same result as calling the constructor with the providers in this order.
    return new SingleChoicePanel_MembersInjector(mTagMatcherProvider, mCoordinatorProvider, testingIdentifierProvider, uiThemeProvider);
  }

  @Override
  public void injectMembers(SingleChoicePanel instance) {
    // One get() per dependency per call; sharing across panels depends on the binding scope.
    injectMTagMatcher(instance, mTagMatcherProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    // The panel keeps the provider and can resolve it later, once or several times.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    injectUiTheme(instance, uiThemeProvider.get());
  }

  public static void injectMTagMatcher(SingleChoicePanel instance, TagMatcher mTagMatcher) {
    // Writes the field directly, so it must not be private in SingleChoicePanel.
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectMCoordinator(
      SingleChoicePanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(SingleChoicePanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static void injectUiTheme(SingleChoicePanel instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }
}
