/*
 * Scans each HtmlFormattable's string for images and collects an HtmlImageTag for each image with
 * a non-empty url, recording on each formattable which kinds of content were seen. An ImageUrl
 * formattable is treated as a bare url. Strings that contain an iframe or an HTML5 video are not
 * searched for images or tables at all.
 */
package com.calrelor.nre.util;

import com.calrelor.nre.data.field.HtmlAware;
import com.calrelor.nre.data.field.HtmlFormattable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Parse HTML text looking for <img> tags
 */
public class ImageTagParser extends Tags.TagMatcher {
    /**
     * The first match must start at "<img". The \G alternative then lets later matches continue
     * from where the previous one ended, picking up the src, width and height attributes of the
     * same tag one at a time. Group 3 captures an optional opening quote, and \3 requires the same
     * closing quote.
     */
    static final Pattern IMG_PATTERN = Pattern.compile(
        "(<img\\b|(?!^)\\G)[^>]*?\\b(src|width|height)=([\"']?)([^\"]*)\\3"
    );

    @Inject
    TagMatcher tagMatcher;

    @Inject
    public ImageTagParser() {}

    public List<HtmlImageTag> go(List<HtmlFormattable> formattables) {

        List<HtmlImageTag> rval = new ArrayList<>();

        for (HtmlFormattable formattable : formattables) {
            _parse(formattable, rval);
        }

        return rval;
    }

    void _parse(HtmlFormattable formattable, List<HtmlImageTag> imageTags) {
        String s = formattable.getString();
        if (formattable instanceof HtmlFormattable.ImageUrl) {
            Tags.Match match = new Tags.Match(s);
            addTag(formattable, imageTags, match);

            HtmlAware.detectTag(HtmlAware.Tag.ImageUrl, formattable);

            return;
        }

        boolean containsOtherMedia = false;
        if (tagMatcher.containsIFrame(s)) {
            HtmlAware.detectTag(HtmlAware.Tag.IFrame, formattable);
            containsOtherMedia = true;
        }

        if (tagMatcher.containsHtml5Video(s)) {
            HtmlAware.detectTag(HtmlAware.Tag.Html5Video, formattable);
            containsOtherMedia = true;
        }

        if (!containsOtherMedia) {
            if (tagMatcher.containsTable(s)) {
                formattable.tableInString();
                HtmlAware.detectTag(HtmlAware.Tag.Table, formattable);
            }

            List<Tags.Match> imgMatches = patternMatch(IMG_PATTERN, s);
            for (Tags.Match imgMatch : imgMatches) {
                addTag(formattable, imageTags, imgMatch);

                HtmlAware.detectTag(HtmlAware.Tag.Image, formattable);
            }
        }
    }

    private void addTag(HtmlFormattable formattable, List<HtmlImageTag> imageTags, Tags.Match match) {
        if (Strings.isEmpty(match.url)) {
            Timber.e("empty url, formattable: %s", formattable.getString());
        } else {
            imageTags.add(new HtmlImageTag(match, formattable));
        }
    }

}
