/*
 * Sets the context, config and configHelper fields of an existing TestSurveyGenerator.
 * injectMembers pulls one value from each provider and assigns them in a fixed order. The static
 * per-field methods also serve TestSurveyGenerator_Factory, which sets the same three fields right
 * after construction. They write the fields directly, so those fields must stay visible within
 * this package and must not be final.
 */
package com.calrelor.anywhere.debug;

import android.content.Context;

import com.calrelor.nretestsurvey.config.TestSurveyConfig;
import com.calrelor.nretestsurvey.config.TestSurveyConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSurveyGenerator_MembersInjector implements MembersInjector<TestSurveyGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<TestSurveyConfig> configProvider;

  private final Provider<TestSurveyConfigHelper> configHelperProvider;

  public TestSurveyGenerator_MembersInjector(
      Provider<Context> contextProvider,
      Provider<TestSurveyConfig> configProvider,
      Provider<TestSurveyConfigHelper> configHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.configHelperProvider = configHelperProvider;
  }

  public static MembersInjector<TestSurveyGenerator> create(
      Provider<Context> contextProvider,
      Provider<TestSurveyConfig> configProvider,
      Provider<TestSurveyConfigHelper> configHelperProvider) {
    return new TestSurveyGenerator_MembersInjector(contextProvider, configProvider, configHelperProvider);
  }

  @Override
  public void injectMembers(TestSurveyGenerator instance) {
    // Each provider is queried once per call, so injecting the same instance twice overwrites its
    // fields with whatever the providers return then.
    injectContext(instance, contextProvider.get());
    injectConfig(instance, configProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
  }

  /**
   * Plain assignment with no null check; a null from a provider is stored as is.
   */
  public static void injectContext(TestSurveyGenerator instance, Context context) {
    instance.context = context;
  }

  public static void injectConfig(TestSurveyGenerator instance, TestSurveyConfig config) {
    instance.config = config;
  }

  public static void injectConfigHelper(
      TestSurveyGenerator instance, TestSurveyConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }
}
