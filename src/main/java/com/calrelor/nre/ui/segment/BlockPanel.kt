/*
 * Declares what a block panel exposes to its collaborators: its id, host activity, inflater, and
 * registries through which listeners hear about selection changes and video reloads.
 */
package com.calrelor.nre.ui.segment

import android.app.Activity
import android.view.LayoutInflater
import com.calrelor.nre.ui.view.VideoReload

interface BlockPanel {
    interface Listener {
        fun onBlockPanelSelected(position: Int, previousPosition: Int)
        fun onBlockPanelUnselected(position: Int, newPosition: Int)
    }

    interface Registry {
        fun registerListener(listener: Listener)
    }

    fun getBlockId(): String
    fun getActivity(): Activity
    fun getLayoutInflater(): LayoutInflater
    fun getRegistry(): Registry
    fun getVideoReloadRegistry(): VideoReload.Registry
}
