package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.utils.Network;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignOutService {
    @Inject SignOutApiService mApiService;
    @Inject Network mNetwork;
    @Inject PersistentStore mPersistentStore;

    /**
     * Signs out user and clear sign in session.
     */
    @Inject
    public SignOutService() {
        // explicit for @Inject constructor (for Dagger).
    }

    /**
     * The local credential is cleared before the server call is even subscribed. The user is
     * signed out locally even if the returned Observable fails or is never subscribed. The token
     * is read first and passed along.
     */
    public Observable<String> signOut() {
        String bearerToken = mNetwork.getBearerToken();
        clearCredential();
        return mApiService.defer(bearerToken);
    }

    /**
     * Clears locally and emits signed-out with no server request.
     */
    public void onDeleteUser() {
        clearCredential();
        mApiService.notifySignedOut();
    }

    /**
     * Clears the stored credential and notifies about the device revocation.
     *
     * @param error The revocation details.
     */
    public void onRevokeDevice(SmError error) {
        clearCredential();
        mApiService.notifyDeviceRevoked(error);
    }

    private void clearCredential() {
        mPersistentStore.clearCredential();
    }
}
