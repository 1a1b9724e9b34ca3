package com.calrelor.anywhere.di.modules;

import com.calrelor.anywhere.common.activities.ServiceStatusHelper;
import com.calrelor.baselib.common.system.ServiceStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the ServiceStatus.Agent binding. get() first takes a ServiceStatusHelper from the
 * injected provider and then passes it to the module's serviceStatusAgent, which returns the
 * helper unchanged, typed as the agent interface. The static serviceStatusAgent wraps that call in
 * checkNotNullFromProvides.
 */
public final class AnywhereActivityModule_ServiceStatusAgentFactory implements Factory<ServiceStatus.Agent> {
  private final AnywhereActivityModule module;

  private final Provider<ServiceStatusHelper> serviceStatusHelperProvider;

  public AnywhereActivityModule_ServiceStatusAgentFactory(AnywhereActivityModule module,
      Provider<ServiceStatusHelper> serviceStatusHelperProvider) {
    this.module = module;
    this.serviceStatusHelperProvider = serviceStatusHelperProvider;
  }

  @Override
  public ServiceStatus.Agent get() {
    // The provider is queried on every get(). Whether this yields a new helper or a shared one
    // depends on how the helper's own provider is scoped.
    return serviceStatusAgent(module, serviceStatusHelperProvider.get());
  }

  public static AnywhereActivityModule_ServiceStatusAgentFactory create(
      AnywhereActivityModule module, Provider<ServiceStatusHelper> serviceStatusHelperProvider) {
    return new AnywhereActivityModule_ServiceStatusAgentFactory(module, serviceStatusHelperProvider);
  }

  public static ServiceStatus.Agent serviceStatusAgent(AnywhereActivityModule instance,
      ServiceStatusHelper serviceStatusHelper) {
    return Preconditions.checkNotNullFromProvides(instance.serviceStatusAgent(serviceStatusHelper));
  }
}
