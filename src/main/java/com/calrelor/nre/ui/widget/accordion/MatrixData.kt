/*
 * Bundles everything a matrix accordion card needs to build one row: the panel, the field, its
 * input, the owning widget, and the layout ids for choice buttons and other-choice cards.
 */
package com.calrelor.nre.ui.widget.accordion

import com.calrelor.nre.data.field.Field
import com.calrelor.nre.data.input.FieldInput
import com.calrelor.nre.ui.widget.FieldInputWidget

data class MatrixData <MatrixField : Field, MatrixFieldInput : FieldInput>(val panel: FieldInputWidget.Panel,
                        val field: MatrixField,
                        val fieldInput: MatrixFieldInput,
                        val fieldInputWidget: FieldInputWidget,
                        val choiceButtonLayoutId: Int,
                        val otherChoiceCardLayoutId: Int)
