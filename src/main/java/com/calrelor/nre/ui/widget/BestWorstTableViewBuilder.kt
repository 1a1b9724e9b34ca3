/*
 * Builds a best/worst table in which each choice string becomes an inflated row with a left
 * ("best") and a right ("worst") selectable button. One BestWorstToggle is shared by all rows and
 * keeps at most one selected button per column. addTableView must run first, because it stores the
 * panel, container, button factory and callback in lateinit fields that createRow and
 * loadTextInContainer read. Saved input (row index to side 0 or 1) is restored while rows are
 * built. After that, every button change rebuilds the whole map from the toggle and hands it to
 * onInputChange.
 */
package com.calrelor.nre.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calrelor.foundation.di.ActivityContext
import com.calrelor.nre.R
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.util.TagMatcher
import com.calrelor.nre.util.TestingIdentifier
import com.calrelor.nre.util.ThemeUtils
import javax.inject.Inject
import javax.inject.Provider

class BestWorstTableViewBuilder @Inject constructor() : BestWorstBuilder {

    @Inject
    override lateinit var htmlFormatter: FieldHtmlFormatter

    @Inject
    @ActivityContext
    lateinit var context: Context

    @Inject
    override lateinit var tagMatcher: TagMatcher

    @Inject
    override lateinit var uiTheme: UiTheme

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var testingIdentifierProvider: Provider<TestingIdentifier>

    /**
     * Receives the full current selection map on every change, not a delta.
     */
    private lateinit var onInputChange: (Map<Int, Int>) -> Unit
    private lateinit var rowChoiceButtonMaker: () -> MatrixButtonImageView

    override lateinit var panel: FieldInputWidget.Panel
    override lateinit var container: ViewGroup

    fun addTableView(
        panel: FieldInputWidget.Panel,
        container: ViewGroup,
        rowChoices: List<String>,
        rowChoiceButtonMaker: () -> MatrixButtonImageView,
        inputGetter: () -> Map<Int, Int>?,
        onInputChange: (Map<Int, Int>) -> Unit
    ) {
        this.panel = panel
        this.container = container
        this.rowChoiceButtonMaker = rowChoiceButtonMaker
        this.onInputChange = onInputChange

        // A single toggle serves the whole table, so selecting best in one row clears best in
        // whichever other row held it.
        val toggle = BestWorstToggle()

        //rows
        val input = inputGetter() ?: emptyMap()
        rowChoices.forEachIndexed { rowIndex, rowChoice ->
            container.addView(createRow(rowIndex, rowChoice, input, toggle))
        }
    }

    /**
     * Called by addTableView once per choice, in order, so rowIndex matches the position in
     * rowChoices and the keys of the input map.
     */
    private fun createRow(
        rowIndex: Int,
        rowChoice: String,
        input: Map<Int, Int>, // row index -> selected side
        toggle: BestWorstToggle
    ): View {
        // attachToRoot is false because addTableView adds the returned row to container itself.
        val row =
            panel.layoutInflater.inflate(
                R.layout.nre_best_worst_row_entry,
                container,
                false
            )

        val textContainer = row.findViewById<FrameLayout>(R.id.textContainer)
        val bestCheckBox = rowChoiceButtonMaker()
        val worstCheckBox = rowChoiceButtonMaker()
        //layout text
        row.findViewById<FrameLayout>(R.id.leftCheckboxContainer).addView(bestCheckBox)
        row.findViewById<FrameLayout>(R.id.rightCheckBoxContainer).addView(worstCheckBox)
        val r = context.resources
        // This is the horizontal space one side takes up: the button, its margin and the row
        // padding.
        val widthOfEdges =
            r.getDimension(R.dimen.matrix_drawable_button_size).toInt() +
                    r.getDimension(R.dimen.matrix_drawable_button_margin).toInt() + r.getDimension(
                R.dimen.best_worst_row_horizontal_padding
            ).toInt()
        // Doubled to cover both edges. For example, a 40 button plus an 8 margin plus 12 padding
        // gives 60 per side, so 120 is reserved out of the text's width.
        val padding = widthOfEdges * 2
        val htmlConfiguration = FieldHtmlFormatter.Config().padding(padding)

        val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        loadTextInContainer(
            rowChoice, textContainer, layoutParams, View.TEXT_ALIGNMENT_CENTER, htmlConfiguration, null
        )

        // Restores the saved side for this row; any value other than 0 or 1 leaves both buttons
        // unselected.
        when (input[rowIndex]) {
            0 -> {
                toggle.setSelected(0, bestCheckBox, rowIndex)
            }
            1 -> {
                toggle.setSelected(1, worstCheckBox, rowIndex)
            }
        }

        // Listeners are attached only after the restore above, so restoring cannot reach
        // onCheckBoxChanged through these listeners.
        bestCheckBox.setOnSelectedListener { _, isChecked ->
            toggle.onCheckBoxChanged(0, bestCheckBox, isChecked, rowIndex)
        }

        worstCheckBox.setOnSelectedListener { _, isChecked ->
            toggle.onCheckBoxChanged(1, worstCheckBox, isChecked, rowIndex)
        }

        // Whether a row gets the alternate background is decided by themeUtils from the row index.
        if (themeUtils.isAlternateMatrixRow(rowIndex)) {
            row.background = uiTheme.bestWorstAlternateBackgroundDrawable
        }

        return row
    }

