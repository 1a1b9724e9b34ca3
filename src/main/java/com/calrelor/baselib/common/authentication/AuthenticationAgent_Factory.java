/*
 * Builds AuthenticationAgent objects for Dagger from nine providers covering the authenticator,
 * the account services, storage, event tracking and the network. get() calls the no-argument
 * constructor and then fills every field through the static setters of
 * AuthenticationAgent_MembersInjector. Eight dependencies are resolved right away. TrackEvent is
 * handed over as its provider, so the agent can resolve it later.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationAgent_Factory implements Factory<AuthenticationAgent> {
  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<SignInService> signInServiceProvider;

  private final Provider<SignUpService> signUpServiceProvider;

  private final Provider<SignOutService> signOutServiceProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<Auth0StatusService> mAuth0StatusServiceProvider;

  private final Provider<Network> mNetworkProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency; resolution waits for get().
   */
  public AuthenticationAgent_Factory(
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

  @Override
  public AuthenticationAgent get() {
    // The object exists before any dependency is resolved. If a provider throws during the steps
    // below, the half-filled object is dropped and the exception leaves get().
    AuthenticationAgent instance = newInstance();
    // Each call to get() asks every provider again, so whether two agents share an
    // Auth0Authenticator or a service depends only on how those providers are scoped.
    AuthenticationAgent_MembersInjector.injectAuth0Authenticator(instance, auth0AuthenticatorProvider.get());
    AuthenticationAgent_MembersInjector.injectSignInService(instance, signInServiceProvider.get());
    AuthenticationAgent_MembersInjector.injectSignUpService(instance, signUpServiceProvider.get());
    AuthenticationAgent_MembersInjector.injectSignOutService(instance, signOutServiceProvider.get());
    AuthenticationAgent_MembersInjector.injectPersistentStore(instance, persistentStoreProvider.get());
    AuthenticationAgent_MembersInjector.injectThirdPartyAccountService(instance, thirdPartyAccountServiceProvider.get());
    // TrackEvent is passed as its provider, so the agent receives no TrackEvent here and must call
    // get() on the provider when it needs one.
    AuthenticationAgent_MembersInjector.injectTrackEvent(instance, trackEventProvider);
    AuthenticationAgent_MembersInjector.injectMAuth0StatusService(instance, mAuth0StatusServiceProvider.get());
    AuthenticationAgent_MembersInjector.injectMNetwork(instance, mNetworkProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor and keeps the same argument order.
   */
  public static AuthenticationAgent_Factory create(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<SignInService> signInServiceProvider,
      Provider<SignUpService> signUpServiceProvider,
      Provider<SignOutService> signOutServiceProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<ThirdPartyAccountService> thirdPartyAccountServiceProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<Auth0StatusService> mAuth0StatusServiceProvider,
      Provider<Network> mNetworkProvider) {
    return new AuthenticationAgent_Factory(auth0AuthenticatorProvider, signInServiceProvider, signUpServiceProvider, signOutServiceProvider, persistentStoreProvider, thirdPartyAccountServiceProvider, trackEventProvider, mAuth0StatusServiceProvider, mNetworkProvider);
  }

  /**
   * Needs an accessible no-argument AuthenticationAgent constructor. An object built this way has
   * every injected field unset.
   */
  public static AuthenticationAgent newInstance() {
    return new AuthenticationAgent();
  }
}
