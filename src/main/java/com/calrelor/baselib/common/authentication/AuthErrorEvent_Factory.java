/*
 * Creates AuthErrorEvent objects for Dagger. It calls the no-argument constructor and then sets
 * the trackEvent field through AuthErrorEvent_MembersInjector.
 */
package com.calrelor.baselib.common.authentication;

import com.calrelor.baselib.analytics.TrackEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthErrorEvent_Factory implements Factory<AuthErrorEvent> {
  private final Provider<TrackEvent> trackEventProvider;

  public AuthErrorEvent_Factory(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public AuthErrorEvent get() {
    AuthErrorEvent instance = newInstance();
    // The provider itself is passed rather than a TrackEvent taken from it, so no TrackEvent is
    // built here; the event gets one only when it calls the provider.
    AuthErrorEvent_MembersInjector.injectTrackEvent(instance, trackEventProvider);
    return instance;
  }

  public static AuthErrorEvent_Factory create(Provider<TrackEvent> trackEventProvider) {
    return new AuthErrorEvent_Factory(trackEventProvider);
  }

  public static AuthErrorEvent newInstance() {
    return new AuthErrorEvent();
  }
}
