package com.calrelor.foundation.debug.data

/**
 * Used to display ToggleViewHolder for user to change values for debug purposes
 *
 * @property title is title of the option.
 * @property selected is boolean of the current value
 * @property onToggled lambda called when toggle switch is changed.
 */
internal class DebugToggleItem(
    override val title: String,
    var selected: Boolean,
    var onToggled: (Boolean) -> Unit
) : DebugItem(title)
