/*
 * Builds a max-diff question from an SmQuestion and serves its row sets while a survey is being
 * taken. init keeps only visible row and column choices, maps each kept position to its option id
 * and copies the headings with their random assignment and sets. getVariableRowChoices chooses a
 * heading index, either the one already on the answer or one from getRandomizeVariableIndex. It
 * turns that heading's 1-based sets into row text and caches the result on the SurveyResponse.
 * init must run before any other member, because all of them read the lateinit maxDiffData.
 */
package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.answer.MaxDiffAnswer
import com.calrelor.coreext.data.answer.storeMaxDiffVariableIndex
import com.calrelor.coreext.data.answer.SurveyResponse
import com.calrelor.coreext.data.model.SmQuestion
import com.calrelor.nre.data.field.ChoiceCounter
import com.calrelor.nre.data.field.HtmlFormattable
import com.calrelor.nre.data.field.MaxDiffField

import timber.log.Timber

class MaxDiffQuestion(type: String) : InputQuestion(type),
        MaxDiffField, IndexIdBiMap.MatrixGetter, ChoiceCounter {

    private lateinit var maxDiffData: MaxDiffData

    override fun init(smQuestion: SmQuestion): Question {
        val rowChoices = mutableListOf<String>()
        maxDiffData = MaxDiffData()
        // Hidden rows are dropped before indexing, so bi-map index i is the i-th visible row, not
        // its position in answerRows; columns below follow the same rule.
        smQuestion.answerRows.items.filter { it.visible.visible }.forEachIndexed { index, answer ->
            rowChoices.add(answer.text)
            maxDiffData.rowIndexIdBiMap.put(index, answer.optionId)
        }
        maxDiffData.rowChoices = rowChoices.toList()

        val columnChoices = mutableListOf<String>()
        smQuestion.answerCols.items.filter { it.visible.visible }.forEachIndexed { index, answer ->
            columnChoices.add(answer.text)
            maxDiffData.columnIndexIdBiMap.put(index, answer.optionId)
        }
        maxDiffData.colChoices = columnChoices.toList()

        maxDiffData.headings = smQuestion.headings.map { heading ->
            MaxDiffData.Heading(
                    heading = heading.heading,
                    description = heading.description,
                    randomAssignment = MaxDiffData.RandomAssignment(heading.randomAssignment.variableId, heading.randomAssignment.percent.toDouble()),
                    maxDiffSets = heading.maxDiff.maxDiffSets
            )
        }
        // Only the first heading and its first set are read, and an empty headings list or empty
        // first set throws here. Example: 5 columns, a first set of 4 rows and 6 sets give min(5,
        // 4) * 6 = 24.
        val firstVariable = maxDiffData.headings[0]
        val firstMDSet = firstVariable.maxDiffSets[0]
        val minOfCols = Math.min(maxDiffData.colChoices.size, firstMDSet.size)
        maxDiffData.choiceCount = minOfCols * firstVariable.maxDiffSets.size

        super.init(smQuestion)
        return this
    }

    override fun getAllHtmlFormattable(): List<HtmlFormattable> {
        val htmlFormattables = mutableListOf<HtmlFormattable>()

        maxDiffData.colChoices.indices.forEach {
            htmlFormattables.add(ColumnChoiceHtmlFormattable(it))
        }

        maxDiffData.rowChoices.indices.forEach {
            htmlFormattables.add(RowChoiceHtmlFormattable(it))
        }
        return super.getAllHtmlFormattable() + htmlFormattables
    }

    override fun getVariableRowChoices(): List<List<String>> {
        val surveyResponse = context?.surveyResponse
        if (surveyResponse == null) {
            Timber.e("Call to variableRowChoices is allowed only at survey taking time")
            return emptyList()
        }
        val questionId = id
        // A non-empty cached list is returned as is, so repeated calls show the same sets; an
        // empty cache falls through and is rebuilt.
        surveyResponse.getMaxDiffVariableRowChoices(questionId)?.let {
            if (it.isNotEmpty()) {
                return it
            }
        }
        // An index already on the answer is reused; otherwise a new one is drawn and stored on the
        // answer, or through storeMaxDiffVariableIndex when no answer exists yet.
        val answer = surveyResponse.getAnswer(questionId) as MaxDiffAnswer?
        val index = if (answer != null) {
            answer.variableIndex ?: getRandomizeVariableIndex().also {
                answer.variableIndex = it
            }
        } else {
            getRandomizeVariableIndex().also {
                surveyResponse.storeMaxDiffVariableIndex(it, questionId)
            }
        }

        val rowChoices = getVariableRowChoices(index)

        surveyResponse.storeMaxDiffVariableRowChoices(rowChoices, questionId)
        return rowChoices.toList()
    }

    fun getVariableRowChoices(variableIndex: Int): List<List<String>> {
        // Only the upper bound is checked; a negative index throws.
        if (variableIndex >= maxDiffData.headings.size) {
            Timber.e("Invalid variable index: $variableIndex count: ${maxDiffData.headings.size}")
            return emptyList()
        } else {
            // Sets hold 1-based row numbers: with rows [A, B, C], set [1, 3] becomes [A, C], and a
            // number above the row count throws.
            val variableChoices = maxDiffData.headings[variableIndex].maxDiffSets.map {
                it.map {
                    maxDiffData.rowChoices[it - 1] // -1 because first index is 1 not 0
                }
            }
            return variableChoices
        }
    }

    inner class ColumnChoiceHtmlFormattable(private val choiceIndex: Int) : HtmlFormattable {
        override fun getString() = maxDiffData.colChoices[choiceIndex]
            override fun setString(value: String) {
                // The old string is read before the copied list replaces it, so addImageTag
                // receives both the new and old text.
                addImageTag(value, getString())
                maxDiffData.colChoices = maxDiffData.colChoices.toMutableList().also { colChoices ->
                    colChoices[choiceIndex] = value
                }
            }
    }

    inner class RowChoiceHtmlFormattable(private val choiceIndex: Int) : HtmlFormattable {
        override fun getString() = maxDiffData.rowChoices[choiceIndex]
            override fun setString(value: String) {
                addImageTag(value, getString())
                maxDiffData.rowChoices = maxDiffData.rowChoices.toMutableList().also { rowChoices ->
                    rowChoices[choiceIndex] = value
                }
            }
    }

    override val colChoices: List<String>
        get() = maxDiffData.colChoices

    override fun getRowIndexIdBiMap(): IndexIdBiMap = maxDiffData.rowIndexIdBiMap

    override fun getColumnIndexIdBiMap(): IndexIdBiMap = maxDiffData.columnIndexIdBiMap

    override fun getChoiceCount(): Int = maxDiffData.choiceCount

    /**
     * Percents are passed in heading order, with null where randomAssignment is null, so the
     * result is a heading index.
     */
    fun getRandomizeVariableIndex(): Int = ABTitleHelper.randomIndex(maxDiffData.headings.map { it.randomAssignment?.percent })

    fun getVariableId(index: Int): String? = maxDiffData.headings[index].randomAssignment?.variableId

    /**
     * This and setCount read only the first heading's first set.
     */
    val rowCountPerSet: Int get() = maxDiffData.headings.first().maxDiffSets.first().size

    val setCount: Int get() = maxDiffData.headings.first().maxDiffSets.size

    fun getMaxDiffSet(index: Int): List<List<Int>> = maxDiffData.headings[index].maxDiffSets
}
