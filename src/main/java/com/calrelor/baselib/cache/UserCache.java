/*
 * Caches the current user's JSON on disk in one DiskLruCache directory, keyed by which optional
 * user data the request included. Each entry holds the JSON at index 0 and its write time at index
 * 1. getUser returns the JSON only while isWithinTtl accepts that time, which is five minutes when
 * the service is available. The no-argument store and get methods build the key from the injected
 * flags, and every store or delete notifies the user observable. Revocation, sign-out and
 * account-switch session events wipe the whole cache on an I/O thread.
 */
package com.calrelor.baselib.cache;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.calrelor.baselib.common.system.SessionObservable;
import com.calrelor.baselib.common.system.UserObservable;
import com.calrelor.baselib.services.UserService;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCache extends JsonDiskLruCache {
    public static final String USER = "/calrelor/cache/user";
    /**
     * Every key starts with this prefix, and entries differ only by the flag suffixes that key()
     * appends.
     */
    static final String CACHE_KEY_USER = "userkey";

    @Inject
    UserObservable mUserMonitor;

    /**
     * These flags are filled by field injection after the constructor runs. The no-argument store
     * and get methods read all seven, so they rely on injection having finished.
     */
    @Inject @Named("IncludeAssetPerms")
    Boolean includeAssetPerms;
    @Inject @Named("IncludeResponseBaseAccessControl")
    Boolean includeResponseBaseAccessControl;

    @Inject @Named("IncludeDataFeaturesBWAI")
    Boolean includeDataFeaturesBWAI;

    @Inject @Named("IncludeUserGroupOwner")
    Boolean includeUserGroupOwner;

    @Inject @Named("IncludeUserPermissions")
    Boolean includeUserPermissions;

    @Inject @Named("IncludeResponseBasedPricing")
    Boolean includeResponseBasedPricing;

    @Inject @Named("IncludeSeatRequestStatus")
    Boolean includeSeatRequestStatus;

    @Inject
    public UserCache(Context context, SessionObservable sessionMonitor) {
        // Each entry holds two values, the JSON and its timestamp, and lives for five minutes.
        // This registration must happen before any get or store so that the path lookups succeed.
        mFiles.put(USER, new CacheDir(context, USER, 2, FIVE_MINUTES));
        // The constructor runs before field injection, so an event handled early may find
        // mUserMonitor still null.
        sessionMonitor.get()
                .observeOn(Schedulers.io())
                .subscribe(events -> {
                    // Any other event type matches no case and leaves the cache alone.
                    switch (events.type) {
                        case DEVICE_REVOKED:
                        case SIGNED_OUT:
                        case SWITCHED_ACCOUNT:
                            try {
                                deleteEntireCache();
                            } catch (IOException e) {
                                // The cache could not be cleared; keep listening for later events.
                            }
                            break;
                    }
                });
    }

    public boolean storeUser(UserService.Input params, JSONObject value) throws IOException {

        File file = getCacheFile(USER);
        int eachEntryCount = getEntryCount(USER);

        // If the directory was never created, nothing is written and the method returns false.
        if (file.exists()) {
            DiskLruCache cache = DiskLruCache.open(file, getAppVersion(), eachEntryCount, Integer.MAX_VALUE);
            DiskLruCache.Editor editor = cache.edit(key(params));
            // DiskLruCache requires a new entry to have every index written before commit, so both
            // values are set.
            editor.set(0, value.toString());
            editor.set(1, Long.toString(getCurrentTimeMillis()));
            editor.commit();
            // The cache is closed before observers are notified, so the write is already committed
            // when they react.
            cache.close();
            mUserMonitor.emitUpdated();
            return true;
        }
        return false;
    }


    /**
     * Builds its parameters from the same seven injected flags as getUser(), so the key matches
     * the one getUser() reads.
     */
    public boolean storeUser(JSONObject value) throws IOException {

        UserService.Input params = new UserService.Input()
                .setIncludeGroupOwner(includeUserGroupOwner)
                .setIncludeUserPermissions(includeUserPermissions)
                .setIncludeResponseBasedPricing(includeResponseBasedPricing)
                .setIncludeAssetPerms(includeAssetPerms)
                .setIncludeSeatRequestStatus(includeSeatRequestStatus)
                .setIncludeResponseBaseAccessControl(includeResponseBaseAccessControl)
                .setIncludeDataFeaturesBWAI(includeDataFeaturesBWAI);

        return storeUser(params, value);
    }

    public JSONObject getUser() throws IOException, JSONException {

        UserService.Input input = new UserService.Input()
                .setIncludeGroupOwner(includeUserGroupOwner)
                .setIncludeUserPermissions(includeUserPermissions)
                .setIncludeResponseBasedPricing(includeResponseBasedPricing)
                .setIncludeAssetPerms(includeAssetPerms)
                .setIncludeSeatRequestStatus(includeSeatRequestStatus)
                .setIncludeResponseBaseAccessControl(includeResponseBaseAccessControl)
                .setIncludeDataFeaturesBWAI(includeDataFeaturesBWAI);

        return getUser(input);
    }

    public JSONObject getUser(UserService.Input params) throws IOException, JSONException {

        File cacheFile = getCacheFile(USER);
        int eachEntryCount = getEntryCount(USER);
        int ttl = getTtl(USER);

        JSONObject user = null;

        if (cacheFile.exists()) {
            DiskLruCache diskCache = DiskLruCache.open(cacheFile, getAppVersion(), eachEntryCount, Integer.MAX_VALUE);
            // A null snapshot means there is no entry for this key, and the method then returns
            // null.
            DiskLruCache.Snapshot materials = diskCache.get(key(params));

            if (materials != null) {
                // An expired entry is left on disk and null is returned, so a caller sees the same
                // result for a stale entry as for a missing one.
                if (isWithinTtl(ttl, materials.getString(1))) {
                    String val = materials.getString(0);
                    user = new JSONObject(val);
                }

                // The snapshot holds open streams and is closed whether or not its entry was
                // fresh.
                materials.close();
            }

            diskCache.close();
        }
        return user;
    }

    void deleteEntireCache() throws IOException {

        deleteCache(USER);
        // The null check covers a session event that arrives before mUserMonitor has been
        // injected.
        if (mUserMonitor != null) {
            mUserMonitor.emitUpdated();
        }
    }

    public void deleteUser() throws IOException {

        deleteCache(USER);
        // Unlike deleteEntireCache, this method dereferences mUserMonitor without a check, so it
        // assumes injection has completed.
        mUserMonitor.emitUpdated();
    }

    /**
     * Each set flag appends a suffix in a fixed order. For example, group owner plus
     * response-based pricing gives "userkey-groupowner-rbp", and no flags gives "userkey". With
     * the first five set the key is 63 characters; DiskLruCache rejects keys outside its allowed
     * pattern (at most 64), so either of the last two flags shortens the seat request suffix to
     * "-srs", and all seven give 59.
     */
    private final String key(UserService.Input params) {
        StringBuilder key = new StringBuilder(CACHE_KEY_USER);
        if (params.isIncludeGroupOwner()) {
            key.append("-groupowner");
        }

        if (params.isIncludeUserPermissions()) {
            key.append("-permissions");
        }

        if (params.isIncludeResponseBasedPricing()) {
            key.append("-rbp");
        }

        if (params.isIncludeAssetPerms()) {
            key.append("-assetperms");
        }

        if (params.isIncludeSeatRequestStatus()) {
            key.append(params.isIncludeResponseBaseAccessControl() || params.isIncludeDataFeaturesBWAI()
                    ? "-srs" : "-seatrequeststatus");
        }

        if (params.isIncludeResponseBaseAccessControl()) {
            key.append("-rbac");
        }

        if (params.isIncludeDataFeaturesBWAI()) {
            key.append("-bwai");
        }

        return key.toString();
    }
}
