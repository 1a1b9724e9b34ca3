/*
 * Links a third-party account by posting its token and then clears the cached user so it must be
 * loaded again. defer builds the chain through Services.observeCacheElseApi on each subscription.
 * fromCache is always empty, so the flow always falls through to fromApi. fromApi posts the token,
 * checks the reply through the error handler and emits the input's thirdParty string. After the
 * api emits, observeCacheElseApi calls toCache, which deletes the stored user.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/** SmService to link a third party account by its id token */
class LinkAccountApiService implements ApiService<LinkAccountApiService.Input, String> {
    /**
     * Pair carried through one request: only token goes into the request body, and thirdParty is
     * the value the Observable emits on success.
     */
    static class Input {
        final String thirdParty;
        final String token;
        public Input(final String thirdParty, final String token) {
            this.thirdParty = thirdParty;
            this.token = token;
        }
        @Override
        public String toString() {
            return "Input{" +
                    "thirdParty='" + thirdParty + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    ///
    /// Inject
    ///

    @Inject @MobileGateway HttpGateway mGateway;
    @Inject ErrorHandler mErrorHandler;
    @Inject UserCache mDiskCache;

    @Inject LinkAccountApiService() {}

    ///
    /// Methods
    ///

    @Override public Observable<String> defer(Input input) {
        // Observable.defer runs the supplier on each subscribe, so a fresh tag and a fresh request
        // chain are built for every subscriber.
        return Observable.defer(() -> Services.observeCacheElseApi(this, input, "link account"));
    }

    @Override public Observable<String> fromCache(Input input) {
        // Completes at once with no item, so concatWith in observeCacheElseApi moves straight on
        // to the api Observable.
        return Observable.empty();
    }

    @Override public Observable<String> fromApi(Input input) {
        JSONObject body = new JSONObject();
        try {
            body.put("id_token", input.token);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return mGateway.path("/auth/link_by_token").body(body.toString()).post()
                .map(response -> {
                    // parseResponse throws SmException for an error reply, which turns this map
                    // into an error; its empty return value is discarded.
                    parseResponse(response);
                    return input.thirdParty;
                });
    }

    @Override public String parseResponse(final String response) throws SmException {
        mErrorHandler.verifyApiResponse(response);
        return "";
    }

    @Override public void toCache(Input input, String output) throws SmException {
        try {
            // drop the cached user so it is fetched again
            mDiskCache.deleteUser();
        } catch (IOException e) {
            // Wrapping the IO failure lets it leave the doOnNext in observeCacheElseApi as an
            // error of the returned Observable.
            throw new SmException(e);
        }
    }
}
