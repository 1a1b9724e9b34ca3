/*
 * Dagger factory that builds a TestSurveyGenerator by calling its no-argument constructor and then
 * setting its context, config and config helper fields through the static methods of
 * TestSurveyGenerator_MembersInjector. Each get() asks every provider once, so any scoping comes
 * from the providers.
 */
package com.calrelor.anywhere.debug;

import android.content.Context;

import com.calrelor.nretestsurvey.config.TestSurveyConfig;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSurveyGenerator_Factory implements Factory<TestSurveyGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<TestSurveyConfig> configProvider;

  private final Provider<TestSurveyConfigHelper> configHelperProvider;

  public TestSurveyGenerator_Factory(
      Provider<Context> contextProvider,
      Provider<TestSurveyConfig> configProvider,
      Provider<TestSurveyConfigHelper> configHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public TestSurveyGenerator get() {
    // The constructor runs before any field is set, so these three fields are still unset while
    // the constructor runs.
    TestSurveyGenerator instance = newInstance();
    TestSurveyGenerator_MembersInjector.injectContext(instance, contextProvider.get());
    TestSurveyGenerator_MembersInjector.injectConfig(instance, configProvider.get());
    TestSurveyGenerator_MembersInjector.injectConfigHelper(instance, configHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers.
   */
  public static TestSurveyGenerator_Factory create(
      Provider<Context> contextProvider,
      Provider<TestSurveyConfig> configProvider,
      Provider<TestSurveyConfigHelper> configHelperProvider) {
    return new TestSurveyGenerator_Factory(contextProvider, configProvider, configHelperProvider);
  }

  /**
   * Returns an instance with no fields injected; get() fills them in.
   */
  public static TestSurveyGenerator newInstance() {
    return new TestSurveyGenerator();
  }
}
