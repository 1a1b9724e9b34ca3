/*
 * Holds a single boolean flag that TrapSurveyHelper receives as its setting.
 */
package com.calrelor.coreext.data

data class TrapSetting(
    val dummy: Boolean
)
