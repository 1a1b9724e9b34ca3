/*
 * Sets the session observable and persistent store on an EnvironmentConfig.InjectHolder from their
 * providers. injectMembers calls each provider once and assigns the value through a static setter.
 * The setters write the holder's fields directly, which requires them to be reachable from this
 * package. Unlike the sign-out entry, these values are resolved right away and are not wrapped in
 * Lazy.
 */
package com.calrelor.baselib.common.system;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentConfig_InjectHolder_MembersInjector implements MembersInjector<EnvironmentConfig.InjectHolder> {
  /**
   * Provider names follow the holder's field names, sessionObserver and persistentStore, which
   * have no m prefix.
   */
  private final Provider<SessionObservable> sessionObserverProvider;
  private final Provider<PersistentStore> persistentStoreProvider;

  public EnvironmentConfig_InjectHolder_MembersInjector(
      Provider<SessionObservable> sessionObserverProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    this.sessionObserverProvider = sessionObserverProvider;
    this.persistentStoreProvider = persistentStoreProvider;
  }

  public static MembersInjector<EnvironmentConfig.InjectHolder> create(
      Provider<SessionObservable> sessionObserverProvider,
      Provider<PersistentStore> persistentStoreProvider) {
    return new EnvironmentConfig_InjectHolder_MembersInjector(sessionObserverProvider, persistentStoreProvider);
  }

  /**
   * Each call asks both providers again and overwrites whatever the holder already held.
   */
  @Override
  public void injectMembers(EnvironmentConfig.InjectHolder instance) {
    injectSessionObserver(instance, sessionObserverProvider.get());
    injectPersistentStore(instance, persistentStoreProvider.get());
  }

  /**
   * Plain assignment; any checks are left to the holder's users.
   */
  public static void injectSessionObserver(EnvironmentConfig.InjectHolder instance,
      SessionObservable sessionObserver) {
    instance.sessionObserver = sessionObserver;
  }

  public static void injectPersistentStore(EnvironmentConfig.InjectHolder instance,
      PersistentStore persistentStore) {
    instance.persistentStore = persistentStore;
  }
}
