/*
 * Fills the activity field of an existing DebugDrawerDelegate. injectMembers asks the stored
 * provider for an AppCompatActivity and passes it to the static injectActivity.
 * DebugDrawerDelegate_Factory also calls injectActivity directly with the activity it has already
 * fetched.
 */
package com.calrelor.foundation.debug.widget;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugDrawerDelegate_MembersInjector implements MembersInjector<DebugDrawerDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  public DebugDrawerDelegate_MembersInjector(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<DebugDrawerDelegate> create(
      Provider<AppCompatActivity> activityProvider) {
    return new DebugDrawerDelegate_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(DebugDrawerDelegate instance) {
    injectActivity(instance, activityProvider.get());
  }

  public static void injectActivity(DebugDrawerDelegate instance, AppCompatActivity activity) {
    // Direct assignment requires the activity field to be visible from this package.
    instance.activity = activity;
  }
}
