/*
 * Holds the single header row shown at the top of the linked-account list.
 */
package com.calrelor.anywhere.home.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
