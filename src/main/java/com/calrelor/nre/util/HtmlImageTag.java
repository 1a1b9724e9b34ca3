package com.calrelor.nre.util;

import com.calrelor.nre.data.field.HtmlFormattable;

/**
 * Descendant of ImageTag which depends on HtmlFormattable
 */
public class HtmlImageTag extends ImageTag<HtmlFormattable> {
    /**
     * useFileUrl comes from the formattable, which also becomes the tag's data.
     */
    public HtmlImageTag(Tags.Match imgMatch, HtmlFormattable data) {
        super(imgMatch, data.useFileUrl(), data);
    }
}
