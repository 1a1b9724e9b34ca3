/*
 * A LinearLayout widget that renders a best-worst field. Each bind clears its children, adds a
 * column header when there are at least two column choices, and then adds a table of row choices.
 * The table reads the current selection through a getter lambda and writes changes back into the
 * BestWorstFieldInput before it notifies the panel.
 */
package com.calrelor.nre.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calrelor.nre.data.constraint.ConstraintError
import com.calrelor.nre.data.field.BestWorstField
import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.input.BestWorstFieldInput
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.di.NreInjector
import javax.inject.Inject
import javax.inject.Provider

open class BestWorstPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), FieldInputWidget {

    @Inject lateinit var headerViewBuilder: Provider<BestWorstHeaderViewBuilder>
    @Inject lateinit var tableViewBuilder: Provider<BestWorstTableViewBuilder>

    /**
     * Injection runs in init, so both providers are set before any bindField call.
     */
    init {
        inject()
    }

    protected fun inject() {
        NreInjector.Instance.getNreActivityComponent(context).inject(this)
    }

    override fun bindField(panel: FieldInputWidget.Panel, field: Field, fieldInput: FieldInput) {
        // Clearing first keeps repeated binds from stacking headers and tables.
        removeAllViews()

        // Unchecked casts: any other field or input type throws ClassCastException.
        val bestWorstField = field as BestWorstField
        val bestWorstInput = fieldInput as BestWorstFieldInput

        val colChoices = bestWorstField.colChoices
        val rowChoices = bestWorstField.rowChoices
        if (colChoices.size >= BestWorstBuilder.COLUMN_COUNT) {
            headerViewBuilder.get().addHeaderView(panel, this, colChoices)
        }

        tableViewBuilder.get()
                .addTableView(panel, this, rowChoices, ::makeRowChoiceButton,
                        { bestWorstInput.input }, { updatedInput ->
                    bestWorstInput.input = updatedInput
                    panel.onFieldInputChanged(bestWorstField, bestWorstInput)
                })
    }

    /**
     * Passed to the table builder as the factory for row choice buttons.
     */
    open fun makeRowChoiceButton(): MatrixButtonImageView = MatrixButtonImageView(context)

    /**
     * Validation errors are ignored, and no keyboard focus view is offered.
     */
    override fun onConstraintValidated(error: ConstraintError) {
    }

    override fun getKeyboardFocusView(): View? {
        return null
    }
}
