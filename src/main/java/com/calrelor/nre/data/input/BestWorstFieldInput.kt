package com.calrelor.nre.data.input

/**
 * Maps a row index to its selected column index; null if no input.
 */
interface BestWorstFieldInput : FieldInput {
    var input: Map<Int, Int>?
}
