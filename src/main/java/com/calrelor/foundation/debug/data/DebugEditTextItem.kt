package com.calrelor.foundation.debug.data

/**
 * Used to display an edit text for user to change values for debug purposes
 *
 * @property title is title of the option.
 * @property currentText is the title of the current value.
 * @property onTextChanged called when the text is changed
 */
internal data class DebugEditTextItem(
    override val title: String,
    val currentText: String,
    val onTextChanged: (String) -> Unit
) : DebugItem(title)
