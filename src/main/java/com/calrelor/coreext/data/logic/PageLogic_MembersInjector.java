/*
 * Sets PageLogic.evaluator from a provider. It wraps the provider in DoubleCheck.lazy, so the
 * evaluator is obtained on the first get() and that same object is returned after that. PageLogic
 * requests this injection whenever its evaluator is still null.
 */
package com.calrelor.coreext.data.logic;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PageLogic_MembersInjector implements MembersInjector<PageLogic> {
  private final Provider<AdvancedLogicEvaluator> evaluatorProvider;

  public PageLogic_MembersInjector(Provider<AdvancedLogicEvaluator> evaluatorProvider) {
    this.evaluatorProvider = evaluatorProvider;
  }

  public static MembersInjector<PageLogic> create(
      Provider<AdvancedLogicEvaluator> evaluatorProvider) {
    return new PageLogic_MembersInjector(evaluatorProvider);
  }

  @Override
  public void injectMembers(PageLogic instance) {
    // Each call makes a new Lazy, so caching holds per injected PageLogic, not across instances.
    injectEvaluator(instance, DoubleCheck.lazy(evaluatorProvider));
  }

  public static void injectEvaluator(
      PageLogic instance, Lazy<AdvancedLogicEvaluator> evaluator) {
    instance.evaluator = evaluator;
  }
}
