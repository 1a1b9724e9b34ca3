/*
 * Shows one editable text row: a title and a text field that report each edit to the bound item.
 * bind tears down the previous watcher before setting the item's text, then attaches a fresh
 * watcher, so the holder can be rebound safely.
 */
package com.calrelor.foundation.debug

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugEditTextItem

@SuppressLint("SetTextI18n")
internal class EditTextViewHolder(val view: View) :
    DebugDrawerViewHolder(view) {
    val header: TextView = view.findViewById(R.id.debugDrawerEditTextTitle)
    val editText: EditText = view.findViewById(R.id.debugDrawerEditText)
    lateinit var currentItem: DebugEditTextItem
    private var textWatcher: TextWatcher? = null

    fun bind(item: DebugEditTextItem) {
        currentItem = item
        header.text = currentItem.title
        // Removed first so that setText below and later edits do not reach an old watcher, and so
        // watchers do not pile up across rebinds.
        textWatcher?.let { editText.removeTextChangedListener(it) }
        editText.setText(currentItem.currentText)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Uses currentItem at edit time, i.e. the item bound most recently.
                    currentItem.onTextChanged(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
    }
}
