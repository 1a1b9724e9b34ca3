package com.calrelor.coreext.data.question;

import com.calrelor.nre.data.field.ImageData;

/**
 * An image choice: the image URL and its label text.
 */
public class Figure implements ImageData {
    String url;
    String text;

    public Figure(String url, String text) {
        this.url = url;
        this.text = text;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getText() {
        return text;
    }
}
