/*
 * Renders a multiple-choice matrix field as a vertical accordion with one card per row choice,
 * plus a trailing other-choice row when the field defines one. bindField casts the generic field
 * and input, packs them with the layout IDs into one MatrixData shared by every card, then
 * inflates, binds and registers a card per row with a fresh MatrixAccordionOrchestrator before
 * expanding the first. Validation errors pass through the injected EditTextCoordinator, and the
 * edit texts it returns go to the orchestrator, so bindField must run before
 * onConstraintValidated. Subclasses can swap the card, button and other-row layouts through the
 * protected open getters.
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
import com.calrelor.nre.data.field.MultiChoicesMatrixField
import com.calrelor.nre.data.field.OtherChoice
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.data.input.MultiChoicesMatrixFieldInput
import com.calrelor.nre.data.input.OtherChoiceInput
import com.calrelor.nre.di.NreInjector
import com.calrelor.nre.ui.UiTheme
import com.calrelor.nre.ui.view.FieldHtmlFormatter
import com.calrelor.nre.ui.widget.EditTextCoordinator
import com.calrelor.nre.ui.widget.FieldInputWidget
import com.calrelor.nre.ui.widget.OtherChoiceRowOption
import com.calrelor.nre.ui.widget.OtherOption
import javax.inject.Inject

/**
 * Accordion variant for MULTI_CHOICES_MATRIX fields.
 *
 * @open for extension via 'getCardLayoutId'.
 */
@Suppress("MemberVisibilityCanPrivate")
open class MultiChoicesMatrixAccordionPanel : LinearLayout, FieldInputWidget, EditTextCoordinator.Provider {

    /**
     * Filled by inject(); reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var htmlFormatter: FieldHtmlFormatter
    @Inject lateinit var coordinator: EditTextCoordinator
    @Inject lateinit var uiTheme: UiTheme

    /**
     * Will be initialized in [bindField].
     */
    private lateinit var orchestrator: MatrixAccordionOrchestrator

    /**
     * Each constructor calls inject(), so the injected fields are set once construction returns.
     */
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
     * @return resource ID for a [MultiChoicesMatrixAccordionCard] layout.
     */
    @LayoutRes
    protected open fun getCardLayoutId(): Int = R.layout.nre_multi_choices_matrix_accordion_card

    /**
     * @return resource ID for a MULTIPLE_CHOICES button layout.
     */
    @LayoutRes
    protected open fun getMultiChoiceButtonLayoutId(): Int = R.layout.nre_multiple_choice_button

    /**
     * @return resource ID for an [OtherChoiceRowOption] layout.
     */
    @LayoutRes
    protected open fun getOtherChoiceCardLayoutId(): Int = R.layout.nre_other_choice_matrix_accordion_row

    /**
     * The casts throw if field or fieldInput is null or of another type, so despite the nullable
     * signature only MULTI_CHOICES_MATRIX data is accepted.
     */
    override fun bindField(panel: FieldInputWidget.Panel, field: Field?, fieldInput: FieldInput?) {
        val matrixField = field as MultiChoicesMatrixField
        val matrixInput = fieldInput as MultiChoicesMatrixFieldInput

        // Clears the views of a previous bind so rebinding does not stack a second set of cards.
        if (childCount > 0) removeAllViews()
        val cardLayoutId = getCardLayoutId()
        // One MatrixData is shared by all cards; each card picks its own row by the index passed
        // to bindCard.
        val matrixData = MatrixData(
            panel, matrixField, matrixInput, this, getMultiChoiceButtonLayoutId(), getOtherChoiceCardLayoutId()
        )
        // A new orchestrator per bind holds only the cards created in this call.
        orchestrator = MatrixAccordionOrchestrator(panel)
        val inflater = panel.layoutInflater
        // With three row choices this yields cards at indices 0, 1 and 2 in row order; with none,
        // no card is added and the orchestrator has nothing to expand.
        for (i in 0 until matrixField.rowChoices.size) {
            val card = inflater.inflate(cardLayoutId, this, false) as MultiChoicesMatrixAccordionCard
            card.bindCard(i, matrixData)
            orchestrator.registerCard(card, i)
            addView(card)
        }
        // Runs after the loop so the orchestrator knows every card before choosing which one stays
        // open.
        orchestrator.expandFirstCardCollapseOthers()
        // Called last so the other-choice row, if any, sits below all cards.
        setupOtherChoice(matrixField, matrixInput, panel)
    }

    private fun setupOtherChoice(field: MultiChoicesMatrixField, fieldInput: MultiChoicesMatrixFieldInput, panel: FieldInputWidget.Panel) {
        // Returns early when the field has no other choice, leaving only the cards.
        val otherChoice = OtherChoice.get(field) ?: return
        val otherChoiceRow = panel.layoutInflater
            .inflate(getOtherChoiceCardLayoutId(), this, false)
            .run { this as OtherChoiceRowOption }
        // fieldInput must also implement OtherChoiceInput, otherwise the cast throws here.
        otherChoiceRow.init(
            OtherOption.Input(otherChoice)
                .input(fieldInput as OtherChoiceInput)
                .inputWidget(this)
                .field(field)
                .panel(panel)
        )
        addView(otherChoiceRow)
    }

    /**
     * The coordinator turns the error into the affected edit texts, which the orchestrator
     * receives to flag the matching cards; throws if bindField has not yet set the orchestrator.
     */
    override fun onConstraintValidated(error: ConstraintError?) {
        val errorEditTexts = coordinator.onConstraintValidated(error)
        orchestrator.onCardError(errorEditTexts)
    }

    override fun getEditTextCoordinator(): EditTextCoordinator = coordinator

    override fun getKeyboardFocusView(): View? = null
}
