/*
 * Pairs a response limit count with a perMonth flag that defaults to true.
 */
package com.calrelor.baselib.model

data class UserPlanResponseLimit(
    val limit: Int,
    val perMonth: Boolean = true
)
