/*
 * Runs the height and fade animations that switch a matrix card between showing its choice
 * container and showing its summary view. Each method either jumps straight to the end state or
 * chains animators that each last animationDuration, resizing the container by rewriting its
 * layout params on every frame. The container's full height is measured once, lazily, and is
 * shared by both directions.
 */
package com.calrelor.nre.ui.widget.accordion

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class MatrixAccordionCardAnimator(
    private val choiceContainer: View,
    private val summaryView: View,
    private val animationDuration: Long
) {
    /**
     * Alpha values used for hidden and shown views.
     */
    private val INVISIBLE = 0f
    private val VISIBILE = 1f

    /**
     * Measured with no size limit on the first animated use and then reused, so both directions
     * animate to and from the same height.
     */
    private val heightCalculated: Int by lazy {
        choiceContainer.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        choiceContainer.measuredHeight
    }

    fun collapseCard(animate: Boolean) {
        if (!animate) {
            choiceContainer.apply {
                layoutParams.height = 0
                // Reassigning the params makes the view request a new layout, so the height change
                // takes effect.
                layoutParams = layoutParams
                alpha = INVISIBLE
            }
            summaryView.alpha = VISIBILE
            return
        }
        // Collapse runs three steps of animationDuration in order: container fade-out, height
        // shrink to 0, then summary fade-in. With 250 ms per step that is 750 ms in total.
        val heights = intArrayOf(heightCalculated, 0)

        /**
         * Animates collapsing. Fades out choiceContainer, shrinks its height, fades in summaryView.
         */
        val parentSet = AnimatorSet()
        val choiceSet = AnimatorSet()
        val fadeOut =
                ObjectAnimator.ofFloat(choiceContainer, "alpha", VISIBILE, INVISIBLE).setDuration(animationDuration)
        val fadeIn = ObjectAnimator.ofFloat(summaryView, "alpha", INVISIBLE, VISIBILE).setDuration(animationDuration)
        val collapseAnimation  = ValueAnimator.ofInt(*heights).apply {
            addUpdateListener { valueAnimator ->
                choiceContainer.layoutParams.apply {
                    val value = valueAnimator.animatedValue as Int
                    height = value
                    choiceContainer.layoutParams = this
                }
            }
            duration = animationDuration
        }
        choiceSet.play(fadeOut).before(collapseAnimation)
        parentSet.play(choiceSet).before(fadeIn)
        parentSet.start()
    }


    fun expandCard(animate: Boolean) {
        if (!animate) {
            choiceContainer.apply {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container sizes itself to its
                // content.
                layoutParams.height = -2
                layoutParams = layoutParams
                alpha =  VISIBILE
            }
            summaryView.alpha = INVISIBLE
            return
        }

        /***
         * Animates card expansion. Grows height of choiceContainer to its natural height,
         * then fades out summaryView and fades in choiceContainer.
         */
        val parentSet = AnimatorSet()
        val choiceSet = AnimatorSet()
        val fadeIn = ObjectAnimator.ofFloat(choiceContainer, "alpha", INVISIBLE, VISIBILE).setDuration(animationDuration)
        val fadeOut = ObjectAnimator.ofFloat(summaryView, "alpha", VISIBILE, INVISIBLE).setDuration(animationDuration)
        // The container is still at alpha 0 from collapsing while it grows, so the space opens
        // empty before the summary fades out and the choices fade in.
        val expandAnimator = ValueAnimator.ofInt(0, heightCalculated).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val updatedHeight = value
                choiceContainer.layoutParams.height = updatedHeight
                choiceContainer.layoutParams = choiceContainer.layoutParams
            }
            duration = animationDuration
        }

        choiceSet.playSequentially(fadeOut, fadeIn)
        parentSet.play(expandAnimator).before(choiceSet)
        parentSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeAllListeners()
                // Returning to WRAP_CONTENT after growing lets the container follow later content
                // changes instead of staying at the fixed measured height.
                choiceContainer.layoutParams.height = -2
                choiceContainer.layoutParams = choiceContainer.layoutParams
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        parentSet.start()
    }
}
