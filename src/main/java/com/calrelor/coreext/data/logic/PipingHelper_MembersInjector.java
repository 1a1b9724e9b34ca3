/*
 * Sets evaluator and handler on a PipingHelper. The evaluator is wrapped in DoubleCheck.lazy, so
 * it is obtained on the first get() and reused after that, while the handler is taken from its
 * provider straight away. PipingHelper.resolveVariables requests this injection when its evaluator
 * is null, so both fields are set together before VariablesResolver uses them.
 */
package com.calrelor.coreext.data.logic;

import android.os.Handler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PipingHelper_MembersInjector implements MembersInjector<PipingHelper> {
  private final Provider<AdvancedLogicEvaluator> evaluatorProvider;

  private final Provider<Handler> handlerProvider;

  public PipingHelper_MembersInjector(
      Provider<AdvancedLogicEvaluator> evaluatorProvider, Provider<Handler> handlerProvider) {
    this.evaluatorProvider = evaluatorProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<PipingHelper> create(
      Provider<AdvancedLogicEvaluator> evaluatorProvider, Provider<Handler> handlerProvider) {
    return new PipingHelper_MembersInjector(evaluatorProvider, handlerProvider);
  }

  @Override
  public void injectMembers(PipingHelper instance) {
    injectEvaluator(instance, DoubleCheck.lazy(evaluatorProvider));
    // Unlike the evaluator, the handler is obtained at injection time.
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectEvaluator(
      PipingHelper instance, Lazy<AdvancedLogicEvaluator> evaluator) {
    instance.evaluator = evaluator;
  }

  public static void injectHandler(PipingHelper instance, Handler handler) {
    instance.handler = handler;
  }
}
