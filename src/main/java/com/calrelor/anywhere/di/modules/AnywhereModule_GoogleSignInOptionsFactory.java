package com.calrelor.anywhere.di.modules;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles GoogleSignInOptions for Dagger. get() takes the server client id from the injected
 * String provider and passes it to the module, which builds the options; checkNotNullFromProvides
 * then guards the result. A new options object is built on every request.
 */
public final class AnywhereModule_GoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AnywhereModule module;

  private final Provider<String> serverClientIdProvider;

  public AnywhereModule_GoogleSignInOptionsFactory(AnywhereModule module,
      Provider<String> serverClientIdProvider) {
    this.module = module;
    this.serverClientIdProvider = serverClientIdProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // The @Named qualifier on the module parameter determines which String provider is wired in
    // here, namely the one named googleServerClientId rather than the unqualified Facebook id.
    return googleSignInOptions(module, serverClientIdProvider.get());
  }

  public static AnywhereModule_GoogleSignInOptionsFactory create(AnywhereModule module,
      Provider<String> serverClientIdProvider) {
    return new AnywhereModule_GoogleSignInOptionsFactory(module, serverClientIdProvider);
  }

  public static GoogleSignInOptions googleSignInOptions(AnywhereModule instance,
      String serverClientId) {
    return Preconditions.checkNotNullFromProvides(instance.googleSignInOptions(serverClientId));
  }
}
