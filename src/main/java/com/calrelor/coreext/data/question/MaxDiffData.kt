/*
 * Holds max-diff data in mutable fields with empty defaults: row and column texts with their
 * index-id maps, a choice count, and headings that each carry nested integer lists and an optional
 * random assignment.
 */
package com.calrelor.coreext.data.question

class MaxDiffData {
    class RandomAssignment(
            var variableId: String?,
            var percent: Double?)

    class Heading(
        var heading: String?,
        var description: String?,
        var randomAssignment: RandomAssignment?,
        var maxDiffSets: List<List<Int>>)

    var choiceCount: Int = 0
    var rowChoices: List<String> = listOf()
    var colChoices: List<String> = listOf()
    var rowIndexIdBiMap: IndexIdBiMap = IndexIdBiMap()
    var columnIndexIdBiMap: IndexIdBiMap = IndexIdBiMap()
    var headings: List<Heading> = ArrayList()
}
