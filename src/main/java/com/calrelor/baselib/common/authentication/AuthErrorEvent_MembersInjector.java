/*
 * Sets the trackEvent field of an existing AuthErrorEvent, storing the TrackEvent provider rather
 * than a resolved instance.
 */
package com.calrelor.baselib.common.authentication;

import com.calrelor.baselib.analytics.TrackEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthErrorEvent_MembersInjector implements MembersInjector<AuthErrorEvent> {
  private final Provider<TrackEvent> trackEventProvider;

  public AuthErrorEvent_MembersInjector(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  public static MembersInjector<AuthErrorEvent> create(Provider<TrackEvent> trackEventProvider) {
    return new AuthErrorEvent_MembersInjector(trackEventProvider);
  }

  @Override
  public void injectMembers(AuthErrorEvent instance) {
    injectTrackEvent(instance, trackEventProvider);
  }

  public static void injectTrackEvent(AuthErrorEvent instance,
      Provider<TrackEvent> trackEvent) {
    // Because a Provider is stored, each later get() on it may yield a new or a shared TrackEvent,
    // depending on how that provider is bound.
    instance.trackEvent = trackEvent;
  }
}
