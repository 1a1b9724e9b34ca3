package com.calrelor.coreext.data

/**
 * A key registry class that avoid:
 * - any possible key conflicts;
 * - manually type like a caveman.
 */
internal object TrapKeys {

    //
    // [SurveyResponse]
    //

    // The [Store] holder
    const val TRAP_STORE = "-trap-store-"

    // The trap-capable [SurveyResponseHelper] holder
    const val SURVEY_HELPER = "-trap-survey-helper-"

    // Indicates if a SurveyResponse has been checked vs its trap capability or not
    const val SURVEY_HELPER_CHECKED = "-no-trap-survey-helper-"

    //
    // [Page]
    //

    // The [TrapEntry] list holder
    const val PAGE_ENTRIES = "-trap-page-entries-"

    // The question list holder
    const val PAGE_QUESTIONS = "-trap-page-questions-"
}

//
// End of file
//
