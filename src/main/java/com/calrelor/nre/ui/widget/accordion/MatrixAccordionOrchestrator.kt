/*
 * Keeps track of which matrix accordion card is expanded among cards registered by row index, and
 * collapses the previously tracked card whenever another is expanded. Registering a card wires its
 * click to a toggle. Expanding can also schedule a delayed scroll through the panel. On a
 * validation error, the card whose row index is stored as the tag of a failing edit text is
 * opened. Cards must be registered before expandFirstCardCollapseOthers or onCardError can reach
 * them.
 */
package com.calrelor.nre.ui.widget.accordion

import android.view.View
import com.calrelor.nre.R
import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.ui.widget.FieldEditText
import com.calrelor.nre.ui.widget.FieldInputWidget
import timber.log.Timber

class MatrixAccordionOrchestrator(val panel: FieldInputWidget.Panel) {
    /**
     * Null when no card is tracked as open; expandCard compares against it to decide whether
     * anything must be collapsed first.
     */
    private var expandedCard: MatrixAccordionCard<out Field, out FieldInput>? = null
    /**
     * Keyed by row index in insertion order, so forEach visits cards in registration order;
     * registering the same index again replaces the stored card.
     */
    private val cardMap = LinkedHashMap<Int, MatrixAccordionCard<out Field, out FieldInput>>()

    fun registerCard(card: MatrixAccordionCard<out Field, out FieldInput>, index: Int) {
        card.setOnCardClickListener {
            toggleCard(card, true)
        }
        cardMap[index] = card
    }

    fun expandFirstCardCollapseOthers() {
        cardMap.forEach {
            // Only the card at index 0 becomes the tracked card; if no card has index 0, every
            // card is collapsed and expandedCard keeps its old value.
            if (it.key == 0) {
                it.value.expandCard(false)
                expandedCard = it.value
            } else {
                it.value.collapseCard(false)
            }
        }
    }

    private fun expandCardIndex(index: Int, autoScrollTo: Boolean = false) {
        if (cardMap.containsKey(index)){
            val card = cardMap[index]
            expandCard(card!!, autoScrollTo)
        } else{
            Timber.e("Card not found at specified index $index")
        }
    }

    /**
     * Null tags and tags that fail to parse move on to the next edit text. Example: tags null,
     * "x", "2" open card 2.
     */
    fun onCardError(editTexts: List<FieldEditText>) {
        for (editText in editTexts) {
            val tag = editText.tag
            try {
                if (tag != null) {
                    expandCardIndex(Integer.parseInt(tag))
                } else {
                    continue
                }

            } catch (e: NumberFormatException) {
                Timber.e(e, "bad row index tag: $tag")
                continue
            }

            // Stops after the first edit text whose tag parsed, even if no card exists at that
            // index.
            break
        }
    }

    private fun toggleCard(card: MatrixAccordionCard<out Field, out FieldInput>, autoScrollToExpanded: Boolean = false) {
        if (card.expanded) {
            card.collapseCard()
            // Clears tracking only when the collapsed card is the tracked one.
            if (expandedCard == card) {
                expandedCard = null
            }
        } else {
            expandCard(card, autoScrollToExpanded)
        }
    }

    private fun expandCard(card: MatrixAccordionCard<out Field, out FieldInput>, autoScrollTo: Boolean = false) {
        // Re-expanding the tracked card changes nothing, but the scroll below still runs.
        if (expandedCard != card) {
            //collapse last expanded card
            expandedCard?.collapseCard()
            //expand new card
            card.expandCard()
            expandedCard = card
        }
        if (autoScrollTo) {
            // Posts the scroll 500 ms later instead of running it now.
            card.postDelayed({ scrollToView(card as View) }, 500)
        }
    }

    private fun scrollToView(view: View) {
        // The offset is the negated dimension value.
        panel.scrollToView(view, -view.context.resources.getDimension(R.dimen.matrix_accordion_card_scroll_auto_correct).toInt())
    }
}
