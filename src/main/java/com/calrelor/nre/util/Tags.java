/*
 * Small HTML helpers: toImageTag builds an img snippet, and TagMatcher.patternMatch walks regex
 * matches over a string, gathering consecutive attribute hits into one Match per tag with its
 * source, type, poster, size and character range. A hit whose group 1 is non-empty opens a new tag
 * and flushes the one before; later hits add attributes to the open tag.
 */
package com.calrelor.nre.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Tags {

    /**
     * The url is inserted verbatim between single quotes; ("a.png", "Hi") gives <img
     * src='a.png'/><br>Hi, and an empty caption drops the <br> part.
     */
    public static String toImageTag(String url, String caption) {
        StringBuilder sb = new StringBuilder();
        sb.append("<img src='").append(url).append("'/>");
        if (!Strings.isEmpty(caption))
            sb.append("<br>").append(caption);
        return sb.toString();
    }

    /**
     * Width and height are -1 when absent or unparseable; startIndex is where the opening tag
     * begins and endIndex is one past its closing '>', or -1 if none follows.
     */
    public static class Match {
        public final String url;
        public final String type;
        public final String poster;
        public final int width;
        public final int height;
        public final int startIndex;
        public final int endIndex;

        Match(String url, String type, String poster, int width, int height, int startIndex, int endIndex) {
            this.url = url;
            this.type = type;
            this.poster = poster;
            this.width = width;
            this.height = height;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        Match(String url) {
            this(url, "", "", -1, -1, -1, -1);
        }

        @Override
        public String toString() {
            return "Match{" +
                "url='" + url + '\'' +
                ", type=" + type +
                ", poster]=" + poster +
                ", width=" + width +
                ", height=" + height +
                ", startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                '}';
        }
    }

    public static class TagMatcher {

        protected List<Match> patternMatch(Pattern p, String str) {
            List<Match> vms = new ArrayList<Match>();
            Matcher m = p.matcher(str);
            int startIndex = -1;
            int endIndex = -1;
            String src = null;
            String type = "";
            String poster = "";
            int width = -1;
            int height = -1;
            while (m.find()) {
                String tagStart = m.group(1);
                // Only a tag-start hit opens a new group, and the previous tag is kept only if it
                // got a src, so tags without one are dropped.
                if (tagStart != null && !tagStart.isEmpty()) {
                    // match started
                    if (src != null) {
                        // endIndex is the furthest match end within the previous tag; the next '>'
                        // at or after it closes the tag, and +1 makes the end exclusive.
                        int endTag = findEndTag(str, endIndex);
                        if (endTag != -1)
                            endTag = endTag + 1;
                        vms.add(new Match(src, type, poster, width, height, startIndex, endTag));
                    }
                    startIndex = m.start();
                    endIndex = -1;
                    src = null;
                    type = "";
                    poster = "";
                    width = -1;
                    height = -1;
                }
                String attrName = m.group(2);
                String attrVal = m.group(4);
                if ("src".equals(attrName)) {
                    src = attrVal;
                } else if ("width".equals(attrName)) {
                    width = getIntAttr(attrName, attrVal, str);
                } else if ("height".equals(attrName)) {
                    height = getIntAttr(attrName, attrVal, str);
                } else if ("poster".equals(attrName)) {
                    poster = attrVal;
                }
                // Only the video/source pattern has eight groups; with the four-group iframe
                // pattern, group(6) would throw. A <source> hit leaves group 1 null, so its src
                // and type join the open video tag.
                if (m.groupCount() >= 8) {
                    String attr2Name = m.group(6);
                    String attr2Val = m.group(8);
                    if ("src".equals(attr2Name)) {
                        src = attr2Val;
                    } else if ("type".equals(attr2Name)) {
                        type = attr2Val;
                    }
                }
                int newEndIndex = m.end();
                if (newEndIndex > endIndex) {
                    endIndex = newEndIndex;
                }
            }
            // Flushes the last open tag. For <iframe src="a" width="640"> the src hit ends at 15
            // and the width hit at 27, where the '>' sits, so the Match spans 0 to 28 with width
            // 640.
            if (src != null) {
                int endTag = findEndTag(str, endIndex);
                if (endTag != -1)
                    endTag = endTag + 1;
                vms.add(new Match(src, type, poster, width, height, startIndex, endTag));
            }
            return vms;
        }

        /**
         * Returns -1 and logs the whole input when the value is not a plain integer, such as
         * "100%" or an empty value; "640" gives 640.
         */
        int getIntAttr(String attrName, String attrVal, String str) {
            int result;
            try {
                result = Integer.parseInt(attrVal);
            } catch (NumberFormatException e) {
                result = -1;
                Timber.e(e, "bad image tag: " + attrName + ": " + attrVal + ", string: " + str);
            }
            return result;
        }

        int findEndTag(String str, int startIndex) {
            for (int i = startIndex; i < str.length(); i++) {
                if (str.charAt(i) == '>') {
                    return i;
                }
            }
            return -1;
        }
    }
}
