/*
 * A dialog fragment that shows the debug drawer as a vertical list. The caller sets items before
 * the view is created; onCreateView then builds a DebugDrawerAdapter, attaches it with a linear
 * layout manager and loads the items. onCreateDialog stretches the window to fill the screen when
 * the dialog is shown.
 */
package com.calrelor.foundation.debug

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrelor.foundation.R
import com.calrelor.foundation.debug.data.DebugItem

class DebugDrawerFragment : DialogFragment() {
    /**
     * Must be assigned before onCreateView runs, or reading it there throws.
     */
    lateinit var items: List<DebugItem>
    private var adapter: DebugDrawerAdapter? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_debug_drawer, container, false).apply {
        // The root of the inflated layout must itself be the RecyclerView.
        recyclerView = this as RecyclerView
        // The parent fragment manager is handed on so search selector rows can use it.
        this@DebugDrawerFragment.adapter = DebugDrawerAdapter(parentFragmentManager).apply {
            recyclerView.adapter = this
        }
        recyclerView.layoutManager =
            LinearLayoutManager(this@DebugDrawerFragment.context, RecyclerView.VERTICAL, false)
        this@DebugDrawerFragment.adapter?.updateAdapterItemList(items)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the dialog is shown, resizing its window to full width and height unless the
        // height is already MATCH_PARENT.
        dialog.setOnShowListener {
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                val params = dialogWindow.attributes
                if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    dialogWindow.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }
        return dialog
    }
}
