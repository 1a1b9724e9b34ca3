/*
 * Shows a DebugSelectorItem as a titled Spinner and turns user picks into option changes. bind
 * fills the spinner with the item's option titles and preselects the current one. It attaches the
 * selection listener only after that. A pick with a different value is applied at once, or first
 * confirmed in a dialog when the item requires a restart. Confirming stores the option on
 * currentItem and calls onSelected, while cancelling moves the spinner back to the previous title.
 */
package com.calrelor.foundation.debug

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugSelectorItem
import com.calrelor.foundation.debug.data.DebugSelectorOption

/**
 * Displays a drop down menu with listeners for changes
 */
internal class SelectorViewHolder(val view: View) : DebugDrawerViewHolder(view) {
    val header: TextView = view.findViewById(R.id.dropDownTitle)
    val selector: Spinner = view.findViewById(R.id.dropDownSelector)
    lateinit var currentItem: DebugSelectorItem

    fun bind(item: DebugSelectorItem) {
        // Detaches the listener from the previous bind so replacing the adapter and selection
        // cannot report a change against the newly bound item.
        selector.onItemSelectedListener = null
        currentItem = item
        header.text = currentItem.title
        // The title is later found with getPosition, which matches by equality, so when titles
        // repeat the first matching position is selected.
        val currentValue = item.selectedOption.title
        val arrayAdapter = ArrayAdapter(
            view.context,
            android.R.layout.simple_spinner_item,
            currentItem.optionTitles()
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        selector.adapter = arrayAdapter

        // Set currentValue on the selector
        // This has to be done before adding our onItemSelectedListener
        selector.setSelection(arrayAdapter.getPosition(currentValue))
        selector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Compares values, not positions, so a callback echoing the already selected
                // option does nothing; e.g. selected value "a" and a pick whose value is "b" goes
                // on.
                if (currentItem.selectedOption.value != currentItem.options[position].value) {
                    with(currentItem) {
                        if (requiresRestart) {
                            // currentItem is left unchanged until confirmation, so the existing
                            // option is passed along for restoring on cancel.
                            confirmRestartChange(options[position], selectedOption)
                        } else {
                            changeConfirmed(options[position])
                        }
                    }
                }
            }
        }
    }

    private fun confirmRestartChange(
        newOption: DebugSelectorOption,
        existingOption: DebugSelectorOption
    ) {
        val alertDialogBuilder = AlertDialog.Builder(view.context).apply {
            setMessage(view.context.getString(R.string.restart_message))
            setTitle(view.context.getString(R.string.restart_title))
            setPositiveButton(view.context.getString(R.string.restart_ok)) { dialog, _ ->
                changeConfirmed(newOption)
                dialog.dismiss()
            }

            setNegativeButton(view.context.getString(R.string.restart_cancel)) { dialog, _ ->
                changeCanceled(existingOption)
                dialog.dismiss()
            }

            // Back press or touching outside the dialog counts as a cancel and restores the old
            // selection, like the negative button.
            setOnCancelListener {
                changeCanceled(existingOption)
            }
        }

        alertDialogBuilder.show()
    }

    private fun changeCanceled(existingOption: DebugSelectorOption) {
        (selector.adapter as? ArrayAdapter<String>)?.run {
            // If this fires onItemSelected again, the value there equals selectedOption, so the
            // guard ignores it.
            selector.setSelection(getPosition(existingOption.title))
        }
    }

    private fun changeConfirmed(itemSelected: DebugSelectorOption) {
        with(currentItem) {
            // Stored before invoking so the callback and later guard checks see the new option.
            selectedOption = itemSelected
            onSelected.invoke(selectedOption)
        }
    }
}
