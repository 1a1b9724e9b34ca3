/*
 * Builds one row of a multiple-choice matrix as an accordion card. The row title comes from
 * rowChoices at the card index. One MultipleChoiceButton is inflated into choiceContainer for each
 * column choice, and each button is preselected when its column index is in the row's saved set.
 * Clicks are passed to MultiChoicesMatrixPanel.onColumnButtonClick together with the row index and
 * this row's button list.
 */
package com.calrelor.nre.ui.widget.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calrelor.nre.R
import com.calrelor.nre.data.field.MultiChoicesMatrixField
import com.calrelor.nre.data.input.MultiChoicesMatrixFieldInput
import com.calrelor.nre.di.NreInjector
import com.calrelor.nre.ui.widget.MultiChoicesMatrixPanel
import com.calrelor.nre.ui.widget.MultipleChoiceButton

class MultiChoicesMatrixAccordionCard
    : MatrixAccordionCard<MultiChoicesMatrixField, MultiChoicesMatrixFieldInput> {

    // Lazy, so the child lookup happens on first use in buildCard rather than at construction.
    private val multipleChoiceAccordionCard:MultiChoicesMatrixAccordionCard by lazy { findViewById<MultiChoicesMatrixAccordionCard>(R.id.multipleChoiceAccordionCard) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject()
    }

    // Constructors chain through this(...), and each one calls inject, so the one-argument
    // constructor runs inject three times.
    constructor(context: Context) : this(context, null) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inject()
    }

    protected fun inject() {
        NreInjector.Instance.getNreActivityComponent(context).inject(this)
    }

    override fun buildCard(cardIndex: Int, data: MatrixData<MultiChoicesMatrixField, MultiChoicesMatrixFieldInput>) {
        uiTheme.matrixAccordionCardDrawable?.let {
            multipleChoiceAccordionCard.background = it
        }
        htmlFormatter.setText(cardTitleView, data.field.rowChoices[cardIndex], uiTheme.matrixRowTextStyle)
        cardArrowIcon.background = uiTheme.matrixAccordionCardArrowDrawable
        // A null input or a row with no saved entry yields an empty set, so no button starts
        // selected.
        val selectedChoices: Set<Int> = data.fieldInput.input?.get(cardIndex) ?: emptySet()
        val buttonList: MutableList<View> = mutableListOf()
        data.field.colChoices.forEachIndexed { index, choice ->
            data.panel.getLayoutInflater().inflate(data.choiceButtonLayoutId, choiceContainer, true)
            // Inflating with attachToRoot true adds the button to choiceContainer, so it is
            // fetched as the container's last child.
            val button = choiceContainer.getChildAt(choiceContainer.getChildCount() - 1) as MultipleChoiceButton

            button.setChoice(choice)
            // Example: a saved set {0, 2} selects the buttons for columns 0 and 2 only.
            val isChecked: Boolean = !selectedChoices.isNullOrEmpty() && selectedChoices.contains(index)
            button.isSelected = isChecked
            // buttonList is captured by reference, so by the time any click happens it holds every
            // button built by this loop.
            button.setOnClickListener {
                MultiChoicesMatrixPanel.onColumnButtonClick (cardIndex,
                                                             data.field,
                                                             data.fieldInput,
                                                             data.panel,
                                                             button,
                                                             buttonList)
            }
            buttonList.add(button)
        }
    }

}
