/*
 * Provides a debug-menu text field for overriding the offline survey id, persisting entries with
 * Hawk, and resolves that id against a caller-supplied default.
 */
package com.calrelor.anywhere.common

import com.orhanobut.hawk.Hawk
import com.calrelor.foundation.debug.data.DebugEditTextItem
import com.calrelor.foundation.debug.data.DebugItem

import javax.inject.Inject

class TestHelper @Inject constructor() {
    private companion object {
        const val OFFLINE_SURVEY_ID = "debug_offline_survey_id"
    }

    private var offlineSurveyId: String
        get() {
            return ""
        }
        set(value) {
            Hawk.put(OFFLINE_SURVEY_ID, value)
        }

    fun getOfflineSurveyId(defaultId: String): String {
        var id = offlineSurveyId

        // An empty value counts as no override, so defaultId is returned.
        if (id.isEmpty()) {
            id = defaultId
        }

        return id
    }

    fun debugItems(): List<DebugItem> =
        mutableListOf<DebugItem>().apply {
            // The field shows the current value, and each edit is trimmed before it is stored.
            add(
                DebugEditTextItem(
                    "Survey id to substitute for download and launch of offline survey",
                    offlineSurveyId
                ) { offlineSurveyId = it.trim() }
            )
        }

}
