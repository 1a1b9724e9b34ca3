/*
 * Builds the content of one accordion card for a single row of a single-choice matrix: title,
 * arrow, one button per column choice and, when the other choice applies to all rows, a per-row
 * other-choice entry. buildCard reads the row, the column choices and the stored answer from the
 * MatrixData shared by all cards, using the title view, arrow icon, choice container, formatter
 * and theme that this class inherits. Each button click goes to
 * SingleChoiceMatrixPanel.onColumnButtonClick together with the list of this card's buttons.
 */
package com.calrelor.nre.ui.widget.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calrelor.nre.R
import com.calrelor.nre.data.field.OtherChoice
import com.calrelor.nre.data.field.SingleChoiceMatrixField
import com.calrelor.nre.data.input.OtherChoiceInput
import com.calrelor.nre.data.input.OtherChoiceRowInput
import com.calrelor.nre.data.input.SingleChoiceMatrixFieldInput
import com.calrelor.nre.di.NreInjector
import com.calrelor.nre.ui.widget.OtherChoiceRowOption
import com.calrelor.nre.ui.widget.OtherOption
import com.calrelor.nre.ui.widget.SingleChoiceButton
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel

class SingleChoiceMatrixAccordionCard : MatrixAccordionCard<SingleChoiceMatrixField, SingleChoiceMatrixFieldInput> {

    constructor(context: Context) : this(context, null) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        inject()
    }

    /**
     * Resolved on first access and cached, so the lookup runs once, inside buildCard.
     */
    private val singleChoiceAccordionCard: SingleChoiceMatrixAccordionCard by lazy {
        findViewById<SingleChoiceMatrixAccordionCard>(R.id.singleChoiceAccordionCard)
    }

    override fun buildCard(cardIndex: Int, data: MatrixData<SingleChoiceMatrixField, SingleChoiceMatrixFieldInput>) {

        // The theme drawable is optional; when it is null the layout's own background stays.
        uiTheme.matrixAccordionCardDrawable?.let {
            singleChoiceAccordionCard.background = it
        }

        // cardIndex selects the row; an index outside rowChoices throws.
        val row = data.field.rowChoices[cardIndex]

        htmlFormatter.setText(cardTitleView, row, uiTheme.matrixRowTextStyle)

        cardArrowIcon.background = uiTheme.matrixAccordionCardArrowDrawable

        // -1 matches no column index, so with no stored answer for this row every button starts
        // unselected; with a stored 2, only the third button is selected.
        val selectedIndex = data.fieldInput.input?.get(cardIndex) ?: -1
        // Every click listener captures this list; it is filled before any click can occur, so the
        // handler sees all of the card's buttons.
        val buttons = mutableListOf<View>()

        for (index in 0 until data.field.colChoices.size) {
            // Inflating with attachToRoot true returns the container, not the button, so the new
            // button is read back as the last child.
            data.panel.layoutInflater.inflate(data.choiceButtonLayoutId, choiceContainer, true)
            val button = choiceContainer.getChildAt(choiceContainer.childCount - 1) as SingleChoiceButton
            button.setChoice(data.field.colChoices[index])
            button.isSelected = index == selectedIndex

            button.setOnClickListener {
                SingleChoiceMatrixPanel.onColumnButtonClick(cardIndex, data.field, data.fieldInput, data.panel, button, buttons)
            }

            buttons.add(button)
        }

        val otherChoice = OtherChoice.get(data.field)
        // A per-row other entry appears only when the field has an other choice that applies to
        // all rows.
        if (otherChoice != null && otherChoice.applyAllRows()) {
            val otherChoiceRow = data.panel.layoutInflater
                .inflate(data.otherChoiceCardLayoutId, choiceContainer, false)
                .run { this as OtherChoiceRowOption }

            val otherInput =
                OtherOption.Input(otherChoice)
                    .input(data.fieldInput as OtherChoiceInput)
                    .inputWidget(data.fieldInputWidget)
                    .field(data.field)
                    .panel(data.panel)

            otherChoiceRow.setTextStyle(uiTheme.matrixRowTextStyle)

            // The row input and cardIndex tie this entry to this row's answer; both casts throw if
            // fieldInput does not implement those interfaces.
            otherChoiceRow.init(
                otherInput,
                data.fieldInput as OtherChoiceRowInput,
                cardIndex
            )

            // Added after the column buttons so it appears last in the card.
            choiceContainer.addView(otherChoiceRow)
        }
    }

    protected fun inject() = NreInjector.Instance
        .getNreActivityComponent(context)
        .inject(this)
}
