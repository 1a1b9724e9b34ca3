/*
 * Supplies DebugDrawerDelegate objects to Dagger. get() creates one with the no-argument
 * constructor, then fills its activity field from the provider through the members injector.
 * newInstance() alone leaves that field unset.
 */
package com.calrelor.foundation.debug.widget;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugDrawerDelegate_Factory implements Factory<DebugDrawerDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  public DebugDrawerDelegate_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DebugDrawerDelegate get() {
    DebugDrawerDelegate instance = newInstance();
    // The provider is asked on each get(), so each delegate receives whatever activity the
    // provider currently yields.
    DebugDrawerDelegate_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static DebugDrawerDelegate_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new DebugDrawerDelegate_Factory(activityProvider);
  }

  public static DebugDrawerDelegate newInstance() {
    return new DebugDrawerDelegate();
  }
}
