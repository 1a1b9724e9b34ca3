/*
 * Maps a SmTheme's v3 styles and color palette onto the ThemeHelper getters, returning null
 * whenever a needed part of the theme is missing. Text-style getters read the V3 entries of
 * smTheme.styles. Most color getters read smTheme.variables.getPalette(). The error,
 * document-title background and secondary background colors come from styles instead. Several
 * getters share one palette entry, and the progress bar colors simply delegate to the accent
 * getters, so changing an accent changes both.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;

class ThemeV3Helper implements ThemeHelper {
    //v3 themes only
    private SmTheme smTheme;

    /**
     * The theme is kept as given and never replaced; it must be non-null, because every getter
     * dereferences it without a check.
     */
    ThemeV3Helper(SmTheme smTheme) {
        this.smTheme = smTheme;
    }

    @Override
    public SmTheme.SmStyle getSurveyTitleTextStyle() {
        // With no styles block at all the caller gets null; when styles exists, the V3 entry
        // itself may still be null and is returned as is.
        if (smTheme.styles == null) {
            return null;
        }
        return smTheme.styles.surveyTitleV3;
    }

    @Override
    public SmTheme.SmStyle getPageTitleTextStyle() {
        if (smTheme.styles == null) {
            return null;
        }
        return smTheme.styles.pageTitleV3;
    }

    @Override
    public SmTheme.SmStyle getQuestionTitleTextStyle() {
        if (smTheme.styles == null) {
            return null;
        }
        return smTheme.styles.questionTitleV3;
    }

    @Override
    public SmTheme.SmStyle getAnswerTextStyle() {
        if (smTheme.styles == null) {
            return null;
        }
        return smTheme.styles.questionBodyV3;
    }

    @Override
    public SmTheme.SmStyle getErrorTextStyle() {
        if (smTheme.styles == null) {
            return null;
        }
        return smTheme.styles.errorV3;
    }

    @Override
    public String getDocumentTitleColor() {
        // Each link of variables, palette and titleColor is checked in order, so a partly filled
        // theme yields null instead of throwing.
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().titleColor != null) {
            return smTheme.variables.getPalette().titleColor;
        }
        return null;
    }

    @Override
    public String getBlockTitleColor() {
        // Block titles use the same palette titleColor as the document title.
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().titleColor != null) {
            return smTheme.variables.getPalette().titleColor;
        }
        return null;
    }

    @Override
    public String getBlockDescriptionColor() {
        // questionColor serves block descriptions, field titles and the asterisk alike.
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().questionColor != null) {
            return smTheme.variables.getPalette().questionColor;
        }
        return null;
    }

    @Override
    public String getFieldTitleColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().questionColor != null) {
            return smTheme.variables.getPalette().questionColor;
        }
        return null;
    }

    @Override
    public String getFieldBodyColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().answerColor != null) {
            return smTheme.variables.getPalette().answerColor;
        }
        return null;
    }

    @Override
    public String getAsteriskColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().questionColor != null) {
            return smTheme.variables.getPalette().questionColor;
        }
        return null;
    }

    @Override
    public String getErrorColor() {
        // Reads the plain error style rather than errorV3, which getErrorTextStyle returns, so the
        // two can differ within one theme.
        if (smTheme.styles != null && smTheme.styles.error != null && smTheme.styles.error.color != null) {
            return smTheme.styles.error.color;
        }
        return null;
    }

    @Override
    public String getPrimaryAccentColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().primaryAccent != null) {
            return smTheme.variables.getPalette().primaryAccent;
        }
        return null;
    }

    @Override
    public String getSecondaryAccentColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().secondaryAccent != null) {
            return smTheme.variables.getPalette().secondaryAccent;
        }
        return null;
    }

    @Override
    public String getProgressBarColor() {
        // The progress bar takes the secondary accent, while getProgressBarBackgroundColor takes
        // the primary accent.
        return getSecondaryAccentColor();
    }

    @Override
    public String getDocumentTitleBackgroundColor() {
        // Background comes from the same surveyTitleV3 style that getSurveyTitleTextStyle returns.
        if (smTheme.styles != null && smTheme.styles.surveyTitleV3 != null && smTheme.styles.surveyTitleV3.backgroundColor != null) {
            return smTheme.styles.surveyTitleV3.backgroundColor;
        }
        return null;
    }

    @Override
    public String getPrimaryBackgroundColor() {
        if (smTheme.variables != null && smTheme.variables.getPalette() != null && smTheme.variables.getPalette().primaryBackground != null) {
            return smTheme.variables.getPalette().primaryBackground;
        }
        return null;
    }

    @Override
    public String getSecondaryBackgroundColor() {
        // Every '#' becomes '#7F', so "#336699" turns into "#7F336699", an alpha-first value; a
        // color with no '#' passes through unchanged.
        if (smTheme.styles != null && smTheme.styles.questionBodyHighlight != null && smTheme.styles.questionBodyHighlight.backgroundColor != null) {
            // Prefix the color with a ~50% alpha channel
            return smTheme.styles.questionBodyHighlight.backgroundColor.replace("#", "#7F");
        }
        return null;
    }

    public String getProgressBarBackgroundColor() {
        return getPrimaryAccentColor();
    }

    /**
     * Returns null unconditionally, the same answer the other getters give when the theme lacks a
     * value.
     */
    public String getBottomNavBarBackgroundColor() {
        //TODO for now return null
        return null;
    }
}
