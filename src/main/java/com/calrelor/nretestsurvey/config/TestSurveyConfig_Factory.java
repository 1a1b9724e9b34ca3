/*
 * Creates TestSurveyConfig objects for Dagger by building a fresh instance with newInstance and
 * then assigning its helper obtained from helperProvider.
 */
package com.calrelor.nretestsurvey.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSurveyConfig_Factory implements Factory<TestSurveyConfig> {
  private final Provider<TestSurveyConfigHelper> helperProvider;

  public TestSurveyConfig_Factory(Provider<TestSurveyConfigHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TestSurveyConfig get() {
    TestSurveyConfig instance = newInstance();
    // The helper is set before the instance is returned, so callers of get never receive an object
    // whose helper this factory has left unset.
    TestSurveyConfig_MembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }

  public static TestSurveyConfig_Factory create(Provider<TestSurveyConfigHelper> helperProvider) {
    return new TestSurveyConfig_Factory(helperProvider);
  }

  public static TestSurveyConfig newInstance() {
    return new TestSurveyConfig();
  }
}
