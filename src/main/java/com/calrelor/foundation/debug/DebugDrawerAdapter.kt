/*
 * Turns a list of debug items into RecyclerView rows. getItemViewType picks a layout resource per
 * item class, onCreateViewHolder inflates that layout and builds the matching holder, and
 * onBindViewHolder casts the item back to the class that holder expects. The list is replaced
 * wholesale through updateAdapterItemList.
 */
package com.calrelor.foundation.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugButtonItem
import com.calrelor.foundation.debug.data.DebugEditTextItem
import com.calrelor.foundation.debug.data.DebugItem
import com.calrelor.foundation.debug.data.DebugSelectorItem
import com.calrelor.foundation.debug.data.DebugToggleItem

class DebugDrawerAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<DebugDrawerViewHolder>() {

    private var adapterItemList = mutableListOf<DebugItem>()

    private fun getItem(pos: Int) = adapterItemList[pos]

    override fun getItemCount() = adapterItemList.size

    /**
     * The view type is the layout id itself, so onCreateViewHolder can inflate it directly; an
     * item of any other class throws here.
     */
    override fun getItemViewType(position: Int) =
        when (val item = getItem(position)) {
            is DebugToggleItem -> R.layout.item_drawer_toggle
            is DebugSelectorItem -> if (item.searchEnabled) {
                R.layout.item_drawer_selector_search
            } else {
                R.layout.item_drawer_selector
            }
            is DebugButtonItem -> R.layout.item_drawer_button
            is DebugEditTextItem -> R.layout.item_drawer_edit_text
            else -> throw RuntimeException("Unsupported debug drawer item type")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugDrawerViewHolder {
        val viewHolderView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            // The toggle layout's root view must be a SwitchCompat, or this cast throws.
            R.layout.item_drawer_toggle -> ToggleViewHolder(viewHolderView as SwitchCompat)
            R.layout.item_drawer_selector -> SelectorViewHolder(viewHolderView)
            // Only the search selector holder receives the fragment manager.
            R.layout.item_drawer_selector_search -> SearchSelectorViewHolder(viewHolderView, fragmentManager)
            R.layout.item_drawer_button -> ButtonViewHolder(viewHolderView)
            R.layout.item_drawer_edit_text -> EditTextViewHolder(viewHolderView)
            else -> DebugDrawerViewHolder(viewHolderView)
        }
    }

    /**
     * The casts hold because each holder was created from the layout chosen for that item's class;
     * a plain DebugDrawerViewHolder matches no branch and is left unbound.
     */
    override fun onBindViewHolder(holder: DebugDrawerViewHolder, position: Int) {
        when (holder) {
            is ToggleViewHolder -> holder.bind(getItem(position) as DebugToggleItem)
            is SelectorViewHolder -> holder.bind(getItem(position) as DebugSelectorItem)
            is ButtonViewHolder -> holder.bind(getItem(position) as DebugButtonItem)
            is EditTextViewHolder -> holder.bind(getItem(position) as DebugEditTextItem)
            is SearchSelectorViewHolder -> holder.bind(getItem(position) as DebugSelectorItem)
        }
    }

    /**
     * Clears and refills the same list, then rebinds every row, so an empty list shows no rows.
     */
    fun updateAdapterItemList(list: List<DebugItem>) {
        adapterItemList.clear()
        adapterItemList.addAll(list)
        notifyDataSetChanged()
    }
}
