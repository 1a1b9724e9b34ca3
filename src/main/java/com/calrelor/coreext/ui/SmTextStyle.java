/*
 * Holds an immutable text style for survey themes. The first constructor resolves each property
 * from an SmStyle plus optional overrides, and an override wins whenever it is present and parses.
 * The second constructor takes every value directly. Integer.MIN_VALUE marks "no value" for both
 * the colors and the font size.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;
import com.calrelor.nre.ui.UiTheme;
import com.calrelor.nre.util.Strings;
import com.calrelor.nre.util.ThemeUtils;

class SmTextStyle implements UiTheme.TextStyle {
    private final int textColor;
    private final int backgroundColor;
    private final float textSize;
    private final boolean isBold;
    private final boolean isItalic;
    private final boolean isUnderline;
    private final String fontFamily;

    /**
     * The style must not be null, because its bold, italic and underline flags are read in every
     * case.
     */
    SmTextStyle(SmTheme.SmStyle style, ThemeUtils themer, Boolean title, String overrideFontFamily, int overrideFontSize, String colorOverride, String backgroundColorOverride) {
        // An empty override skips parsing. A non-empty one that parseColor cannot read returns its
        // Integer.MIN_VALUE fallback, so the style's own color is used instead. Example: an
        // override of "" or an unreadable string leads to parseColor(style.color,
        // Integer.MIN_VALUE), and if that also fails the text color stays Integer.MIN_VALUE.
        int textColorOverride = Strings.isEmpty(colorOverride)
                ? Integer.MIN_VALUE
                : SurveyUiTheme.parseColor(colorOverride, Integer.MIN_VALUE);

        textColor = (textColorOverride != Integer.MIN_VALUE)
                ? textColorOverride
                : SurveyUiTheme.parseColor(style.color, Integer.MIN_VALUE);

        // The background color follows the same override-then-style rule as the text color.
        int backgroundColorInt = Strings.isEmpty(backgroundColorOverride)
                ? Integer.MIN_VALUE
                : SurveyUiTheme.parseColor(backgroundColorOverride, Integer.MIN_VALUE);
        backgroundColor = (backgroundColorInt != Integer.MIN_VALUE)
                ? backgroundColorInt
                : SurveyUiTheme.parseColor(style.backgroundColor, Integer.MIN_VALUE);

        // Integer.MIN_VALUE means no size override. Only in that case is title unboxed, so a null
        // title then throws NullPointerException.
        textSize = (overrideFontSize == Integer.MIN_VALUE)
                    ? title ? themer.getTitleSpValue(style.fontSize)
                            : themer.getBodySpValue(style.fontSize)
                    : overrideFontSize;

        // Only null selects the style's family. An empty override string is kept as it is, unlike
        // the color overrides, where an empty string counts as absent.
        fontFamily = overrideFontFamily == null ? style.fontFamily : overrideFontFamily;

        // Bold, italic and underline always come from the style and have no override.
        isBold = style.isBold();
        isItalic = style.isItalic();
        isUnderline = style.isUnderline();
    }

    SmTextStyle(int color, int textBackground, float size, String font, boolean bold,
                boolean italic, boolean underline) {
        textColor = color;
        backgroundColor = textBackground;
        textSize = size;
        fontFamily = font;
        isBold = bold;
        isItalic = italic;
        isUnderline = underline;
    }

    @Override public int getTextColor() {
        return textColor;
    }

    @Override public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override public float getTextSize() {
        return textSize;
    }

    @Override public boolean isBold() {
        return isBold;
    }

    @Override public boolean isItalic() {
        return isItalic;
    }

    @Override public boolean isUnderline() {
        return isUnderline;
    }

    @Override public String getFontFamily() {
        return fontFamily;
    }
}
