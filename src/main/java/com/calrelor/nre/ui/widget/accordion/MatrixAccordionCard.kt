/*
 * Builds a collapsible matrix card made of three parts: a clickable header with an arrow, a
 * container of choice views, and a summary view. While the card is collapsed, the summary shows
 * the selected choices as an HTML bullet list. bindCard connects header clicks to an outside
 * listener, lets the subclass fill the card, and then creates the animator, so expandCard and
 * collapseCard only work after bindCard. The expanded flag guards both methods so that repeated
 * calls do nothing, and each state change turns the arrow by half a turn.
 */
package com.calrelor.nre.ui.widget.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrelor.nre.R
import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.ui.widget.FieldTextView
import com.calrelor.nre.ui.widget.SingleChoiceButton
import com.calrelor.nre.util.TestingIdentifier
import javax.inject.Inject
import javax.inject.Provider

abstract class MatrixAccordionCard<MatrixField : Field, MatrixFieldInput : FieldInput> : ConstraintLayout {
    @Inject
    lateinit var htmlFormatter: FieldHtmlFormatter

    @Inject
    lateinit var testingIdentifierProvider: Provider<TestingIdentifier>

    @Inject
    lateinit var uiTheme: UiTheme

    /**
     * Created in bindCard, so calling expandCard or collapseCard before that throws because this
     * lateinit field is still unset.
     */
    private lateinit var cardAnimator: MatrixAccordionCardAnimator
    /**
     * Each view is looked up once, on first access, so that access must come after a layout
     * containing these ids has been inflated.
     */
    private val cardHeaderSection: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.cardHeaderSection) }
    val cardArrowIcon: ImageView by lazy { findViewById<ImageView>(R.id.cardArrowIcon) }
    val cardTitleView : TextView by lazy { findViewById<TextView>(R.id.cardTitleView) }
    val choiceContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.choiceContainer) }
    private val selectionView: FieldTextView by lazy { findViewById<FieldTextView>(R.id.selectionView) }
    /**
     * Receives this card when the title or header is tapped. The card never toggles itself here,
     * so the listener decides whether to expand or collapse.
     */
    private var cardClickListener: ((MatrixAccordionCard<MatrixField, MatrixFieldInput>) -> Unit)? = null

    protected abstract fun buildCard(cardIndex: Int, data: MatrixData<MatrixField, MatrixFieldInput>)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)



    /**
     * Starts true, so the first collapseCard runs and the first expandCard returns at once.
     */
    var expanded: Boolean = true



    companion object {
        const val ANIMATION_DURATION = 250L
    }


    fun bindCard(cardIndex: Int, data: MatrixData<MatrixField, MatrixFieldInput>) {
        val cardClickAction = OnClickListener {
            cardClickListener?.invoke(this)
        }

        cardTitleView.setOnClickListener(cardClickAction)
        cardHeaderSection.setOnClickListener(cardClickAction)

        // The subclass fills the views before the animator is built around choiceContainer and
        // selectionView.
        buildCard(cardIndex, data)
        cardAnimator = MatrixAccordionCardAnimator(choiceContainer, selectionView, ANIMATION_DURATION)
    }

    fun expandCard(animate: Boolean = true) {
        if (expanded) return
        cardAnimator.expandCard(animate)
        // Rotation is relative to the current angle, so the arrow stays in step only while calls
        // alternate, which the expanded guard ensures.
        rotateView(cardArrowIcon)
        expanded = true
    }

    fun collapseCard(animate: Boolean = true) {
        if (!expanded) return
        //Toggle header visibility. Show text of header
        val convertedText =  selectedText

        htmlFormatter.setHtml(
            selectionView,
            convertedText,
            uiTheme.matrixRowTextStyle
        )

        selectionView.isVisible = convertedText.isNotEmpty()
        // Drops focus from the card's children before they are faded out and shrunk away.
        clearFocus()
        cardAnimator.collapseCard(animate)
        rotateView(cardArrowIcon)
        expanded = false
    }

    fun setOnCardClickListener(cardClickListener: ((MatrixAccordionCard<MatrixField, MatrixFieldInput>) -> Unit)?) {
        this.cardClickListener = cardClickListener
    }

    private val selectedText get() = convertToBulletList(choiceContainer)

    /**
     * Lists the text of the selected [SingleChoiceButton] children as an HTML bullet list;
     * returns an empty string when nothing is selected.
     */
    private fun convertToBulletList(viewGrp: ViewGroup): String {
        if (viewGrp.childCount == 0) return ""

        var hasSelections = false
        // With three SingleChoiceButton children, the first selected with text Yes, the second
        // unselected and the third selected with empty text, the result is
        // <html><body><ul><li>Yes</li><li>&nbsp;</li></ul></body></html>. Children of other types
        // are skipped.
        return buildString {
            append("<html><body><ul>")
            for (index in 0 until viewGrp.childCount) {
                when (val choiceView = viewGrp.getChildAt(index)) {
                    is SingleChoiceButton -> {
                        with (choiceView) {
                            if (isSelected) {
                                this@buildString.append("<li>")
                                val choiceText = if (text.isEmpty()) "&nbsp;" else choiceView.text
                                this@buildString.append(choiceText).append("</li>")
                                hasSelections = true
                            }
                        }
                    }
                    else -> {
                        continue
                    }
                }
            }
            // This return leaves convertToBulletList itself and discards the partly built markup
            // when no child was selected.
            if (!hasSelections) return ""
            append("</ul></body></html>")
        }
    }

    private fun rotateView(view: View) {
        view.animate().rotationBy(180f).setDuration(MatrixAccordionCard.ANIMATION_DURATION).start()
    }

    private fun toggleCard() {
        if (expanded) {
            collapseCard()
        } else {
            expandCard()
        }
    }
}
