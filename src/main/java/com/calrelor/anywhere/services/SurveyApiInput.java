/*
 * Immutable request for fetching one survey: its id, a language id and whether the default
 * language is wanted.
 */
package com.calrelor.anywhere.services;

class SurveyApiInput {
    final String id;
    final String languageId;
    final boolean defaultLanguage;

    public SurveyApiInput(String id, String languageId, boolean defaultLanguage) {
        this.id = id;
        this.languageId = languageId;
        this.defaultLanguage = defaultLanguage;
    }
}
