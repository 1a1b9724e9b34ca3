/*
 * Stores one JSON-serialized value per key in a DiskLruCache directory under the app's files
 * folder, with an optional write time that makes entries expire. Subclasses supply the cache Type
 * (directory, entry count, version, lifetime and lock) and the Gson target type. get and set
 * lowercase the key, take the Type's lock, then open the cache, read or write, and close it again
 * within the same call. Because the lock belongs to the enum constant, every instance of one Type
 * shares it, and delete and deleteAll take that same lock.
 */
package com.calrelor.anywhere.cache;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;
import com.calrelor.coreext.data.Configs;
import com.calrelor.nre.util.Strings;
import com.calrelor.nre.util.Threads;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import timber.log.Timber;

public abstract class BaseDiskCache<T> {
    Context mContext;
    File mFile;
    /**
     * Slots inside each entry: slot 0 holds the JSON and slot 1 holds the write time in
     * milliseconds. Slot 1 exists only for perishable types, whose entry count is 2.
     */
    static final int VALUE_INX = 0;
    static final int TTL_INX = 1;

    public BaseDiskCache(Context context){
        mContext = context;
        // getType() runs here, inside the superclass constructor, so implementations must not
        // depend on subclass fields that are not yet assigned. A failed directory creation is only
        // logged.
        mFile = new File(context.getFilesDir(), getType().path);
        if (!mFile.exists() && !mFile.mkdirs()) {
            Timber.e("path: " + getType().path);
        }
    }

    /**
     * Honours the lifetime, so a stale entry reads as null.
     */
    public T get(String cacheKey) throws IOException {
        return get(cacheKey, false);
    }
    /**
     * Get value from disk cache. */

    public T get(String cacheKey, boolean ignoreTimeToLive) throws IOException {
        if (mFile == null){
            return null;
        }
        // Lowercasing makes keys that differ only in case share one entry.
        String key = cacheKey.toLowerCase();
        getType().lock.lock();
        try {
            return _get(key, ignoreTimeToLive);
        } finally {
            getType().lock.unlock();
        }
    }

    /**
     * Returns null when the key is absent, when a perishable entry is stale and ignoreTimeToLive
     * is false, or when the stored JSON is empty. Otherwise Gson decodes the JSON into the
     * subclass's value type. The snapshot and the cache are closed in finally, even when parsing
     * throws.
     */
    T _get(String key, boolean ignoreTimeToLive) throws IOException {
        DiskLruCache cache = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            cache = DiskLruCache.open(mFile, getType().version, getType().entryCount, Integer.MAX_VALUE);
            snapshot = cache.get(key);
            if (snapshot==null){
                return null;
            } else if (!ignoreTimeToLive && getType().perishable && !isFresh(snapshot.getString(TTL_INX))){
                return null;
            }
            String json = snapshot.getString(VALUE_INX);
            return Strings.isEmpty(json) ? null : Configs.camelGson().fromJson(json, getValueType());

        } finally {
            if (snapshot!=null){
                snapshot.close();
            }
            if (cache!=null){
                cache.close();
            }
        }
    }

    /**
     * Save key-value (with timestamp) into cache. */
    public boolean set(String cacheKey, final T cacheValue) throws IOException {
        if (mFile == null){
            return false;
        }
        final String key = cacheKey.toLowerCase();
        getType().lock.lock();
        try {
            return _set(key, cacheValue);
        } finally {
            getType().lock.unlock();
        }
    }

    private boolean _set(final String key, final T cacheValue) throws IOException {

        DiskLruCache cache = null;
        try {
            cache = DiskLruCache.open(mFile, getType().version, getType().entryCount, Integer.MAX_VALUE);
            DiskLruCache.Editor edit = cache.edit(key);  // key is already lower case (in set(String, T))
            // DiskLruCache gives no editor while another edit of the same entry is open; that case
            // is reported as false.
            if (edit == null){
                return false;
            }

            edit.set(VALUE_INX, Configs.camelGson().toJson(cacheValue));
            // Only perishable types have a second slot, so only they get a timestamp.
            if (getType().perishable){
                edit.set(TTL_INX, "" + System.currentTimeMillis());
            }
            edit.commit();
            return true;
        } finally {
            if (cache!=null) {
                cache.close();
            }
        }
    }

    boolean isFresh(String cacheTimestampMs) {
        if (!getType().perishable) {
            return true;
        }
        if (Strings.isEmpty(cacheTimestampMs)) {
            return false;
        }
        long timestampMs;
        try {
            timestampMs = Long.valueOf(cacheTimestampMs);
        } catch (NumberFormatException e) {
            Timber.e("time stamp: " + cacheTimestampMs + ", path: " + getType().path);
            return false;
        }
        // An entry is fresh while its age is strictly below the lifetime. With a lifetime of
        // 3,600,000 ms and a stamp of 1,000,000, a read at 4,599,999 is fresh and a read at
        // 4,600,000 is stale. A missing or unparsable stamp counts as stale.
        return System.currentTimeMillis() - timestampMs < getType().timeToLiveMs;
    }

    public void delete() {
        _delete(getType(), mContext);
    }

    /**
     * Opens the Type's directory and deletes the whole cache while holding the Type's lock. I/O
     * errors are logged and swallowed.
     */
    static void _delete(DiskCache.Type type, Context context) {
        type.lock.lock();
        try {
            DiskLruCache.open(new File(context.getFilesDir(), type.path), type.version, type.entryCount, Integer.MAX_VALUE)
                    .delete();
            Timber.d("path: " + type.path + Threads.logCurrent());
        } catch (IOException e) {
            Timber.e(e, "path: " + type.path);
        } finally {
            type.lock.unlock();
        }
    }

    /**
     * Delete all perishable caches. */
    public static void deleteAll(Context context) {
        // Non-perishable types are kept.
        for (DiskCache.Type type : DiskCache.Type.values()) {
            if (type.perishable) {
                _delete(type, context);
            }
        }
    }

    protected abstract DiskCache.Type getType();

    protected abstract Type getValueType();
}
