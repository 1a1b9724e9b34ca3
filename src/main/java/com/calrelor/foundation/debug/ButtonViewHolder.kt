/*
 * Shows one button row in the debug drawer: bind stores the item, sets its title as the button
 * text and sends taps to the item's onTapped.
 */
package com.calrelor.foundation.debug

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugButtonItem

@SuppressLint("SetTextI18n")
internal class ButtonViewHolder(val view: View) :
    DebugDrawerViewHolder(view) {
    val button: Button = view.findViewById(R.id.debugDrawerButton)
    lateinit var currentItem: DebugButtonItem

    fun bind(item: DebugButtonItem) {
        currentItem = item
        button.text = currentItem.title
        // The listener reads currentItem at tap time, so a recycled holder calls the item bound
        // most recently.
        button.setOnClickListener {
            currentItem.onTapped()
        }
    }
}
