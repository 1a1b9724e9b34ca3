/*
 * Builds TestSurveyConfigHelper objects for Dagger: get creates a fresh instance with newInstance,
 * then sets its context through the members injector before returning it.
 */
package com.calrelor.nretestsurvey.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSurveyConfigHelper_Factory implements Factory<TestSurveyConfigHelper> {
  private final Provider<Context> contextProvider;

  public TestSurveyConfigHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TestSurveyConfigHelper get() {
    TestSurveyConfigHelper instance = newInstance();
    // The Context is requested from the provider on every get call, and this factory keeps no
    // copy, so each helper receives whatever the provider returns at that moment.
    TestSurveyConfigHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TestSurveyConfigHelper_Factory create(Provider<Context> contextProvider) {
    return new TestSurveyConfigHelper_Factory(contextProvider);
  }

  public static TestSurveyConfigHelper newInstance() {
    return new TestSurveyConfigHelper();
  }
}
