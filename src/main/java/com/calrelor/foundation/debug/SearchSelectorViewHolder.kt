/*
 * Binds a debug drawer row that shows a setting's title and its current choice. A tap opens the
 * search dialog over the item's options. A pick is stored and reported back.
 */
package com.calrelor.foundation.debug

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugSelectorItem

internal class SearchSelectorViewHolder(val view: View, val fragmentManager: FragmentManager) : DebugDrawerViewHolder(view) {

    val header: TextView = view.findViewById(R.id.dropDownTitle)
    val selector: RelativeLayout = view.findViewById(R.id.dropDownSelector)
    val selection: TextView = view.findViewById(R.id.selection)

    fun bind(item: DebugSelectorItem){
        header.text = item.title
        selection.text = item.selectedOption.title

        selector.setOnClickListener {
            SearchDrawerItemDialogFragment
                .show(fragmentManager = fragmentManager, items = item.options) { option ->
                    item.options.forEach { internalItem ->
                        if (internalItem == option) {
                            item.selectedOption = internalItem
                            item.onSelected(option)
                            selection.text = option.title
                        }
                    }
                }
        }
    }
}
