/*
 * Common base for every debug drawer row holder; binds nothing itself.
 */
package com.calrelor.foundation.debug

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DebugDrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
