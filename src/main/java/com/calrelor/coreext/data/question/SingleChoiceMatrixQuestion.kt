/*
 * Holds a single-choice matrix question built from an SmQuestion. init copies the row and column
 * texts and their index/id maps from MatrixQuestionPreparer, then sets the optional other choice,
 * the forced-ranking flag and the sorting options. Row reads, conversions between data and mixed
 * indices, and option visibility all go through a lazily built ListMixerHelper, while column reads
 * apply piping values on each call. The inner HtmlFormattable classes rewrite single row or column
 * texts, and a row rewrite drops the cached helper. init must run before any getter, because the
 * lateinit fields are set only there.
 */
package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.model.SmQuestion
import com.calrelor.nre.data.field.ChoiceCounter
import com.calrelor.nre.data.field.HtmlFormattable
import com.calrelor.nre.data.field.OtherChoice
import com.calrelor.nre.data.field.SingleChoiceMatrixField
import com.calrelor.nre.util.Booleans

internal class SingleChoiceMatrixQuestion(type: String) : InputQuestion(type), SingleChoiceMatrixField, OtherChoice.Capable, ChoiceCounter, IndexMixer, IndexIdBiMap.MatrixGetter, FunnelChoicesCounter {

    private lateinit var rowChoices: List<String>
    private lateinit var colChoices: List<String>
    private lateinit var rowIndexIdBiMap: IndexIdBiMap
    private lateinit var columnIndexIdBiMap: IndexIdBiMap
    private var otherChoice: QuestionOtherChoice? = null
    private var rankingForced: Boolean = false
    private var sortingOptions: SortingOptions? = null
    /**
     * Excluded from serialization, so after deserialization it starts as null and is rebuilt on
     * first access.
     */
    @Transient
    private var cachedMixerHelper: ListMixerHelper? = null

    private val mixerHelper: ListMixerHelper
        get() {
            // Built from the current rowChoices, rowIndexIdBiMap and sortingOptions, so init must
            // have set those fields first.
            if (cachedMixerHelper == null) {
                cachedMixerHelper = ListMixerHelper(this, rowChoices, rowIndexIdBiMap, sortingOptions)
            }
            // A null here means another thread cleared the cache between the check and this read.
            return cachedMixerHelper ?: throw AssertionError("Set to null by another thread")
        }

    override fun init(smQuestion: SmQuestion): Question {
        super.init(smQuestion)
        val prepareData = MatrixQuestionPreparer(smQuestion, this)
        rowChoices = prepareData.rowChoices
        colChoices = prepareData.colChoices
        rowIndexIdBiMap = prepareData.rowIndexIdBiMap
        columnIndexIdBiMap = prepareData.columnIndexIdBiMap

        // An other choice exists only when answerOther is present and its visible flag is true.
        if (smQuestion.answerOther != null && Booleans.isTrue(smQuestion.answerOther.visible)) {
            otherChoice = QuestionOtherChoice()
            otherChoice = QuestionOtherChoice().apply {
                init(smQuestion.answerOther, smQuestion.validation, this@SingleChoiceMatrixQuestion)
            }
        }

        smQuestion.options?.let {
            // A null forcedRanking leaves the default of false.
            if (it.forcedRanking != null) {
                rankingForced = it.forcedRanking
            }
        }

        sortingOptions = SortingOptions.get(smQuestion.sorting)

        return this
    }

    override fun getOtherChoice(): OtherChoice? {
        return OtherChoiceWrapper.get(otherChoice, this)
    }


    /**
     * Rows come from the mixer helper's strings, not straight from rowChoices.
     */
    override fun getRowChoices(): List<String> {
        return mixerHelper.strings
    }

    override fun getColChoices(): List<String> {
        return applyPipingValues(colChoices, columnIndexIdBiMap)
    }

    override fun isRankingForced(): Boolean = rankingForced

    /**
     * With forced ranking the count is capped at the number of columns, so 5 rows and 3 columns
     * give 3, and without it they give 5.
     */
    override fun getChoiceCount(): Int {
        var count = getRowChoices().size
        if (isRankingForced()) {
            count = count.coerceAtMost(colChoices.size)
        }
        return count
    }

    override fun getDataIndex(contextId: Long, mixedIndex: Int): Int = mixerHelper.getDataIndex(contextId, mixedIndex)

    override fun getMixedIndex(contextId: Long, dataIndex: Int): Int = mixerHelper.getMixedIndex(contextId, dataIndex)

    override fun isOptionVisible(contextId: Long, optionId: String): Boolean = mixerHelper.isOptionVisible(contextId, optionId)

    override fun getRowIndexIdBiMap(): IndexIdBiMap?  = rowIndexIdBiMap

    override fun getColumnIndexIdBiMap(): IndexIdBiMap? = columnIndexIdBiMap

    /**
     * Adds one formattable per column and then one per row after the base ones, and each one
     * reaches its text by index.
     */
    override fun getAllHtmlFormattable(): MutableList<HtmlFormattable> {
        return super.getAllHtmlFormattable().apply {
            addAll((0 until colChoices.size).map { ColumnChoiceHtmlFormattable(it) })
            addAll((0 until rowChoices.size).map { RowChoiceHtmlFormattable(it) })
        }
    }

    override val funnelChoiceCount: Int
        get() = getRowChoices().size

    inner class ColumnChoiceHtmlFormattable(
        private val choiceIndex: Int
    ) : HtmlFormattable {

        override fun getString(): String = colChoices[choiceIndex]

        override fun setString(string: String) {
            addImageTag(string, getString())
            // Replaces the list with a copy that holds the new text at choiceIndex. No cache needs
            // clearing, because getColChoices reads colChoices on every call.
            colChoices = colChoices.toMutableList().apply { set(choiceIndex, string) }
        }
    }

    inner class RowChoiceHtmlFormattable(
        private val choiceIndex: Int
    ) : HtmlFormattable {

        override fun getString(): String = rowChoices[choiceIndex]

        override fun setString(string: String) {
            addImageTag(string, getString())
            rowChoices = rowChoices.toMutableList().apply { set(choiceIndex, string) }
            // The helper was built from the old row list, so clearing it makes the next
            // mixerHelper access rebuild it from the new text.
            cachedMixerHelper = null
        }
    }
}
