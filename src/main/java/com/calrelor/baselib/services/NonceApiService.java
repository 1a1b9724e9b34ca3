/*
 * Fetches a server nonce and returns it bound to a fresh client nonce. defer runs
 * Services.observeApi on each subscription. fromApi makes a client nonce, posts it with the vendor
 * id to /nonce, and reads the server nonce through parseResponse. It then emits
 * Cryptography.hmacSha256 of the client and server nonces. Nothing is cached: toCache does nothing
 * and observeApi never reads the cache.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.common.authentication.Cryptography;
import com.calrelor.baselib.di.AuthGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/** SmService for requesting a nonce */
class NonceApiService implements ApiService<Void, String> {
    static final String VENDOR_KEY = "vendor";
    static final String CNONCE_KEY = "cnonce";

    ///
    /// Inject
    ///

    @Inject @AuthGateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;
    @Inject String mVendorId;

    @Inject NonceApiService() {}

    ///
    /// Methods
    ///
    @Override public Observable<String> defer(Void v) {
        return Observable.defer(() -> Services.observeApi(this, null, "get nonce"));
    }

    @Override public Observable<String> fromApi(Void v) {
        // A new client nonce is made per call, so each subscription sends a different value and
        // gets a different hash, even for the same server nonce.
        final String cnonce = Cryptography.generateClientNonce();
        final JSONObject body = new JSONObject();
        try {
            body.put(CNONCE_KEY, cnonce);
            body.put(VENDOR_KEY, mVendorId);
        } catch (JSONException e) {
            // A JSON failure is returned as an error Observable, so no request is sent.
            return Observable.error(e);
        }
        return mGateway.path("/nonce")
                .body(body.toString())
                .post()
                .map(response -> Cryptography.hmacSha256(cnonce, parseResponse(response)));
    }

    @Override public Observable<String> fromCache(Void v) { return null; }

    @Override public String parseResponse(final String response) throws SmException {
        final JSONObject data = mErrorHandler.verifyApiResponse(response);
        // optString does not throw when the nonce key is absent, so a reply that passes
        // verification but lacks it still yields a string.
        return data.optString("nonce");
    }

    @Override public void toCache(Void v, String s) throws SmException {}
}
