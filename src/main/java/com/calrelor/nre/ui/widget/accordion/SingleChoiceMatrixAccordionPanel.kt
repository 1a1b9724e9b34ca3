/*
 * Renders a single-choice matrix field as an accordion with one SingleChoiceMatrixAccordionCard
 * per row choice, followed by other-choice handling. bindField casts the field and input, shares
 * one MatrixData among all cards, registers each card with a new MatrixAccordionOrchestrator and
 * opens the first. It then always inflates an other-choice row and builds its input, even when
 * OtherChoice.get returns null, and passes both to SingleChoiceMatrixPanel.setupOtherChoice.
 * Validation errors go through the injected EditTextCoordinator, whose result the orchestrator
 * receives, so bindField must run before onConstraintValidated.
 */
package com.calrelor.nre.ui.widget.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.calrelor.nre.R
import com.calrelor.nre.data.constraint.ConstraintError
import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.field.OtherChoice
import com.calrelor.nre.data.field.SingleChoiceMatrixField
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.data.input.OtherChoiceInput
import com.calrelor.nre.data.input.SingleChoiceMatrixFieldInput
import com.calrelor.nre.di.NreInjector
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.widget.EditTextCoordinator
import com.calrelor.nre.ui.widget.FieldInputWidget
import com.calrelor.nre.ui.widget.OtherChoiceRowOption
import com.calrelor.nre.ui.widget.OtherOption
import com.calrelor.nre.ui.widget.SingleChoiceMatrixPanel
import javax.inject.Inject

/**
 * Accordion variant for SINGLE_CHOICE_MATRIX fields.
 *
 * @open for extension via 'getCardLayoutId'.
 */
@Suppress("MemberVisibilityCanPrivate")
open class SingleChoiceMatrixAccordionPanel : LinearLayout, FieldInputWidget, EditTextCoordinator.Provider {

    /**
     * Filled by inject(); reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var coordinator: EditTextCoordinator
    @Inject lateinit var uiTheme: UiTheme

    /**
     * Will be initialized in [bindField].
     */
    private lateinit var orchestrator: MatrixAccordionOrchestrator

    constructor(context: Context) : this(context, null) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        inject()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inject()
    }

    protected fun inject() = NreInjector.Instance
        .getNreActivityComponent(context)
        .inject(this)

    /**
     * @return Resource ID for a [SingleChoiceMatrixAccordionCard] layout.
     */
    @LayoutRes
    protected open fun getCardLayoutId(): Int = R.layout.nre_single_choice_matrix_accordion_card

    /**
     * @return Resource ID for a SINGLE_CHOICE button layout.
     */
    @LayoutRes
    protected open fun getSingleChoiceButtonLayoutId(): Int = R.layout.nre_single_choice_button

    /**
     * @return Resource ID for an [OtherChoiceRowOption] layout.
     */
    @LayoutRes
    protected open fun getOtherChoiceLayoutId(): Int = R.layout.nre_other_choice_matrix_accordion_row

    /**
     * The casts throw if field or fieldInput is of another type, so only SINGLE_CHOICE_MATRIX data
     * is accepted.
     */
    override fun bindField(panel: FieldInputWidget.Panel, field: Field, fieldInput: FieldInput) {
        val matrixField = field as SingleChoiceMatrixField
        val matrixInput = fieldInput as SingleChoiceMatrixFieldInput

        // Clears the views of a previous bind so rebinding does not stack duplicate cards.
        if (childCount > 0) removeAllViews()
        val cardLayoutId = getCardLayoutId()
        // The button and other-row layout IDs travel in MatrixData so each card inflates the
        // layouts a subclass chose.
        val matrixData = MatrixData(
            panel, matrixField, matrixInput, this, getSingleChoiceButtonLayoutId(), getOtherChoiceLayoutId()
        )
        orchestrator = MatrixAccordionOrchestrator(panel)
        val inflater = panel.layoutInflater
        // With four row choices, cards 0 to 3 are added in row order; with none, no card is added.
        for (i in 0 until matrixField.rowChoices.size) {
            val card = inflater.inflate(cardLayoutId, this, false) as SingleChoiceMatrixAccordionCard
            card.bindCard(i, matrixData)
            orchestrator.registerCard(card, i)
            addView(card)
        }
        // Runs after every card is registered so the orchestrator can collapse all but the first.
        orchestrator.expandFirstCardCollapseOthers()

        // May be null; the value is passed on unchecked.
        val otherChoice = OtherChoice.get(field)

        val otherChoiceRow = panel.layoutInflater
            .inflate(getOtherChoiceLayoutId(), this, false)
            .run { this as OtherChoiceRowOption }

        // fieldInput must also implement OtherChoiceInput, otherwise this cast throws.
        val otherInput =
            OtherOption.Input(otherChoice)
                .input(fieldInput as OtherChoiceInput)
                .inputWidget(this)
                .field(field)
                .panel(panel)

        // The row is not added here; what happens to it is left to
        // SingleChoiceMatrixPanel.setupOtherChoice.
        SingleChoiceMatrixPanel.setupOtherChoice(this, field, otherChoiceRow, otherInput)
    }

    /**
     * The coordinator turns the error into affected edit texts for the orchestrator; throws if
     * bindField has not yet set the orchestrator.
     */
    override fun onConstraintValidated(error: ConstraintError?) {
        val errorEditTexts = coordinator.onConstraintValidated(error)
        orchestrator.onCardError(errorEditTexts)
    }

    override fun getEditTextCoordinator() = coordinator

    /**
     * No single view is offered as the keyboard focus target for this widget.
     */
    override fun getKeyboardFocusView(): View? = null
}
