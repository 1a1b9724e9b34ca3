/*
 * A choice record whose string is the label text and whose data is an image URL, read through
 * ImageData as getText and getUrl.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.nre.data.field.ImageData;

class ImageStringData extends ListMixerHelper.StringData<String> implements ImageData {
    public ImageStringData(String s, String optionId, String url) {
        super(s, optionId, url);
    }

    @Override
    public String getUrl() {
        return data;
    }

    @Override
    public String getText() {
        return string;
    }
}
