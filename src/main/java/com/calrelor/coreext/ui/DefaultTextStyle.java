package com.calrelor.coreext.ui;

import android.graphics.Color;

import com.calrelor.nre.ui.UiTheme;

/**
 * The text style used when no theme supplies one: black 16sp plain text on opaque white. No font
 * family, so the app's default font applies.
 */
class DefaultTextStyle implements UiTheme.TextStyle {

    @Override
    public boolean isBold() {
        return false;
    }

    @Override
    public boolean isItalic() {
        return false;
    }

    @Override
    public boolean isUnderline() {
        return false;
    }

    @Override
    public String getFontFamily() {
        return null;
    }

    @Override
    public int getTextColor() {
        return Color.BLACK;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public float getTextSize() {
        return 16;
    }
}
