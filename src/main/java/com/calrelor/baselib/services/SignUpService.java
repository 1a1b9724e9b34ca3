package com.calrelor.baselib.services;

import com.calrelor.baselib.model.Credential;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignUpService {
    @Inject Auth0CredentialApiService mAuth0CredentialApiService;

    /**
     * Sign up users.
     */
    @Inject
    public SignUpService() {
        // explicit for @Inject constructor (for Dagger).
    }

    /**
     * Signs a user up via sign up credential.
     *
     * @param signUp SignUp credential.
     * @return an {@code Observable} that emits a {@code Credential}.
     */
    public Observable<Credential> signUp(final String signUp) {
        // The lambda only sets the sign-up value on the request input. signUp is passed through
        // unchanged, with no null or empty check here.
        return mAuth0CredentialApiService.getCredential(
                i -> i.setSignUp(signUp));
    }
}
