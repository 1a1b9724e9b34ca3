/*
 * Holds one row: it shows the option's title in the platform text1 view and reports taps with that
 * option.
 */
package com.calrelor.foundation.debug

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrelor.foundation.debug.data.DebugSelectorOption

class SearchDrawerItemSelectorViewHolder(val view: View, private val onItemClickListener: (DebugSelectorOption) -> Unit) : RecyclerView.ViewHolder(view) {

    val textView: TextView = view.findViewById<TextView>(android.R.id.text1)

    init {
        textView.setPadding(10,20,10,20)
    }

    fun bind(item: DebugSelectorOption){
    textView.text = item.title

        // The listener is replaced on each bind, so a recycled row reports the item it now shows.
        textView.setOnClickListener {
            onItemClickListener(item)
        }
    }
}
