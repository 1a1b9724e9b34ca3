/*
 * Dagger members injector that sets QuestionLogic's evaluator field when QuestionLogic injects
 * itself through CoreExtInjector.
 */
package com.calrelor.coreext.data.logic;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QuestionLogic_MembersInjector implements MembersInjector<QuestionLogic> {
  private final Provider<AdvancedLogicEvaluator> evaluatorProvider;

  public QuestionLogic_MembersInjector(Provider<AdvancedLogicEvaluator> evaluatorProvider) {
    this.evaluatorProvider = evaluatorProvider;
  }

  public static MembersInjector<QuestionLogic> create(
      Provider<AdvancedLogicEvaluator> evaluatorProvider) {
    return new QuestionLogic_MembersInjector(evaluatorProvider);
  }

  @Override
  public void injectMembers(QuestionLogic instance) {
    // DoubleCheck.lazy creates the evaluator on the first get() and then returns that same
    // instance from this Lazy; each injectMembers call wraps a new Lazy.
    injectEvaluator(instance, DoubleCheck.lazy(evaluatorProvider));
  }

  public static void injectEvaluator(
      QuestionLogic instance, Lazy<AdvancedLogicEvaluator> evaluator) {
    instance.evaluator = evaluator;
  }
}
