/*
 * Sends the sign-out request for a bearer token and tells the session observable that the user is
 * signed out, whatever the outcome. defer postpones all work until subscription. A blank token
 * skips the network and only emits the signed-out event, while a non-empty token goes through
 * Services.observeApi, with fromApi issuing a DELETE on /token that carries the token as the
 * Authorization header.
 */
package com.calrelor.baselib.services;

import android.text.TextUtils;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.di.AuthGateway;
import com.calrelor.baselib.model.SmError;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.Threads;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

class SignOutApiService implements ApiService<String, String> {

    @Inject PersistentStore mPersistentStore;
    @Inject SessionObservable mSessionMonitor;
    @Inject @AuthGateway HttpGateway mGateway;

    @Inject
    SignOutApiService() {
    }

    @Override
    public Observable<String> defer(String bearerToken) {
        return Observable.defer(() -> {
            // We can't sign out with empty token, but we still need to notify user signed out.
            if (TextUtils.isEmpty(bearerToken)) {
                Timber.e("can't sign out with empty bearer token; just clean up user data and cache." +
                        Threads.logCurrent());
                notifySignedOut();
                // Emits a single empty string and completes, the same value fromApi maps a
                // successful response to, so subscribers see one result shape in both cases.
                return Observable.just("");
            }
            return Services.observeApi(this, bearerToken, "sign out");
        });
    }

    @Override
    public Observable<String> fromApi(String bearerToken) {
        Map<String, String> headers = new HashMap<>();
        // The header value is the token exactly as passed in; no scheme prefix is added here.
        headers.put("Authorization", bearerToken);
        // doOnError runs the notification but still passes the error downstream, so subscribers
        // get both the signed-out event and the failure; on success map notifies and then replaces
        // the response body with "".
        return mGateway.path("/token").headers(headers).delete()
                // Regardless the result, log user out immediately.
                .doOnError(throwable -> notifySignedOut())
                .map(s -> { notifySignedOut(); return ""; });
    }

    void notifySignedOut() {
        mSessionMonitor.emitSignedOut();
    }

    /**
     * Notifies that the device was revoked.
     *
     * @param error The details about the reason of the revocation.
     */
    void notifyDeviceRevoked(SmError error) {
        mSessionMonitor.emitDeviceRevoked(error);
    }

    @Override
    public Observable<String> fromCache(String s) {
        return null;
    }

    @Override
    public String parseResponse(String s) throws SmException {
        return null;
    }

    @Override
    public void toCache(String s, String s2) throws SmException {
        // no cache;
    }
}
