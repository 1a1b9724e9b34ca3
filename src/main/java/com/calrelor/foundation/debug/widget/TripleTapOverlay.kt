/*
 * Frame container that watches every touch passing through it, counts quick successive taps and
 * reports the running count to its listener, while children still handle the events.
 * onInterceptTouchEvent feeds each event to onTouchEvent, where a press-down restarts the count
 * after a long gap and a release increments it. The timing limits live in the companion object, so
 * looser values chosen during construction apply to every instance in the process.
 */
package com.calrelor.foundation.debug.widget

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * View container used to intercept taps for the debug menu.
 */
class TripleTapOverlay : FrameLayout {

    companion object {
        /**
         * TIMEOUT and RESET_TAP are mutable and shared; init raises them to 500 and 250 ms when
         * isAppiumInstalled finds its package.
         */
        private var TIMEOUT = 350
        private var RESET_TAP = TIMEOUT / 2
        private const val MAX_TIME_BETWEEN_TAPS = 1000
    }

    private var tapArea: Rect? = null
    private var lastTap: Long = 0
    private var taps = 0
    private var tapListener: TapListener? = null

    private fun isAppiumInstalled(): Boolean {
        return try {
            context.packageManager.getPackageInfo("io.appium.settings", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun init() {
        // Allow slower taps when driven by Appium
        if (isAppiumInstalled()) {
            TIMEOUT = 500
            RESET_TAP = 250
        }
    }

    interface TapListener {
        fun onTapped(view: TripleTapOverlay, tapCount: Int)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    fun setTapListener(tapListener: TapListener) {
        this.tapListener = tapListener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        tapArea = Rect(0, 0, w, (this.height / 0.25.toFloat()).toInt())
    }

    /**
     * Returning false leaves events with the children, so the overlay only observes taps through
     * the call above.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        onTouchEvent(ev);
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (tapListener != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val now = System.currentTimeMillis()
                    // A press more than TIMEOUT ms after the previous press starts a new sequence;
                    // with the defaults, presses at 0 and 300 ms keep counting, while presses at 0
                    // and 400 ms restart.
                    if (now - lastTap > TIMEOUT) {
                        // Timeout; reset tap count for triple-pattern
                        taps = 0
                    }
                    lastTap = now
                }
                MotionEvent.ACTION_UP -> {
                    val now = System.currentTimeMillis()

                    // A press held longer than RESET_TAP (175 ms by default) clears lastTap to 0,
                    // which makes the check below fail, so a long press counts nothing and resets
                    // the sequence.
                    if (now - lastTap > RESET_TAP) {
                        lastTap = 0
                        taps = 0
                    }

                    // Example: down at 0 and up at 100 ms passes both checks and reports a tap
                    // count of 1.
                    if (now - lastTap < MAX_TIME_BETWEEN_TAPS) {
                        taps++
                        tapListener!!.onTapped(this, taps)
                    }
                }
            }
        }
        super.onTouchEvent(event)

        return true
    }
}
