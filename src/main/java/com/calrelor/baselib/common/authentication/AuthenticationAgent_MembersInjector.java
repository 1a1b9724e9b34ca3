/*
 * Fills the nine dependency fields of an AuthenticationAgent that was created elsewhere, for
 * Dagger's MembersInjector interface. injectMembers resolves eight providers and passes each value
 * to its static setter, while the TrackEvent provider is stored as is. The static setters are
 * public and shared with AuthenticationAgent_Factory.get(), which calls them in the same order on
 * an object it has just built.
 */
package com.calrelor.baselib.common.authentication;

import com.calrelor.baselib.analytics.TrackEvent;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.services.Auth0StatusService;
import com.calrelor.baselib.services.SignInService;
import com.calrelor.baselib.services.SignOutService;
import com.calrelor.baselib.services.SignUpService;
import com.calrelor.baselib.services.ThirdPartyAccountService;
import com.calrelor.baselib.utils.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationAgent_MembersInjector implements MembersInjector<AuthenticationAgent> {
  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<SignInService> signInServiceProvider;

  private final Provider<SignUpService> signUpServiceProvider;

  private final Provider<SignOutService> signOutServiceProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider;

  /**
   * Kept as a provider because injectTrackEvent takes a Provider<TrackEvent>, not a resolved
   * TrackEvent.
   */
  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<Auth0StatusService> mAuth0StatusServiceProvider;

  private final Provider<Network> mNetworkProvider;

  /**
   * Keeps the providers without resolving them, so nothing is fetched until injectMembers runs.
   */
  public AuthenticationAgent_MembersInjector(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<SignOutService> signOutServiceProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<Auth0StatusService> mAuth0StatusServiceProvider,
      Provider<Network> mNetworkProvider) {
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.signInServiceProvider = signInServiceProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.persistentStoreProvider = persistentStoreProvider;
    this.thirdPartyAccountServiceProvider = thirdPartyAccountServiceProvider;
    this.trackEventProvider = trackEventProvider;
    this.mAuth0StatusServiceProvider = mAuth0StatusServiceProvider;
    this.mNetworkProvider = mNetworkProvider;
  }

  /**
   * Takes the same argument order as the constructor, and each call makes a new injector holding
   * the given providers.
   */
  public static MembersInjector<AuthenticationAgent> create(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<SignOutService> signOutServiceProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<Auth0StatusService> mAuth0StatusServiceProvider,
      Provider<Network> mNetworkProvider) {
    return new AuthenticationAgent_MembersInjector(auth0AuthenticatorProvider, signInServiceProvider, signUpServiceProvider, signOutServiceProvider, persistentStoreProvider, thirdPartyAccountServiceProvider, trackEventProvider, mAuth0StatusServiceProvider, mNetworkProvider);
  }

  @Override
  public void injectMembers(AuthenticationAgent instance) {
    // If a provider throws, the fields set by earlier lines stay set and later ones keep their old
    // values, because nothing is rolled back.
    injectAuth0Authenticator(instance, auth0AuthenticatorProvider.get());
    injectSignInService(instance, signInServiceProvider.get());
    injectSignUpService(instance, signUpServiceProvider.get());
    injectSignOutService(instance, signOutServiceProvider.get());
    injectPersistentStore(instance, persistentStoreProvider.get());
    injectThirdPartyAccountService(instance, thirdPartyAccountServiceProvider.get());
    injectTrackEvent(instance, trackEventProvider);
    injectMAuth0StatusService(instance, mAuth0StatusServiceProvider.get());
    injectMNetwork(instance, mNetworkProvider.get());
  }

  /**
   * Each setter is a single field write with no null check. The AuthenticationAgent fields must
   * stay non-private for this class to assign them.
   */
  public static void injectAuth0Authenticator(AuthenticationAgent instance,
      Auth0Authenticator auth0Authenticator) {
    instance.auth0Authenticator = auth0Authenticator;
  }

  public static void injectSignInService(AuthenticationAgent instance,
      SignInService signInService) {
    instance.signInService = signInService;
  }

  public static void injectSignUpService(AuthenticationAgent instance,
      SignUpService signUpService) {
    instance.signUpService = signUpService;
  }

  public static void injectSignOutService(AuthenticationAgent instance,
      SignOutService signOutService) {
    instance.signOutService = signOutService;
  }

  public static void injectPersistentStore(AuthenticationAgent instance,
      PersistentStore persistentStore) {
    instance.persistentStore = persistentStore;
  }

  public static void injectThirdPartyAccountService(AuthenticationAgent instance,
      ThirdPartyAccountService thirdPartyAccountService) {
    instance.thirdPartyAccountService = thirdPartyAccountService;
  }

  /**
   * Stores the provider itself, so no TrackEvent is created during injection.
   */
  public static void injectTrackEvent(AuthenticationAgent instance,
      Provider<TrackEvent> trackEvent) {
    instance.trackEvent = trackEvent;
  }

  public static void injectMAuth0StatusService(AuthenticationAgent instance,
      Auth0StatusService mAuth0StatusService) {
    instance.mAuth0StatusService = mAuth0StatusService;
  }

  /**
   * Each setter touches only its own field, so the order in which injectMembers and the factory
   * call them carries no dependency.
   */
  public static void injectMNetwork(AuthenticationAgent instance, Network mNetwork) {
    instance.mNetwork = mNetwork;
  }
}
