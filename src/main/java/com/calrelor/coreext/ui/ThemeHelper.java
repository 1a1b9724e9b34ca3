/*
 * Reads one theme format into the style objects and color strings SurveyUiTheme needs. Every
 * getter returns null when the theme lacks the value, which tells the caller to fall back.
 */
package com.calrelor.coreext.ui;

import com.calrelor.coreext.data.model.SmTheme;

interface ThemeHelper {
    /**
     * Prefixes an alpha pair to a #RRGGBB string: ("99", "#1A2B3C") gives "#991A2B3C". Null or
     * other lengths pass through.
     */
    default String applyOpacityToColor(String opacity, String color) {
        if (color != null && color.length() == 7) {
            color = color.replace("#", "#" + opacity);
        }

        return color;
    }

    SmTheme.SmStyle getSurveyTitleTextStyle();
    SmTheme.SmStyle getPageTitleTextStyle();
    SmTheme.SmStyle getQuestionTitleTextStyle();
    SmTheme.SmStyle getAnswerTextStyle();
    SmTheme.SmStyle getErrorTextStyle();

    String getDocumentTitleColor();
    String getBlockTitleColor();
    String getBlockDescriptionColor();
    String getFieldTitleColor();
    String getFieldBodyColor();
    String getAsteriskColor();
    String getErrorColor();
    String getPrimaryAccentColor();
    String getSecondaryAccentColor();
    String getProgressBarColor();
    String getDocumentTitleBackgroundColor();
    String getPrimaryBackgroundColor();
    String getSecondaryBackgroundColor();
}
