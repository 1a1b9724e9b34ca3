/*
 * Implements ThemeHelper with no theme data. Every color getter returns null instead of a color
 * string, and every style getter returns null instead of an SmStyle. Any caller reading from it
 * must treat null as "not set".
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;

class EmptyThemeHelper implements ThemeHelper {
    @Override
    public String getPrimaryAccentColor() {
        // Colors here are strings, unlike the int colors of UiTheme, and null is the only value
        // this class ever returns.
        return null;
    }

    @Override
    public String getSecondaryAccentColor() {
        return null;
    }

    @Override
    public String getDocumentTitleBackgroundColor() {
        return null;
    }

    @Override
    public String getPrimaryBackgroundColor() {
        return null;
    }

    @Override
    public String getSecondaryBackgroundColor() {
        return null;
    }

    @Override
    public String getErrorColor() {
        return null;
    }

    @Override
    public String getDocumentTitleColor() {
        return null;
    }

    @Override
    public String getBlockTitleColor() {
        return null;
    }

    @Override
    public String getBlockDescriptionColor() {
        return null;
    }

    @Override
    public String getFieldTitleColor() {
        return null;
    }

    @Override
    public String getFieldBodyColor() {
        return null;
    }

    @Override
    public String getAsteriskColor() {
        return null;
    }

    @Override
    public String getProgressBarColor() {
        return null;
    }

    @Override
    public SmTheme.SmStyle getSurveyTitleTextStyle() {
        // The style getters also return null. A caller that passes one of these results into
        // SmTextStyle's first constructor fails there, because that constructor reads the style's
        // bold, italic and underline flags.
        return null;
    }

    @Override
    public SmTheme.SmStyle getPageTitleTextStyle() {
        return null;
    }

    @Override
    public SmTheme.SmStyle getQuestionTitleTextStyle() {
        return null;
    }

    @Override
    public SmTheme.SmStyle getAnswerTextStyle() {
        return null;
    }

    @Override
    public SmTheme.SmStyle getErrorTextStyle() {
        return null;
    }
}
