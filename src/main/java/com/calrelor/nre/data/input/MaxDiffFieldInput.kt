package com.calrelor.nre.data.input

/**
 * Maps a set index to that set's best-worst input (row index to column index); null if no input.
 */
interface MaxDiffFieldInput : FieldInput {
    var input: Map<Int, Map<Int, Int>>?
}
