/*
 * Dagger factory for the "mixpanel"-qualified IAnalyticsManager binding. On each get() it pulls a
 * MixpanelAnalyticsManager from its provider, passes it through the module's provides method and
 * rejects a null result.
 */
package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.analytics.IAnalyticsManager;
import com.calrelor.anywhere.analytics.MixpanelAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_MixpanelManagerFactory implements Factory<IAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<MixpanelAnalyticsManager> mixpanelManagerProvider;

  public AnalyticsModule_MixpanelManagerFactory(AnalyticsModule module,
      Provider<MixpanelAnalyticsManager> mixpanelManagerProvider) {
    this.module = module;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // Nothing is cached here, so every call reaches the provider; whether that yields the same
    // instance depends on how the provider is scoped.
    return mixpanelManager(module, mixpanelManagerProvider.get());
  }

  public static AnalyticsModule_MixpanelManagerFactory create(AnalyticsModule module,
      Provider<MixpanelAnalyticsManager> mixpanelManagerProvider) {
    return new AnalyticsModule_MixpanelManagerFactory(module, mixpanelManagerProvider);
  }

  public static IAnalyticsManager mixpanelManager(AnalyticsModule instance,
      MixpanelAnalyticsManager mixpanelManager) {
    // Throws a NullPointerException carrying this message if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.mixpanelManager(mixpanelManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
