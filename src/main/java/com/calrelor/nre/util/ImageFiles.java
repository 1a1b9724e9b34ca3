/*
 * Records, per document, where each image was stored and its pixel size, keyed by the image's url
 * together with its requested width and height. ImageDownloader reads an entry before downloading
 * and adds one after saving either the downloaded file or the fallback resource. Map access is
 * synchronized, and getFileDataMap returns a copy, so callers iterate a snapshot rather than the
 * live map.
 */
package com.calrelor.nre.util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Map of image keys to the data of their files on disk
 */
public class ImageFiles {

    public static class FileData {
        public final String path;
        public final int bitmapWidth;
        public final int bitmapHeight;

        public FileData(String path, int bitmapWidth, int bitmapHeight) {
            this.path = path;
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
        }
    }

    Map<String, FileData> mFileDataMap = new HashMap<>();
    String mDocumentId;
    private int mFallbackImageResourceId;

    public ImageFiles(String documentId, int fallbackImageResourceId) {
        mDocumentId = documentId;
        mFallbackImageResourceId = fallbackImageResourceId;
    }

    public String getDocumentId() {
        return mDocumentId;
    }

    public int getFallbackImageResourceId() {
        return mFallbackImageResourceId;
    }

    public synchronized ImageFiles addFileData(HtmlImageTag imageTag, FileData imagePath) {
        mFileDataMap.put(key(imageTag), imagePath);
        return this;
    }

    public synchronized ImageFiles addFileData(String key, FileData imagePath) {
        mFileDataMap.put(key, imagePath);
        return this;
    }

    public synchronized Map<String, FileData> getFileDataMap() {
        return new HashMap<>(mFileDataMap);
    }

    public synchronized FileData getFileData(HtmlImageTag imageTag) {
        return mFileDataMap.get(key(imageTag));
    }

    static String key(HtmlImageTag imageTag) {
        return key(imageTag.url, imageTag.width, imageTag.height);
    }

    /**
     * Example: url "a.png" with width 100 and height 50 gives "a.png##w=100,h=50##". The same url
     * at another size gets its own entry.
     */
    public static String key(String url, int width, int height) {
        return new StringBuilder(url).append("##w=").append(width).append(",h=").append(height).append("##").toString();
    }

    /**
     * Joins the base directory and the document id with the platform separator. ImageDownloader
     * appends "/tmp" to this path for fallback files.
     */
    public static String getDirectoryPath(File cacheDir, String docStateId) {
        return cacheDir + File.separator + docStateId;
   }
}
