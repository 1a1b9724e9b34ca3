/*
 * Gson model for survey design settings: title, headings, logo, theme, numbering, progress bar,
 * footer and buttons. Most on/off settings use SmSmartEnabled. SmQuestionNumbers converts its
 * "page" or "survey" type into either an integer code or a FieldNumbers.Type.
 */
package com.calrelor.coreext.data.model;

import com.calrelor.nre.data.FieldNumbers;

public class SmDesignSettings {
    public SmSmartEnabled title;
    public SmSmartEnabled pageHeadings;
    public SmLogo logo;
    public SmThemeId theme;
    public SmSmartEnabled pageNumbers;
    public SmProgressBar progressBar;
    public SmQuestionNumbers questionNumbers;
    public SmSmartEnabled requiredAsterisks;
    public SmSmartEnabled footer;
    public SmTitle prevButton;
    public SmTitle nextButton;
    public SmTitle doneButton;
    public SmExitButton exitButton;

    public static class SmLogo {
        public Boolean enabled;
        public String verticalAlignment;
        public Integer size;
        public SmImage image;
    }

    public static class SmThemeId {
        public String themeId;
    }

    public static class SmProgressBar {
        public Boolean enabled;
        public Boolean showPercent;
        public Boolean showPageNumber;

        @Override
        public String toString() {
            return "SmProgressBar{" +
                    "enabled=" + enabled +
                    ", showPageNumber=" + showPageNumber +
                    ", showPercent=" + showPercent +
                    '}';
        }
    }

    public static class SmQuestionNumbers {
        public Boolean enabled;
        public String type; //page, survey

        public Integer toV1() {
            // Unboxing requires enabled to be non-null. When it is true, "page" gives 1, "survey"
            // gives 2 and any other type gives 0. When it is false, the result is always 0.
            if (enabled) {
                if ("page".equals(type)) {
                    return 1;
                }
                if ("survey".equals(type)) {
                    return 2;
                }
            }
            return 0;
        }

        /**
         * This conversion ignores enabled. "page" maps to BLOCK and "survey" maps to DOCUMENT. A
         * null or any other type returns null, because equals is called on the literal.
         */
        public FieldNumbers.Type toFieldNumberType() {
            if ("page".equals(type)) {
                return FieldNumbers.Type.BLOCK;
            }
            if ("survey".equals(type)) {
                return FieldNumbers.Type.DOCUMENT;
            }
            return null;
        }
    }

    public static class SmExitButton {
        public Boolean enabled;
        public String title;
    }

    public static class SmTitle {
        public String title;
    }

}
