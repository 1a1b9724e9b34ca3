/*
 * Loads the signed-in user as a JsonData pair of raw JSON and a parsed User, using a disk cache
 * and an HTTP "/me" endpoint behind the ApiService contract. defer hands the service and input to
 * Services.observeCacheElseApi, which uses fromCache, fromApi and toCache. A successful API fetch
 * also saves the user to the persistent store, and may emit on the HIPAA observable. Each parse
 * takes a User from mUserProvider and fills it from the JSON.
 */
package com.calrelor.baselib.services;

import com.calrelor.baselib.cache.UserCache;
import com.calrelor.baselib.common.system.HipaaWebsiteObservable;
import com.calrelor.baselib.common.system.PersistentStore;
import com.calrelor.baselib.di.MobileGateway;
import com.calrelor.baselib.model.SmException;
import com.calrelor.baselib.model.User;
import com.calrelor.baselib.network.HttpGateway;
import com.calrelor.baselib.utils.ErrorHandler;
import com.calrelor.baselib.utils.Threads;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UserApiService implements ApiService<UserService.Input, JsonData<User>> {

    @Inject
    UserCache mDiskCache;
    @Inject
    @MobileGateway
    HttpGateway mGateway;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    PersistentStore mPersistentStore;
    @Inject
    HipaaWebsiteObservable mHipaaWebsite;
    @Inject
    Provider<User> mUserProvider;

    @Inject
    UserApiService() {

    }

    @Override
    public Observable<JsonData<User>> defer(final UserService.Input input) {
        // Observable.defer delays building the cache/API chain until subscription, so each
        // subscriber gets its own lookup; the label string uses Input.toString for logging.
        return Observable.defer(() -> Services.observeCacheElseApi(this, input, "get user - input: " + input));
    }

    @Override
    public Observable<JsonData<User>> fromCache(UserService.Input input) {
        // A forced fetch skips the disk: emitting nothing leaves the API as the only source.
        if (input.forceFetch) {
            return Observable.empty();
        }
        JSONObject json;
        try {
            json = mDiskCache.getUser(input);
        } catch (IOException | JSONException e) {
            // A failed read or a corrupt JSON entry is logged and treated as a cache miss rather
            // than ending the stream with an error.
            Timber.e(e, Threads.logCurrent());
            json = null;
        }
        // Either an empty observable on a miss, or exactly one item pairing the cached JSON with a
        // freshly initialised User.
        return json == null
                ? Observable.empty()
                : Observable.just(new JsonData<>(json, mUserProvider.get().init(json)));
    }

    @Override
    public Observable<JsonData<User>> fromApi(final UserService.Input input) {
        // Each true flag adds one query parameter with value "1"; for example
        // includeUserPermissions and includeRbac alone give include_user_perms=1 and
        // include_rbac=1.
        Map<String, String> queries = new HashMap<>();
        if (input.includeGroupOwner) {
            queries.put("include_group_owner", "1");
        }
        if (input.includeUserPermissions) {
            queries.put("include_user_perms", "1");
        }
        if (input.includeResponseBasedPricing) {
            queries.put("include_rbp", "1");
        }
        if (input.includeAssetPerms) {
            queries.put("include_asset_perms", "1");
        }
        if (input.includeSeatRequestStatus) {
            queries.put("include_seat_request_status", "1");
        }
        if (input.includeResponseBaseAccessControl) {
            queries.put("include_rbac", "1");
        }
        if (input.includeDataFeaturesBWAI) {
            queries.put("include_gpt", "1");
        }
        HttpGateway.Input gatewayInput = mGateway.path("/me");

        // queries is only attached when at least one flag was set, so a request with no flags goes
        // to a bare "/me".
        return (!queries.isEmpty() ? gatewayInput.queries(queries) : gatewayInput)
                .get()
                .map(this::parseResponse)
                .doOnNext(userJsonData -> mPersistentStore.setUser(userJsonData.data))
                .doOnNext(userJsonData -> {
                    // The HIPAA website observable is told only when the fetched user has HIPAA
                    // enabled and no PIN is stored yet; it runs after setUser, so the store
                    // already holds this user.
                    if(userJsonData.data.getHipaaEnabled() && mPersistentStore.getHipaaPin() == null){
                        mHipaaWebsite.emitEnabled(null);
                    }
                });
    }

    @Override
    public void toCache(final UserService.Input input, final JsonData<User> data) throws SmException {
        // Stores the raw JSON keyed by the same input, not the parsed User; an IOException is
        // wrapped in SmException.
        try {
            mDiskCache.storeUser(input, data.json);
        } catch (IOException e) {
            throw new SmException(e);
        }
    }

    @Override
    public JsonData<User> parseResponse(String resp) throws SmException {
        // verifyApiResponse runs before anything is read; optJSONObject returns null when "data"
        // is missing or is not an object, and that null is passed to init and kept as the json
        // half.
        JSONObject json = mErrorHandler.verifyApiResponse(resp).optJSONObject("data");
        User user = mUserProvider.get();

        user.init(json);

        return new JsonData<>(json, user);
    }
}
