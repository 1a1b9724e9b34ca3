/*
 * Gives a display field's image as a tag.
 */
package com.calrelor.nre.data.field;

public interface DisplayImageField extends Field {
    ImageData getImageData();

    @Deprecated
    String getImage();

    /**
     * Prefers the tag built from ImageData, falling back to the deprecated raw image string when
     * that is null.
     */
    default String getImageTag() {
        ImageData imageData = getImageData();
        return imageData != null ? imageData.tag() : getImage();
    }
}
