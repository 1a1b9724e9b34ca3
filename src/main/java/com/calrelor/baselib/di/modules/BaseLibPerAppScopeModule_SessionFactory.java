/*
 * Binds ISession requests to a ServiceSession. Each get takes a ServiceSession from its provider
 * and returns it through the module as an ISession, so the scoping of the ServiceSession provider
 * decides whether callers share one session.
 */
package com.calrelor.baselib.di.modules;

import com.calrelor.baselib.common.ISession;
import com.calrelor.baselib.common.ServiceSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLibPerAppScopeModule_SessionFactory implements Factory<ISession> {
  private final BaseLibPerAppScopeModule module;

  private final Provider<ServiceSession> sessionProvider;

  public BaseLibPerAppScopeModule_SessionFactory(BaseLibPerAppScopeModule module,
      Provider<ServiceSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ISession get() {
    // The provider is asked on every call; this factory keeps no instance of its own.
    return session(module, sessionProvider.get());
  }

  public static BaseLibPerAppScopeModule_SessionFactory create(BaseLibPerAppScopeModule module,
      Provider<ServiceSession> sessionProvider) {
    return new BaseLibPerAppScopeModule_SessionFactory(module, sessionProvider);
  }

  public static ISession session(BaseLibPerAppScopeModule instance, ServiceSession session) {
    return Preconditions.checkNotNullFromProvides(instance.session(session));
  }
}
