/*
 * Assigns the helper field of an existing TestSurveyConfig. injectMembers pulls a helper from the
 * provider, and TestSurveyConfig_Factory also calls the static injectHelper, so both paths set the
 * field the same way.
 */
package com.calrelor.nretestsurvey.config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSurveyConfig_MembersInjector implements MembersInjector<TestSurveyConfig> {
  private final Provider<TestSurveyConfigHelper> helperProvider;

  public TestSurveyConfig_MembersInjector(Provider<TestSurveyConfigHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<TestSurveyConfig> create(
      Provider<TestSurveyConfigHelper> helperProvider) {
    return new TestSurveyConfig_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(TestSurveyConfig instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(TestSurveyConfig instance, TestSurveyConfigHelper helper) {
    // Replaces any helper already present, so repeated injection leaves the most recently provided
    // helper.
    instance.helper = helper;
  }
}
