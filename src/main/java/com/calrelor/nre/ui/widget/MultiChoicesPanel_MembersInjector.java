/*
 * Dagger members injector for MultiChoicesPanel: it holds one provider per injected field and, in
 * injectMembers, writes each value straight into the panel's package-visible fields. The static
 * inject methods let other generated code set a single field without building an injector.
 */
package com.calrelor.nre.ui.widget;

import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.TagMatcher;
import com.calrelor.nre.util.TestingIdentifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiChoicesPanel_MembersInjector implements MembersInjector<MultiChoicesPanel> {
  /**
   * Provider fields are set once in the constructor and read on every injectMembers call, so each
   * injection asks the providers anew.
   */
  private final Provider<TagMatcher> mTagMatcherProvider;

  private final Provider<EditTextCoordinator> mCoordinatorProvider;

  private final Provider<TestingIdentifier> testingIdentifierProvider;

  private final Provider<UiTheme> uiThemeProvider;

  public MultiChoicesPanel_MembersInjector(
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> uiThemeProvider) {
    this.mTagMatcherProvider = mTagMatcherProvider;
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.testingIdentifierProvider = testingIdentifierProvider;
    this.uiThemeProvider = uiThemeProvider;
  }

  public static MembersInjector<MultiChoicesPanel> create(
      Provider<TagMatcher> mTagMatcherProvider,
      Provider<EditTextCoordinator> mCoordinatorProvider,
      Provider<TestingIdentifier> testingIdentifierProvider,
      Provider<UiTheme> uiThemeProvider) {
    return new MultiChoicesPanel_MembersInjector(
        mTagMatcherProvider, mCoordinatorProvider, testingIdentifierProvider, uiThemeProvider);
  }

  @Override
  public void injectMembers(final MultiChoicesPanel instance) {
    injectMTagMatcher(instance, mTagMatcherProvider.get());
    injectMCoordinator(instance, mCoordinatorProvider.get());
    // The TestingIdentifier provider itself is stored rather than one value, so the panel can get
    // an instance later when it needs one.
    injectTestingIdentifierProvider(instance, testingIdentifierProvider);
    injectUiTheme(instance, uiThemeProvider.get());
  }

  /**
   * Plain field writes; they work only because this class shares the panel's package and the
   * target fields are not private.
   */
  public static void injectMTagMatcher(MultiChoicesPanel instance, TagMatcher mTagMatcher) {
    instance.mTagMatcher = mTagMatcher;
  }

  public static void injectMCoordinator(MultiChoicesPanel instance, EditTextCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectTestingIdentifierProvider(MultiChoicesPanel instance,
      Provider<TestingIdentifier> testingIdentifierProvider) {
    instance.testingIdentifierProvider = testingIdentifierProvider;
  }

  public static void injectUiTheme(MultiChoicesPanel instance, UiTheme uiTheme) {
    instance.uiTheme = uiTheme;
  }
}
