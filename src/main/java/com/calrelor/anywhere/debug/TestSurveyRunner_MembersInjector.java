/*
 * Sets the five dependency fields of an existing TestSurveyRunner: flow session monitor, survey
 * repository, survey launcher, title helper and test survey generator. injectMembers fetches one
 * value from each provider and assigns it by direct field write. The static per-field methods are
 * shared with TestSurveyRunner_Factory, which calls them right after construction, so both paths
 * set the same fields the same way. Because the writes are direct, the runner's fields must stay
 * reachable from this package and must not be final. Calling injectMembers again replaces every
 * field with fresh provider results.
 */
package com.calrelor.anywhere.debug;

import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSurveyRunner_MembersInjector implements MembersInjector<TestSurveyRunner> {
  private final Provider<FlowSessionMonitor> flowSessionMonitorProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SurveyLauncher> surveyLauncherProvider;

  private final Provider<SurveyTitleHelper> surveyTitleHelperProvider;

  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public TestSurveyRunner_MembersInjector(
      Provider<FlowSessionMonitor> flowSessionMonitorProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SurveyLauncher> surveyLauncherProvider,
      Provider<SurveyTitleHelper> surveyTitleHelperProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    this.flowSessionMonitorProvider = flowSessionMonitorProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.surveyLauncherProvider = surveyLauncherProvider;
    this.surveyTitleHelperProvider = surveyTitleHelperProvider;
    this.testSurveyGeneratorProvider = testSurveyGeneratorProvider;
  }

  public static MembersInjector<TestSurveyRunner> create(
      Provider<FlowSessionMonitor> flowSessionMonitorProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SurveyLauncher> surveyLauncherProvider,
      Provider<SurveyTitleHelper> surveyTitleHelperProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new TestSurveyRunner_MembersInjector(flowSessionMonitorProvider, surveyRepositoryProvider, surveyLauncherProvider, surveyTitleHelperProvider, testSurveyGeneratorProvider);
  }

  @Override
  public void injectMembers(TestSurveyRunner instance) {
    // One provider call per field on every invocation; any laziness or caching lives in the
    // providers.
    injectFlowSessionMonitor(instance, flowSessionMonitorProvider.get());
    injectSurveyRepository(instance, surveyRepositoryProvider.get());
    injectSurveyLauncher(instance, surveyLauncherProvider.get());
    injectSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
    injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
  }

  /**
   * Direct assignment with no null check; the runner sees exactly what the provider returned.
   */
  public static void injectFlowSessionMonitor(
      TestSurveyRunner instance, FlowSessionMonitor flowSessionMonitor) {
    instance.flowSessionMonitor = flowSessionMonitor;
  }

  public static void injectSurveyRepository(
      TestSurveyRunner instance, SurveyRepository surveyRepository) {
    instance.surveyRepository = surveyRepository;
  }

  public static void injectSurveyLauncher(TestSurveyRunner instance, SurveyLauncher surveyLauncher) {
    instance.surveyLauncher = surveyLauncher;
  }

  public static void injectSurveyTitleHelper(
      TestSurveyRunner instance, SurveyTitleHelper surveyTitleHelper) {
    instance.surveyTitleHelper = surveyTitleHelper;
  }

  /**
   * The generator passed here is itself built by field injection when it comes from
   * TestSurveyGenerator_Factory.
   */
  public static void injectTestSurveyGenerator(
      TestSurveyRunner instance, TestSurveyGenerator testSurveyGenerator) {
    instance.testSurveyGenerator = testSurveyGenerator;
  }
}
