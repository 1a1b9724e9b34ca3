/*
 * Clamps choice-count constraint values so none is negative or above the approaching value, either
 * for a single count or for a min/max pair.
 */
package com.calrelor.coreext.data.constraint

import kotlin.math.max
import kotlin.math.min

fun normaliseSingleValue(approaching: Int, choiceCount: Int) = min(max(0, choiceCount), approaching)

/**
 * Each bound is clamped on its own, so approaching 5 with min -2 and max 8 gives (0, 5).
 */
fun normaliseRangeValue(approaching: Int, minChoiceCount: Int, maxChoiceCount: Int): Pair<Int, Int> {
    val positiveMin = max(0, minChoiceCount)
    val positiveMax = max(0, maxChoiceCount)

    val minNonExceeding = min(positiveMin, approaching)
    val maxNonExceeding = min(positiveMax, approaching)

    return Pair(minNonExceeding, maxNonExceeding)
}
