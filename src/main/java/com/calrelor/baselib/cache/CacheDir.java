/*
 * Describes one on-disk cache directory. The constructor resolves the path under the app's files
 * directory, creates the folders if they are absent, and stores the entry count and time-to-live
 * that JsonDiskLruCache reads back through the getters.
 */
package com.calrelor.baselib.cache;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

public class CacheDir {
    static final String TAG = "CacheDir";
    private File mFile;
    private String mPath;
    private int mEntryCount;
    private int mTimeToLiveInMilli;

    public CacheDir(Context context, String path, int entryCount, int timeToLiveInMilli) {
        mPath = path;
        mEntryCount = entryCount;
        // The path is resolved under the app's files directory even when it starts with a slash.
        // For example, "/calrelor/cache/user" becomes filesDir/calrelor/cache/user.
        mFile = new File(context.getFilesDir(), path);
        mTimeToLiveInMilli = timeToLiveInMilli;

        if (!mFile.exists()) {
            // A failed mkdirs is only logged, and the object is still built. UserCache checks that
            // the directory exists before it opens a cache there.
            if (!mFile.mkdirs()) {
                Timber.e("Problem creating cache folder: " + path);
            }
        }
    }

    public File getFile() {
        return mFile;
    }

    public String getPath() {
        return mPath;
    }

    public int getEntryCount() {
        return mEntryCount;
    }

    public int getTimeToLiveInMilli() {
        return mTimeToLiveInMilli;
    }
}
