package com.calrelor.anywhere.di.modules;

import android.content.Context;

import com.calrelor.anywhere.db.SurveyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SurveyDatabase. get() pulls a Context from the provider and calls the module's
 * surveyDatabase, which delegates to SurveyDatabase.get(context); a null return is rejected by
 * checkNotNullFromProvides. This factory holds no instance of its own, so whether repeated calls
 * share one database depends entirely on SurveyDatabase.get.
 */
public final class AnywhereModule_SurveyDatabaseFactory implements Factory<SurveyDatabase> {
  private final AnywhereModule module;

  private final Provider<Context> contextProvider;

  public AnywhereModule_SurveyDatabaseFactory(AnywhereModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyDatabase get() {
    return surveyDatabase(module, contextProvider.get());
  }

  public static AnywhereModule_SurveyDatabaseFactory create(AnywhereModule module,
      Provider<Context> contextProvider) {
    return new AnywhereModule_SurveyDatabaseFactory(module, contextProvider);
  }

  public static SurveyDatabase surveyDatabase(AnywhereModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.surveyDatabase(context));
  }
}
