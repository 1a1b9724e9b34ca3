/*
 * Sets the context field of an existing TestSurveyConfigHelper. injectMembers takes the value from
 * the stored provider, while the static injectContext lets a caller that already holds a Context
 * pass it in directly.
 */
package com.calrelor.nretestsurvey.config;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSurveyConfigHelper_MembersInjector implements MembersInjector<TestSurveyConfigHelper> {
  private final Provider<Context> contextProvider;

  public TestSurveyConfigHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TestSurveyConfigHelper> create(Provider<Context> contextProvider) {
    return new TestSurveyConfigHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TestSurveyConfigHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(TestSurveyConfigHelper instance, Context context) {
    // Assigns the field directly, so it must be visible within this package; whatever value is
    // passed, including null, is stored unchanged.
    instance.context = context;
  }
}
