/*
 * Builds the UI theme for a document from its survey theme.
 */
package com.calrelor.anywhere.application

import com.calrelor.coreext.data.Survey
import com.calrelor.coreext.ui.SurveyUiTheme
import com.calrelor.nre.data.Document
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.theme.SmartUiTheme

import javax.inject.Inject

class AnywhereSmartUiTheme @Inject constructor() : SmartUiTheme() {

    override fun provideUiTheme(document: Document): UiTheme {
        // Unchecked cast: a Document that is not a Survey throws ClassCastException here.
        val survey = document as Survey
        return SurveyUiTheme(survey.theme, null)
    }
}
