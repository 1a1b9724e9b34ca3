/*
 * Wraps another text style and keeps its font family, background, bold, italic and underline,
 * while replacing the text color with one given at construction and fixing the text size at 14.
 * DefaultUiTheme builds one from its default style and a red warning color to serve as its error
 * style.
 */
package com.calrelor.coreext.ui;

import com.calrelor.nre.ui.UiTheme;

class DefaultErrorTextStyle implements UiTheme.TextStyle {
    private UiTheme.TextStyle textStyle;
    private int textColor;

    DefaultErrorTextStyle(UiTheme.TextStyle text, int textColor) {
        // Every delegating getter reads this wrapped style, so a null here makes those getters
        // throw NullPointerException, while getTextColor and getTextSize still work.
        this.textStyle = text;
        this.textColor = textColor;
    }

    @Override
    public String getFontFamily() {
        return textStyle.getFontFamily();
    }

    @Override
    public int getBackgroundColor() {
        return textStyle.getBackgroundColor();
    }

    @Override
    public boolean isBold() {
        return textStyle.isBold();
    }

    @Override
    public boolean isItalic() {
        return textStyle.isItalic();
    }

    @Override
    public boolean isUnderline() {
        return textStyle.isUnderline();
    }

    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public float getTextSize() {
        return 14;
    }
}
