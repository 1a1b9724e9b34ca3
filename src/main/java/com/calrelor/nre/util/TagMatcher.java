/*
 * Finds video embeds and tables in HTML text with regular expressions. The iframe and video/source
 * patterns go to the inherited patternMatch, which turns successive attribute hits into one Match
 * per tag; the contains methods only test for a first hit.
 */
package com.calrelor.nre.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TagMatcher extends Tags.TagMatcher {

    /**
     * Each find yields one attribute. Group 1 is "<iframe" at a tag start, or empty when \G
     * resumes right after the previous match. Group 2 is the name, group 4 the value, and group 3
     * the quote that must close it.
     */
    static final Pattern IFRAME_PATTERN = Pattern.compile("(<iframe\\b|(?!^)\\G)[^>]*?\\b(src|width|height)=([\"']?)([^\"]*)\\3");
    static final Pattern HTML5_VIDEO_PATTERN = Pattern.compile("(<video\\b|(?!^)\\G)[^>]*?\\b(width|height|poster)=([\"']?)([^\"]*)\\3|" +
                                                               "(<source\\b|(?!^)\\G)[^>]*?\\b(src|type)=([\"']?)([^\"]*)");
    static final Pattern TABLE_PATTERN = Pattern.compile("<(table|tr|th|td)(.|\\n)*?>", Pattern.CASE_INSENSITIVE);

    @Inject
    public TagMatcher() {
    }

    // returns list of raw matches
    public List<Tags.Match> parseVideo(String str) {
        List<Tags.Match> vms = new ArrayList<Tags.Match>();
        // Iframe matches come first and video ones after, so the list is not in document order.
        vms.addAll(parseIFrame(str));
        vms.addAll(parseHtml5Video(str));
        return vms;
    }

    private List<Tags.Match> parseIFrame(String str) {
        return patternMatch(IFRAME_PATTERN, str);
    }

    private List<Tags.Match> parseHtml5Video(String str) {
        return patternMatch(HTML5_VIDEO_PATTERN, str);
    }

    public boolean containsTable(String str) {
        Matcher m = TABLE_PATTERN.matcher(str);
        return m.find();
    }

    public boolean containsIFrame(String str) {
        Matcher m = IFRAME_PATTERN.matcher(str);
        return m.find() && m.groupCount() >= 4;
    }

    public boolean containsHtml5Video(String str) {
        Matcher m = HTML5_VIDEO_PATTERN.matcher(str);
        return m.find() && m.groupCount() >= 8;
    }

}
