/*
 * Models a best/worst question whose rows are the items being judged and whose columns are the
 * choices. The init method fills the raw row and column texts and their index-id maps from a
 * MatrixQuestionPreparer. Rows are then served through a lazily built ListMixerHelper, which
 * applies the sorting options and maps between mixed and data indices for each context. Columns
 * are returned in stored order with piping applied. Editing a row text replaces the row list and
 * drops the mixer, so the mixer is rebuilt with the new texts on next use.
 */
package com.calrelor.coreext.data.question

import com.calrelor.coreext.data.model.SmQuestion
import com.calrelor.nre.data.field.BestWorstField
import com.calrelor.nre.data.field.ChoiceCounter
import com.calrelor.nre.data.field.HtmlFormattable

class BestWorstQuestion(type: String) : InputQuestion(type), BestWorstField, IndexMixer, IndexIdBiMap.MatrixGetter, FunnelChoicesCounter, ChoiceCounter {

    /**
     * These lateinit lists and maps must be set by init before any getter or formattable is used,
     * otherwise access throws.
     */
    internal lateinit var rowChoicesRaw: List<String>
    internal lateinit var colChoicesRaw: List<String>
    private lateinit var rowIndexIdBiMap: IndexIdBiMap
    private lateinit var columnIndexIdBiMap: IndexIdBiMap
    private var sortingOptions: SortingOptions? = null

    /**
     * This field is not serialised; the mixerHelper getter rebuilds it from the current rows on
     * first access.
     */
    @Transient
    private var _mixerHelper: ListMixerHelper? = null

    private val mixerHelper: ListMixerHelper
        get() {
            if (_mixerHelper == null) {
                _mixerHelper = ListMixerHelper(
                        this,
                        rowChoicesRaw,
                        rowIndexIdBiMap,
                        sortingOptions)
            }
            return _mixerHelper ?: throw AssertionError("Set to null by another thread")
        }

    override fun init(smQuestion: SmQuestion): Question {
        super.init(smQuestion)
        val preparer = MatrixQuestionPreparer(smQuestion, this)
        rowChoicesRaw = preparer.rowChoices
        colChoicesRaw = preparer.colChoices
        rowIndexIdBiMap = preparer.rowIndexIdBiMap
        columnIndexIdBiMap = preparer.columnIndexIdBiMap
        sortingOptions = SortingOptions.get(smQuestion.sorting)
        return this
    }

    /**
     * Column formattables are added before row ones, and each one indexes into the raw, unmixed
     * list.
     */
    override fun getAllHtmlFormattable(): List<HtmlFormattable> {
        val list = super.getAllHtmlFormattable()
        for (j in colChoicesRaw.indices) {
            list.add(ColumnChoiceHtmlFormattable(j))
        }
        for (i in rowChoicesRaw.indices) {
            list.add(RowChoiceHtmlFormattable(i))
        }
        return list
    }

    /**
     * Row order comes from the mixer, so it can differ from rowChoicesRaw when sorting options
     * apply.
     */
    override fun getRowChoices(): List<String> {
        return mixerHelper.strings
    }

    override fun getColChoices(): List<String> {
        return applyPipingValues(colChoicesRaw, columnIndexIdBiMap)
    }

    override fun getDataIndex(contextId: Long, mixedIndex: Int): Int {
        return mixerHelper.getDataIndex(contextId, mixedIndex)
    }

    override fun getMixedIndex(contextId: Long, dataIndex: Int): Int {
        return mixerHelper.getMixedIndex(contextId, dataIndex)
    }

    override fun isOptionVisible(contextId: Long, optionId: String): Boolean {
        return mixerHelper.isOptionVisible(contextId, optionId)
    }

    override fun getRowIndexIdBiMap(): IndexIdBiMap {
        return rowIndexIdBiMap
    }

    override fun getColumnIndexIdBiMap(): IndexIdBiMap {
        return columnIndexIdBiMap
    }

    override val funnelChoiceCount: Int
        // Funnel (logic) of a best/worst question is affected only by rows.
        get() = getRowChoices().size

    /**
     * For example, 5 rows and 3 columns give 3, while 2 rows and 3 columns give 2.
     */
    override fun getChoiceCount() =
        // the number of choices is the number of rows, capped by the number of columns
        getRowChoices().size.coerceAtMost(colChoicesRaw.size)

    inner class RowChoiceHtmlFormattable(private val choiceIndex: Int) : HtmlFormattable {
        override fun getString() = rowChoicesRaw[choiceIndex]
                // addImageTag receives the old text before the list is replaced; the edit copies
                // the list rather than changing it in place.
                override fun setString(value: String) {
                    addImageTag(value, getString())
                    val newChoices = rowChoicesRaw.toMutableList()
                    newChoices[choiceIndex] = value
                    rowChoicesRaw = newChoices
                    // The cached mixer was built from the old row list, so it is cleared here to
                    // force a rebuild.
                    _mixerHelper = null
                }
        }

    inner class ColumnChoiceHtmlFormattable(private val choiceIndex: Int) : HtmlFormattable {
        override fun getString() = colChoicesRaw[choiceIndex]
                /**
                 * No cache needs clearing here, because getColChoices reads colChoicesRaw directly
                 * on each call.
                 */
                override fun setString(value: String) {
                    addImageTag(value, getString())
                    val newChoices = colChoicesRaw.toMutableList()
                    newChoices[choiceIndex] = value
                    colChoicesRaw = newChoices
                }
        }
}
