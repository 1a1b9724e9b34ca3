/*
 * Reads document display settings from any object and applies fallbacks when the object supplies
 * none. Each static helper first asks Capable.get for a settings instance, which is null when the
 * object is not Capable or returns no settings. Boolean flags pass the nullable value to
 * Booleans.isTrue with a second argument that is true for every flag except the exit button, which
 * gets false. Button title helpers pass a missing value through as null, and the numbering type
 * falls back to DOCUMENT.
 */
package com.calrelor.nre.data;

import com.calrelor.nre.util.Booleans;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface DocumentSettings {

    interface Capable {
        /**
         * Returns null when obj is null or not Capable, since instanceof is false for null;
         * otherwise whatever the object returns, which may itself be null.
         */
        static DocumentSettings get(Object obj) {
            return obj instanceof Capable ? ((Capable) obj).getDocumentSettings() : null;
        }

        DocumentSettings getDocumentSettings();
    }

    static boolean isRequiredAsterisksEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isRequiredAsterisksEnabled() : null, true);
    }

    static boolean isBlockHeadingsEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isBlockHeadingsEnabled() : null, true);
    }

    static boolean isBlockNumbersEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isBlockNumbersEnabled() : null, true);
    }

    static boolean isExitButtonEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        // The only flag passed false instead of true as the second argument to Booleans.isTrue.
        return Booleans.isTrue(settings != null ? settings.isExitButtonEnabled() : null, false);
    }

    static boolean isFieldNumbersEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isFieldNumbersEnabled() : null, true);
    }

    static boolean isFooterEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isFooterEnabled() : null, true);
    }

    static boolean isTitleEnabled(Object target) {
        DocumentSettings settings = Capable.get(target);
        return Booleans.isTrue(settings != null ? settings.isTitleEnabled() : null, true);
    }

    // Button titles get no fallback here: missing settings or an unset title both give null,
    // leaving the caller to choose a label.
    static String getDoneButtonTitle(Object target) {
        DocumentSettings settings = Capable.get(target);
        return settings != null ? settings.getDoneButtonTitle() : null;
    }

    static String getNextButtonTitle(Object target) {
        DocumentSettings settings = Capable.get(target);
        return settings != null ? settings.getNextButtonTitle() : null;
    }

    static String getPrevButtonTitle(Object target) {
        DocumentSettings settings = Capable.get(target);
        return settings != null ? settings.getPrevButtonTitle() : null;
    }

    static String getExitButtonTitle(Object target) {
        DocumentSettings settings = Capable.get(target);
        return settings != null ? settings.getExitButtonTitle() : null;
    }

    // DOCUMENT is used when there are no settings or the type is unset; getFieldNumbersType is
    // called twice, once to test and once to return.
    static FieldNumbers.Type getFieldNumbersType(Object target) {
        DocumentSettings settings = Capable.get(target);
        return settings != null && settings.getFieldNumbersType() != null
                ? settings.getFieldNumbersType()
                : FieldNumbers.Type.DOCUMENT;
    }

    // Nullable Booleans let an implementation leave a flag unset so the static helpers above
    // supply the value.
    Boolean isRequiredAsterisksEnabled();
    Boolean isBlockHeadingsEnabled();
    Boolean isBlockNumbersEnabled();
    Boolean isExitButtonEnabled();
    Boolean isFieldNumbersEnabled();
    Boolean isFooterEnabled();
    Boolean isTitleEnabled();
    String getDoneButtonTitle();
    String getNextButtonTitle();
    String getPrevButtonTitle();
    String getExitButtonTitle();
    FieldNumbers.Type getFieldNumbersType();

}
