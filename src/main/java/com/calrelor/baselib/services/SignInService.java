/*
 * Gets session credentials. refreshSession returns the stored token and device id without a
 * request while the session is fresh; otherwise it asks the credential service for a refresh.
 * signIn and signInWithSso request credentials from an id token or an SSO token. A refresh error
 * that is a 401 whose body carries the no-device-data code makes the sign-out service handle a
 * revoked device, and the error still reaches the subscriber.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.model.Credential;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.utils.Threads;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class SignInService {

    @Inject CredentialApiService mCredentialApiService;
    /**
     * Lazy delays creating the sign-out service until a revoked device is seen; the factory's
     * DoubleCheck wrapper reuses the first instance it gets.
     */
    @Inject Lazy<SignOutService> mSignOutService;
    @Inject Auth0CredentialApiService mAuth0CredentialApiService;
    @Inject SessionObservable mSessionMonitor;
    @Inject PersistentStore mPersistentStore;

    @Inject
    public SignInService() {}

    public Observable<Credential> refreshSession() {
        if (mSessionMonitor.isFresh()) {
            Timber.d("skip refreshing token");
            // resolve with current credential...
            return Observable.just(new Credential(null,
                    mPersistentStore.getCredentialToken(),
                    mPersistentStore.getCredentialDeviceId()));
        } else {
            return mCredentialApiService.getCredential(request -> request.setRefreshSession())
                    .doOnError(e -> {
                Timber.e(e, "refreshSession failed" + Threads.logCurrent());
                final SmError error = SmException.toSmError(e);
                // The null check covers errors for which toSmError returns no SmError; those skip
                // the revoke handling.
                if (error != null && error.statusCode == 401 &&
                        error.bodyContains(SmError.BODY_ERROR_CODE_NO_DEVICE_DATA_FOUND)) {
                    Timber.e("Device revoked during session refresh; clear credential - http code: "
                            + error.statusCode + ", message: " + error.responseBody);
                    // clear credential to accommodate "revoked" scenario...
                    mSignOutService.get().onRevokeDevice(error);
                }
            });
        }
    }

    public Observable<Credential> signIn(String idToken) {
        return mAuth0CredentialApiService.getCredential(request -> request.setSignIn(idToken));
    }

    public Observable<Credential> signInWithSso(String ssoToken) {
        return mCredentialApiService.getCredential(request -> request.setSsoSignIn(ssoToken));
    }
}
