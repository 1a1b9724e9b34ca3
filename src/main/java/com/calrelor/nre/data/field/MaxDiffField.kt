package com.calrelor.nre.data.field

import com.calrelor.nre.data.input.InputCapable

/**
 * The columns are the best/worst headings; each inner list of variableRowChoices is one set of rows.
 */
interface MaxDiffField : Field, InputCapable {

    val colChoices: List<String>

    fun getVariableRowChoices(): List<List<String>>
}
