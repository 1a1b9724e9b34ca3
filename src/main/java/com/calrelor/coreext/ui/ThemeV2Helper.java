/*
 * Reads a version-2 SmTheme for SurveyUiTheme. Text styles and most colors come from
 * smTheme.styles, while the primary and secondary accents come from the next button in
 * calculatedStyles. Each getter walks its chain of fields and returns null at the first missing
 * step, so callers can fall back instead of failing. The theme itself is assumed non-null, which
 * SurveyUiTheme keeps by building this helper only for a non-null theme that is not V3.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;

class ThemeV2Helper implements ThemeHelper {
    private SmTheme smTheme;

    ThemeV2Helper(SmTheme smTheme) {
        this.smTheme = smTheme;
    }

    public SmTheme.SmStyle getSurveyTitleTextStyle() {
        // Style getters guard only styles; a missing individual style already reads as null.
        if (smTheme.styles == null) return null;
        return smTheme.styles.surveyTitle;
    }

    public SmTheme.SmStyle getPageTitleTextStyle() {
        if (smTheme.styles == null) return null;
        return smTheme.styles.pageTitle;
    }

    public SmTheme.SmStyle getQuestionTitleTextStyle() {
        if (smTheme.styles == null) return null;
        return smTheme.styles.questionTitle;
    }

    public SmTheme.SmStyle getAnswerTextStyle() {
        if (smTheme.styles == null) return null;
        return smTheme.styles.questionBody;
    }

    public SmTheme.SmStyle getErrorTextStyle() {
        if (smTheme.styles == null) return null;
        return smTheme.styles.error;
    }

    public String getDocumentTitleColor() {
        if (smTheme.styles == null
                || smTheme.styles.surveyTitle == null
                || smTheme.styles.surveyTitle.color == null) return null;
        return smTheme.styles.surveyTitle.color;
    }

    public String getBlockTitleColor() {
        if (smTheme.styles == null
                || smTheme.styles.pageTitle == null
                || smTheme.styles.pageTitle.color == null) return null;
        return smTheme.styles.pageTitle.color;
    }

    public String getBlockDescriptionColor() {
        if (smTheme.styles == null
                ||smTheme.styles.pageDescription == null
                ||smTheme.styles.pageDescription.color ==null) return null;
        return smTheme.styles.pageDescription.color;
    }

    public String getFieldTitleColor() {
        if (smTheme.styles == null
                || smTheme.styles.questionTitle == null
                || smTheme.styles.questionTitle.color == null) return null;
        return smTheme.styles.questionTitle.color;
    }

    public String getFieldBodyColor() {
        if (smTheme.styles == null
                || smTheme.styles.questionBody == null
                || smTheme.styles.questionBody.color == null) return null;
        return smTheme.styles.questionBody.color;
    }

    public String getAsteriskColor() {
        if (smTheme.styles == null
                || smTheme.styles.requiredAsterisk == null
                || smTheme.styles.requiredAsterisk.color == null) return null;
        return smTheme.styles.requiredAsterisk.color;
    }

    public String getErrorColor() {
        if (smTheme.styles == null
                || smTheme.styles.error == null
                || smTheme.styles.error.color == null) return null;
        return smTheme.styles.error.color;
    }

    public String getPrimaryAccentColor() {
        // The next button's background is the primary accent. SurveyUiTheme uses it for buttons,
        // borders and sliders and derives the pressed and progress colors from it.
        if (smTheme.calculatedStyles == null
                || smTheme.calculatedStyles.nextButton == null
                || smTheme.calculatedStyles.nextButton.backgroundColor == null) return null;
        return smTheme.calculatedStyles.nextButton.backgroundColor;
    }

    public String getSecondaryAccentColor() {
        // The next button's text color serves as the secondary accent, which SurveyUiTheme uses
        // for the next arrow.
        if (smTheme.calculatedStyles == null
                || smTheme.calculatedStyles.nextButton == null
                || smTheme.calculatedStyles.nextButton.color == null) return null;
        return smTheme.calculatedStyles.nextButton.color;
    }

    public String getProgressBarColor() {
        // The accent with 0x99 alpha, for example "#1A2B3C" becomes "#991A2B3C". A null accent
        // stays null because the opacity helper passes null through.
        return applyOpacityToColor("99", getPrimaryAccentColor());
    }

    public String getDocumentTitleBackgroundColor() {
        if (smTheme.styles == null
                || smTheme.styles.surveyTitle == null
                || smTheme.styles.surveyTitle.backgroundColor == null) return null;
        return smTheme.styles.surveyTitle.backgroundColor;
    }

    public String getBottomNavBarBackgroundColor() {
        // Reads the same field as getPrimaryBackgroundColor. Neither this method nor
        // getProgressBarBackgroundColor is declared in ThemeHelper, so they are reachable only
        // through a ThemeV2Helper reference.
        if (smTheme.styles == null
                || smTheme.styles.surveyPage == null
                || smTheme.styles.surveyPage.backgroundColor == null) return null;
        return smTheme.styles.surveyPage.backgroundColor;
    }

    @Override
    public String getPrimaryBackgroundColor() {
        if (smTheme.styles == null
                || smTheme.styles.surveyPage == null
                || smTheme.styles.surveyPage.backgroundColor == null) return null;
        return smTheme.styles.surveyPage.backgroundColor;
    }

    @Override
    public String getSecondaryBackgroundColor() {
        // Only two steps are checked, so a highlight style with no background still returns null
        // through the final read.
        if (smTheme.styles == null
                || smTheme.styles.questionBodyHighlight == null) return null;
        return smTheme.styles.questionBodyHighlight.backgroundColor;
    }

    public String getProgressBarBackgroundColor() {
        // Page background first, then survey title background; a theme with only
        // surveyTitle.backgroundColor set returns that value.
        String color = getPrimaryBackgroundColor();
        if (color == null) {
            color = getDocumentTitleBackgroundColor();
        }

        return color;
    }
}
