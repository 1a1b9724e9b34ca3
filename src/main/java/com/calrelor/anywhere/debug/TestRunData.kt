/*
 * Holds the id, type and optional theme chosen for one test survey run.
 */
package com.calrelor.anywhere.debug

data class TestRunData(val surveyId: String, val surveyType: String, val surveyTheme: String?)
