/*
 * Creates AdvancedLogicEvaluator instances for dependency injection: get() asks the Context
 * provider for a context and builds a new evaluator on each call, so the factory itself shares no
 * instance.
 */
package com.calrelor.coreext.data.logic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedLogicEvaluator_Factory implements Factory<AdvancedLogicEvaluator> {
  private final Provider<Context> cProvider;

  public AdvancedLogicEvaluator_Factory(Provider<Context> cProvider) {
    this.cProvider = cProvider;
  }

  @Override
  public AdvancedLogicEvaluator get() {
    return newInstance(cProvider.get());
  }

  public static AdvancedLogicEvaluator_Factory create(Provider<Context> cProvider) {
    return new AdvancedLogicEvaluator_Factory(cProvider);
  }

  public static AdvancedLogicEvaluator newInstance(Context c) {
    return new AdvancedLogicEvaluator(c);
  }
}
