/*
 * Fills three fields of an AnywhereApp that already exists: the app bootstrap, the bootstrap
 * controller and the session observable. injectMembers resolves each provider once, in that order,
 * and passes each value to a static setter that assigns the field directly. The setters are
 * public, so other wiring code can set a single field. Because the fields are written from outside
 * the class, AnywhereApp must keep them non-private and in this package.
 */
package com.calrelor.anywhere.application;

import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.foundation.system.BootstrapController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnywhereApp_MembersInjector implements MembersInjector<AnywhereApp> {
  private final Provider<AnywhereBootstrap> mAnywhereBootstrapProvider;

  private final Provider<BootstrapController> mBootstrapControllerProvider;

  private final Provider<SessionObservable> sessionMonitorProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public AnywhereApp_MembersInjector(Provider<AnywhereBootstrap> mAnywhereBootstrapProvider,
      Provider<BootstrapController> mBootstrapControllerProvider,
      Provider<SessionObservable> sessionMonitorProvider) {
    this.mAnywhereBootstrapProvider = mAnywhereBootstrapProvider;
    this.mBootstrapControllerProvider = mBootstrapControllerProvider;
    this.sessionMonitorProvider = sessionMonitorProvider;
  }

  public static MembersInjector<AnywhereApp> create(
      Provider<AnywhereBootstrap> mAnywhereBootstrapProvider,
      Provider<BootstrapController> mBootstrapControllerProvider,
      Provider<SessionObservable> sessionMonitorProvider) {
    return new AnywhereApp_MembersInjector(mAnywhereBootstrapProvider, mBootstrapControllerProvider, sessionMonitorProvider);
  }

  @Override
  public void injectMembers(AnywhereApp instance) {
    // Resolution happens on every injectMembers call, so injecting the same object twice fetches
    // from the providers again.
    injectMAnywhereBootstrap(instance, mAnywhereBootstrapProvider.get());
    injectMBootstrapController(instance, mBootstrapControllerProvider.get());
    injectSessionMonitor(instance, sessionMonitorProvider.get());
  }

  public static void injectMAnywhereBootstrap(AnywhereApp instance,
      AnywhereBootstrap mAnywhereBootstrap) {
    instance.mAnywhereBootstrap = mAnywhereBootstrap;
  }

  public static void injectMBootstrapController(AnywhereApp instance,
      BootstrapController mBootstrapController) {
    instance.mBootstrapController = mBootstrapController;
  }

  public static void injectSessionMonitor(AnywhereApp instance,
      SessionObservable sessionMonitor) {
    instance.sessionMonitor = sessionMonitor;
  }
}