    /**
     * Records which button holds a column and in which row, so the other column can tell whether
     * it sits on the same row.
     */
    private data class SelectedCheckBox(val compoundButton: MatrixButtonImageView, val rowIndex: Int)

    inner class BestWorstToggle {
        /* currently selected checkbox of each side:
         * index 0 for the left column, index 1 for the right column
         */
        private val selectedCheckBoxes = arrayOfNulls<SelectedCheckBox>(2)

        /**
         * Sets state without emitting onInputChange; in this builder it is used only to restore
         * saved input.
         */
        fun setSelected(sideIndex: Int, checkbox: MatrixButtonImageView, rowIndex: Int) {
            checkbox.isSelected = true
            selectedCheckBoxes[sideIndex] = SelectedCheckBox(checkbox, rowIndex)
        }

        /**
         * Example: best is on row 2 and worst on row 5, then worst is checked on row 2. The best
         * entry is on row 2, so it is unselected and cleared, the row 5 worst button is
         * unselected, worst becomes row 2, and {2=1} is emitted.
         */
        fun onCheckBoxChanged(
            sideIndex: Int,
            selectedCheckBox: MatrixButtonImageView,
            isChecked: Boolean,
            rowIndex: Int
        ) {
            // Unchecking only frees this column and leaves the other column untouched.
            if (!isChecked) {
                // remove
                selectedCheckBoxes[sideIndex] = null
            } else {
                // get other side
                val otherSideIndex = when (sideIndex) {
                    0 -> 1
                    1 -> 0
                    else -> -1
                }

                // if exists and same row -> uncheck
                selectedCheckBoxes[otherSideIndex]?.let { sideValue ->
                    if (sideValue.rowIndex == rowIndex) {
                        sideValue.compoundButton.isSelected = false
                        selectedCheckBoxes[otherSideIndex] = null
                    }
                }

                // uncheck current side
                selectedCheckBoxes[sideIndex]?.compoundButton?.isSelected = false
                selectedCheckBoxes[sideIndex] = SelectedCheckBox(selectedCheckBox, rowIndex)
            }

            updateInput()
        }

        /**
         * Rebuilds the map from scratch: best on row 0 and worst on row 3 emits {0=0, 3=1}, and
         * nothing selected emits an empty map.
         */
        private fun updateInput() {
            val input = mutableMapOf<Int, Int>()
            selectedCheckBoxes[0]?.let { input[it.rowIndex] = 0 }
            selectedCheckBoxes[1]?.let {input[it.rowIndex] = 1}

            onInputChange(input)
        }
    }
}
