/*
 * Dagger factory for TestSurveyRunner: get() constructs it with the no-argument constructor, then
 * sets five fields (flow session monitor, repository, launcher, title helper and test survey
 * generator) through TestSurveyRunner_MembersInjector's static methods. Each get() asks every
 * provider once, so whether those objects are shared depends on the providers. The generator
 * provider can be backed by TestSurveyGenerator_Factory, which chains the two factories. The
 * runner's constructor runs before any of these fields is set.
 */
package com.calrelor.anywhere.debug;

import com.calrelor.anywhere.common.SurveyLauncher;
import com.calrelor.anywhere.repository.SurveyRepository;
import com.calrelor.anywhere.utils.SurveyTitleHelper;
import com.calrelor.nre.ui.FlowSessionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSurveyRunner_Factory implements Factory<TestSurveyRunner> {
  private final Provider<FlowSessionMonitor> flowSessionMonitorProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<SurveyLauncher> surveyLauncherProvider;

  private final Provider<SurveyTitleHelper> surveyTitleHelperProvider;

  /**
   * Supplies the generator built by the generator factory when wired to it.
   */
  private final Provider<TestSurveyGenerator> testSurveyGeneratorProvider;

  public TestSurveyRunner_Factory(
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

  @Override
  public TestSurveyRunner get() {
    // Fields are set in declaration order; nothing in this method depends on that order beyond
    // each value coming from its own provider.
    TestSurveyRunner instance = newInstance();
    TestSurveyRunner_MembersInjector.injectFlowSessionMonitor(instance, flowSessionMonitorProvider.get());
    TestSurveyRunner_MembersInjector.injectSurveyRepository(instance, surveyRepositoryProvider.get());
    TestSurveyRunner_MembersInjector.injectSurveyLauncher(instance, surveyLauncherProvider.get());
    TestSurveyRunner_MembersInjector.injectSurveyTitleHelper(instance, surveyTitleHelperProvider.get());
    TestSurveyRunner_MembersInjector.injectTestSurveyGenerator(instance, testSurveyGeneratorProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no dependency is fetched until get().
   */
  public static TestSurveyRunner_Factory create(
      Provider<FlowSessionMonitor> flowSessionMonitorProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<SurveyLauncher> surveyLauncherProvider,
      Provider<SurveyTitleHelper> surveyTitleHelperProvider,
      Provider<TestSurveyGenerator> testSurveyGeneratorProvider) {
    return new TestSurveyRunner_Factory(flowSessionMonitorProvider, surveyRepositoryProvider, surveyLauncherProvider, surveyTitleHelperProvider, testSurveyGeneratorProvider);
  }

  /**
   * Gives a bare runner whose five fields are still unset.
   */
  public static TestSurveyRunner newInstance() {
    return new TestSurveyRunner();
  }
}
