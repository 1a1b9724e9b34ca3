/*
 * Supplies app-level storage and sign-in objects to Dagger. It provides a SurveyDatabase taken
 * from a Context, Google sign-in options, a Google server client id and a Facebook app id read
 * from ApiKeyStore tokens, and an Auth0 configuration with region-specific values. The Google
 * options receive the client id through the @Named("googleServerClientId") qualifier, so the name
 * on the parameter and the name on the provider must stay identical.
 */
package com.calrelor.anywhere.di.modules;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.calrelor.anywhere.R;
import com.calrelor.anywhere.application.ApiKeyStore;
import com.calrelor.anywhere.db.SurveyDatabase;
import com.calrelor.baselib.common.authentication.Auth0Configuration;
import com.calrelor.baselib.common.authentication.AuthOrigin;

import dagger.Provides;

import javax.inject.Named;

import java.util.HashMap;

@dagger.Module
public class AnywhereModule {

    @Provides
    public SurveyDatabase surveyDatabase(Context context) {
        return SurveyDatabase.get(context);
    }

    /**
     * Starts from the default sign-in settings and additionally requests a server auth code for
     * the given client id plus the user's email address.
     */
    @Provides
    public GoogleSignInOptions googleSignInOptions(@Named("googleServerClientId") String serverClientId) {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(serverClientId)
                .requestEmail()
                .build();
    }

    @Provides
    @Named("googleServerClientId")
    public String googleServerClientId() {
        return ApiKeyStore.Token.GoogleServerClientId.get();
    }

    /**
     * This String binding has no qualifier, so a second unqualified String provider in the same
     * graph would conflict with it.
     */
    @Provides
    public String facebookAppId() {
        return ApiKeyStore.Token.FacebookAppId.get();
    }

    @Provides
    Auth0Configuration auth0Configuration(Context context) {
        // Builds two maps keyed by AuthOrigin, one for domains and one for client ids, each
        // holding an EU and a US entry. The constructor takes clientId before domain. The scheme
        // comes from a string resource, which is why a Context is needed.
        HashMap<AuthOrigin, String> domain = new HashMap<>();
        domain.put(AuthOrigin.EU, ApiKeyStore.Token.Auth0EUDomain.get());
        domain.put(AuthOrigin.US, ApiKeyStore.Token.Auth0USDomain.get());
        HashMap<AuthOrigin, String> clientId = new HashMap<>();
        clientId.put(AuthOrigin.EU, ApiKeyStore.Token.Auth0EUClientId.get());
        clientId.put(AuthOrigin.US, ApiKeyStore.Token.Auth0USClientId.get());

        return new Auth0Configuration(clientId, domain, context.getString(R.string.Auth0Scheme));
    }
}
