/*
 * Dagger factory for DiskCache.SurveyList. Each get() asks the Context provider for a Context and
 * builds a new instance, so nothing is reused between calls. create wraps a provider, and
 * newInstance builds directly from a given Context.
 */
package com.calrelor.anywhere.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCache_SurveyList_Factory implements Factory<DiskCache.SurveyList> {
  private final Provider<Context> contextProvider;

  public DiskCache_SurveyList_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiskCache.SurveyList get() {
    return newInstance(contextProvider.get());
  }

  public static DiskCache_SurveyList_Factory create(Provider<Context> contextProvider) {
    return new DiskCache_SurveyList_Factory(contextProvider);
  }

  public static DiskCache.SurveyList newInstance(Context context) {
    return new DiskCache.SurveyList(context);
  }
}
