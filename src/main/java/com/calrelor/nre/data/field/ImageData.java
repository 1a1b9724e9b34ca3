/*
 * An image given by URL and text, which Tags turns into a tag.
 */
package com.calrelor.nre.data.field;

import com.calrelor.nre.util.Tags;

public interface ImageData {
    String getText();
    String getUrl();
    default String tag() { return Tags.toImageTag(this.getUrl(), this.getText()); }
}
