/*
 * Binds a DebugToggleItem to a SwitchCompat. bind copies the title and state in, and a listener
 * set once in init writes user flips back and reports them.
 */
package com.calrelor.foundation.debug

import androidx.appcompat.widget.SwitchCompat

import com.calrelor.foundation.debug.data.DebugToggleItem

internal class ToggleViewHolder(val view: SwitchCompat) :
    DebugDrawerViewHolder(view) {
    lateinit var currentItem: DebugToggleItem

    init {
        // The check in bind matches currentItem.selected, so that callback returns early and only
        // user changes reach onToggled.
        view.setOnCheckedChangeListener { button, on ->
            if (on == currentItem.selected) return@setOnCheckedChangeListener
            currentItem.selected = on
            currentItem.onToggled.invoke(on)
        }
    }

    fun bind(item: DebugToggleItem) {
        currentItem = item
        view.text = currentItem.title
        view.isChecked = currentItem.selected
    }
}
