/*
 * Caches a max-diff question's chosen row sets on a SurveyResponse tag keyed by question id; a
 * missing or wrongly typed tag reads back as null.
 */
@file:JvmName("MaxDiffQuestionKt")

package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.answer.SurveyResponse

fun SurveyResponse.storeMaxDiffVariableRowChoices(choices: List<List<String>>, questionId: String) {
    setTag(questionId + ".maxdiff.variableRowChoices", choices)
}

fun SurveyResponse.getMaxDiffVariableRowChoices(questionId: String): List<List<String>>? {
    return getTag(questionId + ".maxdiff.variableRowChoices") as? List<List<String>>
}
