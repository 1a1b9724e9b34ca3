package com.calrelor.nre.util;

import android.content.Context;

import com.calrelor.nre.data.field.HtmlFormattable;
import com.calrelor.nre.ui.view.FieldHtmlFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Rakes the images out of a document's HTML: every image is downloaded to a local file, and its
 * source in the HTML is replaced by the local file (FieldHtmlFormatter.formatFileUrl, a file://
 * url for HTML shown in a WebView, or formatUnknownUrl when there is no file).
 */
public class ImageTagRaker {

    @Inject
    ImageDownloader mImageDownloader;
    @Inject
    ImageTagParser mImageTagParser;
    @Inject
    Context mContext;
    @Inject
    ImageTagRakerMerger mMerger;
    @Inject
    ThemeUtils mThemeUtils;

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    @Inject
    public ImageTagRaker() {}

    /**
     * Downloads in parallel through the merger, then rewrites each formattable once. Emits the
     * rewritten formattables.
     */
    public Observable<List<HtmlFormattable>> rake(List<HtmlFormattable> formattables, ImageFiles imageFiles) {
        final List<HtmlImageTag> imageTags = mImageTagParser.go(formattables);
        List<Observable<String>> downloads = new ArrayList<>();
        for (HtmlImageTag imageTag : imageTags) {
            downloads.add(mImageDownloader.getImage(imageTag, imageFiles));
        }
        return mMerger.merge(downloads).map(paths -> replaceTags(imageTags));
    }

    private List<HtmlFormattable> replaceTags(List<HtmlImageTag> imageTags) {
        Map<HtmlFormattable, List<HtmlImageTag>> tagsByFormattable = new IdentityHashMap<>();
        List<HtmlFormattable> formattables = new ArrayList<>();
        for (HtmlImageTag imageTag : imageTags) {
            List<HtmlImageTag> tags = tagsByFormattable.get(imageTag.data);
            if (tags == null) {
                tagsByFormattable.put(imageTag.data, tags = new ArrayList<>());
                formattables.add(imageTag.data);
            }
            tags.add(imageTag);
        }
        for (HtmlFormattable formattable : formattables) {
            List<HtmlImageTag> tags = tagsByFormattable.get(formattable);
            StringBuilder sb = new StringBuilder(formattable.getString());
            // From the last tag back, so the earlier tags' indexes stay valid.
            Collections.reverse(tags);
            for (HtmlImageTag tag : tags) {
                String local = localUrl(tag);
                if (tag.startIndex < 0) {
                    // a bare url (HtmlFormattable.ImageUrl) is replaced whole
                    sb.replace(0, sb.length(), local);
                } else {
                    int end = tag.endIndex < 0 ? sb.length() : tag.endIndex;
                    int urlStart = sb.substring(tag.startIndex, end).indexOf(tag.url);
                    if (urlStart >= 0) {
                        urlStart += tag.startIndex;
                        sb.replace(urlStart, urlStart + tag.url.length(), local);
                    }
                }
            }
            formattable.setString(sb.toString());
        }
        return formattables;
    }

    private static String localUrl(HtmlImageTag tag) {
        File file = tag.getFile();
        if (file == null) {
            return FieldHtmlFormatter.formatUnknownUrl(tag.url);
        }
        return tag.useFileUrl ? "file://" + file.getAbsolutePath()
                : FieldHtmlFormatter.formatFileUrl(file, tag.width, tag.height);
    }

    /**
     * The tag's size in dp when it has one (the missing side keeps the image's aspect ratio),
     * else the image's own size; then shrunk, keeping the aspect ratio, to fit maxWidth (the
     * container width when 0) less the padding.
     */
    public Size getDisplaySize(int tagWidth, int tagHeight, int intrinsicWidth, int intrinsicHeight, int padding, int maxWidth) {
        float density = mContext.getResources().getDisplayMetrics().density;
        float width = intrinsicWidth;
        float height = intrinsicHeight;
        if (tagWidth > 0 && tagHeight > 0) {
            width = tagWidth * density;
            height = tagHeight * density;
        } else if (tagWidth > 0 && intrinsicWidth > 0) {
            width = tagWidth * density;
            height = intrinsicHeight * width / intrinsicWidth;
        } else if (tagHeight > 0 && intrinsicHeight > 0) {
            height = tagHeight * density;
            width = intrinsicWidth * height / intrinsicHeight;
        }
        int limit = (maxWidth > 0 ? maxWidth : mThemeUtils.getContainerDisplayWidth()) - padding;
        if (limit > 0 && width > limit) {
            height = height * limit / width;
            width = limit;
        }
        return new Size(Math.round(width), Math.round(height));
    }
}
