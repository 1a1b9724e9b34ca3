/*
 * Describes one image found in HTML text. It holds the trimmed url, the requested size, the match
 * offsets copied from Tags.Match, a payload, and a file slot that the downloader fills once the
 * image is stored locally.
 */
package com.calrelor.nre.util;

import java.io.File;

/**
 * A place holder identifying a HTML image
 */
public class ImageTag<T> {
    public final String url;
    public final int width;
    public final int height;
    public final int startIndex;
    public final int endIndex;
    public final T data;
    public final boolean useFileUrl;
    File file;

    public ImageTag(Tags.Match match, boolean useFileUrl, T data) {
        this.url = match.url == null ? null : match.url.trim();
        this.width = match.width;
        this.height = match.height;
        this.startIndex = match.startIndex;
        this.endIndex = match.endIndex;
        this.useFileUrl = useFileUrl;
        this.data = data;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
