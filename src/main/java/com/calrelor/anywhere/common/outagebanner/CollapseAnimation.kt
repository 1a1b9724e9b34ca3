/*
 * Shrinks a view's layout height linearly from initialHeight towards zero on each frame, then
 * hides it on the final frame; willChangeBounds returning true marks the animation as resizing.
 */
package com.calrelor.anywhere.common.outagebanner

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, private val initialHeight: Int) :
    Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // On the last frame the height stays at its previous value while the view is hidden;
        // expand later resets it to 1 before growing.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
