/*
 * Shows a header row followed by one row per user. View types are layout resource ids, so
 * onCreateViewHolder inflates the view type directly and picks the holder type from it.
 */
package com.calrelor.anywhere.home.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calrelor.anywhere.R
import com.calrelor.baselib.model.User
import com.calrelor.baselib.utils.DateUtils

internal class LinkedAccountAdapter(
        val userList: List<User>,
        val currentUserId: String,
        val dateUtils: DateUtils,
        val onUserClicked: (User) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The extra row is the header, so an empty user list still shows the header.
     */
    override fun getItemCount(): Int = userList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.list_item_linked_account_header else R.layout.list_item_linked_account_user
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return if (viewType == R.layout.list_item_linked_account_header) {
            HeaderViewHolder(view)
        } else {
            ItemViewHolder(view, onUserClicked, userList)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // index into the user list, skipping the header row
            val adapterPos = position - 1
            val user = userList[adapterPos]
            holder.bind(user, adapterPos, user.userId == currentUserId, dateUtils)
        }
    }
}
