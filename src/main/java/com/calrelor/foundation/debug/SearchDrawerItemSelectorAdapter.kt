/*
 * Lists DebugSelectorOption rows using the platform simple_spinner_item layout. The dialog swaps
 * in each filter result through updateList. Every holder gets the same click callback, which
 * passes back the option bound to that row.
 */
package com.calrelor.foundation.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calrelor.foundation.debug.data.DebugSelectorOption

class SearchDrawerItemSelectorAdapter(var list: List<DebugSelectorOption>, var onItemClickListener: (DebugSelectorOption) -> Unit) :
    RecyclerView.Adapter<SearchDrawerItemSelectorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDrawerItemSelectorViewHolder {

        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                android.R.layout.simple_spinner_item,
                parent,
                false)

        return SearchDrawerItemSelectorViewHolder(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: SearchDrawerItemSelectorViewHolder, position: Int) {
        // The position indexes the current list. This stays in range after the list shrinks
        // because updateList redraws every row.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int =  list.size

    fun updateList(newList: List<DebugSelectorOption> ){
        list = newList
        // A filter result can differ from the last one in any way, so every row is redrawn rather
        // than computing a diff.
        this.notifyDataSetChanged()
    }
}
