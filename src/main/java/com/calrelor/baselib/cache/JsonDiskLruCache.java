/*
 * Base for JSON caches built on DiskLruCache. Subclasses register CacheDir settings in mFiles
 * under a path key, and the helpers here look up the directory, entry count and time-to-live by
 * that key. deleteCache opens the cache with those settings and deletes it. isWithinTtl judges
 * freshness from a stored millisecond timestamp, and removeIndex copies a JSONArray without one
 * element.
 */
package com.calrelor.baselib.cache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.calrelor.baselib.common.system.ServiceStatus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonDiskLruCache {
    protected final int ONE_DAY = 24 * 3600 * 1000; //in milliseconds
    protected final int TWO_MINUTES = 2 * 60 * 1000;
    protected final int FIVE_MINUTES = 5 * 60 * 1000;

    public static final int APP_VERSION = 2;
    /**
     * Keyed by the same path string that is passed to the getters. A path not registered here
     * makes them throw NullPointerException.
     */
    protected HashMap<String, CacheDir> mFiles = new HashMap<>();

    @Inject
    ServiceStatus.Observable statusObservable;

    protected void deleteCache(String path) throws IOException {
        File file = getCacheFile(path);
        int entryCount = getEntryCount(path);
        DiskLruCache.open(file, getAppVersion(), entryCount, Integer.MAX_VALUE).delete();
    }

    protected int getAppVersion() {
        return APP_VERSION;
    }

    protected JSONArray removeIndex(JSONArray jsonArray, int index) throws JSONException {
        JSONArray newJsonArray = new JSONArray();

        // An index that is negative or past the end matches no element, so the whole array is
        // copied unchanged.
        for (int i = 0; i < jsonArray.length(); i++) {
            if (index != i) {
                newJsonArray.put(jsonArray.get(i));
            }
        }

        return newJsonArray;
    }

    protected File getCacheFile(String path) {
        return mFiles.get(path).getFile();
    }

    protected int getEntryCount(String path) {
        return mFiles.get(path).getEntryCount();
    }

    protected int getTtl(String path) {
        return mFiles.get(path).getTimeToLiveInMilli();
    }

    protected boolean isWithinTtl(int ttl, String tsComputedAt) {
        if (!statusObservable.isAvailable()) {
            // if we are offline, ttl is meaningless
            return true;
        }
        if (tsComputedAt == null || tsComputedAt.isEmpty()) {
            return false;
        } else {
            // The stored text is parsed as epoch milliseconds, and text that is not a number
            // throws NumberFormatException. For example, with ttl 300000 and an entry written
            // 200000 ms ago, 200000 < 300000 gives true; at exactly 300000 ms the entry is stale.
            long timeComputedAt = Long.valueOf(tsComputedAt);
            long millis = getCurrentTimeMillis() - timeComputedAt;
            if (millis < ttl) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
