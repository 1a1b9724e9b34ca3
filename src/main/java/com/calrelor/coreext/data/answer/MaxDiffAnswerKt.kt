/*
 * Stores and reads a per-question max-diff variable index as a SurveyResponse tag, keyed by the
 * question id.
 */
@file:JvmName("MaxDiffAnswerKt")

package com.calrelor.coreext.data.answer

fun SurveyResponse.storeMaxDiffVariableIndex(index: Int, questionId: String) {
    setTag("$questionId.maxdiff.variableIndex", index)
}

fun SurveyResponse.getMaxDiffVariableIndex(questionId: String): Int {
    // The cast throws if no Int tag was stored for this question.
    return getTag("$questionId.maxdiff.variableIndex") as Int
}
