/*
 * Dagger factory for the unqualified IAnalyticsManager binding. Each get() obtains an
 * SMAnalyticsManager from the provider, routes it through AnalyticsModule.smManager and refuses a
 * null return.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.SMAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_SmManagerFactory implements Factory<IAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<SMAnalyticsManager> smmProvider;

  public AnalyticsModule_SmManagerFactory(AnalyticsModule module,
      Provider<SMAnalyticsManager> smmProvider) {
    this.module = module;
    this.smmProvider = smmProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // This factory caches no result, so each call makes a fresh request to smmProvider.
    return smManager(module, smmProvider.get());
  }

  public static AnalyticsModule_SmManagerFactory create(AnalyticsModule module,
      Provider<SMAnalyticsManager> smmProvider) {
    return new AnalyticsModule_SmManagerFactory(module, smmProvider);
  }

  public static IAnalyticsManager smManager(AnalyticsModule instance, SMAnalyticsManager smm) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.smManager(smm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
