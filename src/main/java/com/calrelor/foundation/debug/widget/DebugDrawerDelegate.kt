/*
 * Wraps the activity's existing content view inside a TripleTapOverlay so that three quick taps
 * anywhere on screen run a callback. The activity must be injected before onResume is first
 * called, and the view tree is rearranged only once per delegate.
 */
package com.calrelor.foundation.debug.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * Calls the callback passed to [onResume] when the screen receives triple taps.
 */
class DebugDrawerDelegate @Inject constructor() {

    @Inject
    lateinit var activity: AppCompatActivity

    private var tripleTapOverlay: TripleTapOverlay? = null

    fun onResume(onTap: () -> Unit) {
        // Later calls skip this block, so only the callback passed on the first call is ever
        // invoked.
        if (tripleTapOverlay == null) {
            tripleTapOverlay = TripleTapOverlay(activity)

            val view = activity.findViewById<FrameLayout>(android.R.id.content)
            val rootView = view.getChildAt(0)
            // The root view is detached first because a view can have only one parent before it is
            // added to the overlay.
            view.removeView(rootView)

            tripleTapOverlay?.addView(rootView)
            view.addView(tripleTapOverlay, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // Fires only when the count is exactly 3; counts of 1, 2, or 4 and above do nothing.
            val tapCount3Times: (tapCount: Int) -> Unit = {
                if (it == 3) {
                    onTap()
                }
            }
            tripleTapOverlay?.setTapListener(object: TripleTapOverlay.TapListener {
                override fun onTapped(view: TripleTapOverlay, tapCount: Int) {
                    tapCount3Times(tapCount)
                }
            })
        }
    }
}
