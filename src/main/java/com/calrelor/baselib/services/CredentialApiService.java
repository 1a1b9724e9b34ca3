/*
 * Obtains a credential from the /token endpoint and announces it to the session monitor.
 * getCredential first asks NonceApiService for a nonce and builds a CredentialApiInput with it. It
 * lets the caller fill in the rest, then runs the request through Services.observeApi via defer.
 * fromApi posts the input parameters as JSON and parses the reply with the error handler. It then
 * stores the credential and emits either a signed-in or a session-refreshed event.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.di.AuthGateway;
import com.calrelor.baselib.model.Credential;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.SmConsumer;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

import timber.log.Timber;

class CredentialApiService implements ApiService<CredentialApiInput, Credential> {
    @Inject @AuthGateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;
    @Inject PersistentStore mPersistentStore;
    @Inject NonceApiService mNonceApiService;
    @Inject Provider<CredentialApiInput> mInputProvider;
    @Inject SessionObservable mSessionMonitor;

    @Inject
    CredentialApiService() {}

    @Override
    public Observable<Credential> defer(CredentialApiInput input) {
        // Observable.defer postpones the work until subscription, so each subscriber triggers its
        // own request and the log label is built at that moment.
        return Observable.defer(() -> Services.observeApi(this, input, "refresh credential: " + input));
    }

    @Override
    public Observable<Credential> fromCache(CredentialApiInput input) {
        return null;
    }

    @Override
    public void toCache(CredentialApiInput input, Credential cache) throws SmException {

    }

    @Override
    public Observable<Credential> fromApi(CredentialApiInput input) {
        String body = new JSONObject(input.getParams()).toString();
        return mGateway.path("/token")
                .body(body)
                .post()
                .map(this::parseResponse)
                .doOnNext(credential -> {
                    // For each parsed credential the monitor is told first, then the store saves
                    // it, and only after setCredential returns is the signed-in or refreshed event
                    // sent.
                    mSessionMonitor.onGetCredential();
                    mPersistentStore.setCredential(credential);
                    Timber.d("fresh credential: " + credential);
                    if (!input.isRefreshSession()) {
                        mSessionMonitor.emitSignedIn();
                    } else {
                        mSessionMonitor.emitSessionRefreshed();
                    }
                });
    }

    @Override
    public Credential parseResponse(String response) throws SmException {
        // Any SmException thrown here becomes an error in the stream, because it is raised inside
        // map, so doOnNext is skipped and nothing is stored or emitted.
        JSONObject json = mErrorHandler.verifyApiResponse(response);
        return new Credential(json);
    }

    Observable<Credential> getCredential(SmConsumer<CredentialApiInput> consumer) {
        // flatMap subscribes to a separate credential request for each nonce the nonce request
        // emits.
        return mNonceApiService.defer(null)
            .flatMap(nonce -> {
                CredentialApiInput input = mInputProvider.get().setNonce(nonce);
                consumer.accept(input);
                return defer(input);
            });
    }
}
