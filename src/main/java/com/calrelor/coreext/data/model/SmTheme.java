/*
 * Gson-mapped theme made of named CSS-like style blocks, variables that include named color
 * palettes, and a version marker. SmStyle keeps raw CSS property values under their hyphenated
 * JSON names and answers bold, italic and underline by exact string match. SmVariables finds the
 * active palette by looking up defaultPalette in the palettes map. isThemeV3 tells callers whether
 * to read the V3 variant of each style pair.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.annotations.SerializedName;
import com.calrelor.nre.util.Collectionz;

import java.util.Map;

public class SmTheme {

    /**
     * Shared instance with all fields null, for use where no theme is available; isThemeV3 returns
     * false for it.
     */
    public static final SmTheme EMPTY = new SmTheme();

    public static class SmCalculatedStyles {
        public SmStyle nextButton;
    }

    public static class SmStyle {
        /**
         * Matching is exact, so a weight of "bold" or "800" is not bold, and "underline
         * line-through" is not underlined.
         */
        private static final String BOLD_VALUE = "700";
        private static final String ITALIC_VALUE = "italic";
        private static final String UNDERLINE_VALUE = "underline";

        public String color;
        public String padding;

        @SerializedName("background-color")
        public String backgroundColor;

        @SerializedName("font-size")
        public String fontSize;

        @SerializedName("font-family")
        public String fontFamily;

        @SerializedName("font-weight")
        public String fontWeight;

        @SerializedName("font-style")
        public String fontStyle;

        @SerializedName("text-decoration")
        public String textDecoration;

        public boolean isBold() {
            return BOLD_VALUE.equals(fontWeight);
        }

        public boolean isItalic() {
            return ITALIC_VALUE.equals(fontStyle);
        }

        public boolean isUnderline() {
            return UNDERLINE_VALUE.equals(textDecoration);
        }
    }

    public static class SmStyles {
        public SmStyle surveyPage;

        public SmStyle surveyTitle;
        /**
         * Each V3 style sits beside its plain counterpart, and isThemeV3 tells a caller which one
         * of the pair applies.
         */
        public SmStyle surveyTitleV3;

        public SmStyle pageTitle;
        public SmStyle pageTitleV3;

        public SmStyle pageDescription;

        public SmStyle questionTitle;
        public SmStyle questionTitleV3;

        public SmStyle questionBody;
        public SmStyle questionBodyV3;

        public SmStyle buttonsV3;

        public SmStyle questionBodyHighlight;

        public SmStyle requiredAsterisk;

        public SmStyle error;
        public SmStyle errorV3;
    }

    public class SmVariables {
        public String layoutApplied;
        public String defaultPalette;
        public String primaryBackgroundAlpha;
        public String surveyContainerBgImg;
        public String themeThmbSm;
        public Map<String, SmPalette> palettes;

        public SmPalette getPalette() {
            // Returns null when no default is named or the map is null or empty. It also returns
            // null when the named key has no entry, for example defaultPalette "dark" when only
            // "light" is present.
            if (defaultPalette == null || Collectionz.isEmpty(palettes)) {
                return null;
            }

            return palettes.get(defaultPalette);
        }
    }

    public class SmPalette {
        /**
         * JSON keys carry a leading dollar sign, so each field maps from a name such as
         * "$PrimaryAccent".
         */
        @SerializedName("$PrimaryAccent")
        public String primaryAccent;

        @SerializedName("$SecondaryAccent")
        public String secondaryAccent;

        @SerializedName("$PrimaryBackground")
        public String primaryBackground;

        @SerializedName("$SecondaryBackground")
        public String secondaryBackground;

        @SerializedName("$AnswerColor")
        public String answerColor;

        @SerializedName("$QuestionColor")
        public String questionColor;

        @SerializedName("$TitleColor")
        public String titleColor;
    }

    public SmCalculatedStyles calculatedStyles;
    public SmVariables variables;
    public SmStyles styles;
    public String name;

    public String themeVersion;

    /**
     * Only the exact string "v3" counts; "V3", "v3.1" and a null version all give false.
     */
    public boolean isThemeV3() {
        return "v3".equals(themeVersion);
    }
}
