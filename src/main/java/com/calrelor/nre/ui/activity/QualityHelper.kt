/*
 * Decides whether the user may move on from a page-flow block, by running that block's
 * QualityMonitor and, when quality is bad, handing the result to the installed controller.
 * Monitors are made lazily and cached on each segment as a tag, so counts and state carry across
 * calls for the same segment. The controller's reply comes back through a Quality.Callback that
 * updates the monitor, counts shown warnings and turns the action into the caller's continue or
 * stop answer. A thread-local slot publishes the current segment's monitor to code that reaches it
 * through the static getter.
 */
package com.calrelor.nre.ui.activity

import android.text.TextUtils
import com.calrelor.nre.ui.segment.PageFlowBlockSegment
import javax.inject.Inject
import timber.log.Timber

/**
 * class for interacting with the response quality feature (aka page flow enforcement)
 */
class QualityHelper @Inject constructor() {

    /**
     * Setting a controller, even the same one again, restarts the warning count, so warningUiLimit
     * applies afresh to each controller.
     */
    var controller: Quality.Controller? = null
        set(value) {
            field = value
            warningUiCount = 0
            if (value == null) {
                Timber.d("disable response quality monitoring")
            } else {
                Timber.d("enable response quality monitoring: ${value.qualitySetting}")
            }
        }

    // counting how many warning ui displayed for page flow enforcement
    private var warningUiCount = 0

    /**
     * Clears the previous thread-local monitor first, so a monitor from an earlier segment never
     * lingers; returns null and leaves the slot empty when there is no controller or the block is
     * already verified.
     */
    fun setMonitorTL(segment: PageFlowBlockSegment): QualityMonitor? {
        removeMonitorTL()
        val controller = controller
        if (controller != null) {
            val monitor = getMonitor(segment, controller.qualitySetting)
            if (monitor.enabled) {
                monitorTL.set(monitor)
                return monitor
            }
        }
        return null
    }

    fun removeMonitorTL() { monitorTL.remove() }

    /**
     * Starts or restarts the block's display timer; does nothing without a controller or once the
     * block is verified.
     */
    fun onSegmentSelected(segment: PageFlowBlockSegment) {
        val controller = controller
        if (controller != null) {
            val monitor = getMonitor(segment, controller.qualitySetting)
            if (monitor.enabled) {
                monitor.onSelected()
            }
        }
    }

    /**
     * The callback is invoked at once with true when there is no controller, the block is verified
     * or check finds nothing bad; otherwise it waits for the controller's action.
     */
    fun checkSegment(segment: PageFlowBlockSegment, callback: (bContinue: Boolean) -> Unit) {
        val controller = controller
        if (controller == null) {
            callback(true)
            return
        }
        val monitor = getMonitor(segment, controller.qualitySetting)
        if (!monitor.enabled) {
            callback(true)
            return
        }
        val badData = monitor.check()
        if (badData == null) {
            callback(true)
            return
        }
        // Example: with warningUiLimit 2 and two ShowUi actions already counted, UI is refused
        // even if this block never showed a warning.
        val finalUiAllowed = badData.uiAllowed && warningUiCount < controller.qualitySetting.warningUiLimit

        // pass a callback so that we can take the right action based on what client handles and do book keeping
        val finalCallback =  object : Quality.Callback {
            override fun onAction(action: Quality.Action) {
                // Runs before the callback so the block state already reflects the action when the
                // caller resumes; ShowUi only counts and never invokes the callback.
                monitor.onHandled(action)
                when (action) {
                    Quality.Action.ShowUi -> warningUiCount++
                    Quality.Action.AcceptRetake -> callback(false)
                    Quality.Action.DeclineRetake -> callback(true)
                    Quality.Action.Acknowledge -> callback(true)
                }
            }
        }
        Timber.d("onBadQuality - block: ${monitor.blockLog}, badData: $badData, finalUiAllowed: $finalUiAllowed")
        controller.onBadQuality(badData, finalUiAllowed, finalCallback)
    }

    /**
     * The setting is used only when the monitor is first created; later calls get the cached
     * monitor with its original setting.
     */
    private fun getMonitor(segment: PageFlowBlockSegment, setting: Quality.Setting): QualityMonitor {
        val tagObj = segment.getTag(TAG_QUALITY_MONITOR)
        var monitor: QualityMonitor? = if (tagObj is QualityMonitor) tagObj else null
        if (monitor == null) {
            monitor = QualityMonitor(segment.blockData, setting)
            monitor.blockLog = segment.block.title
            // Falls back to the block id for logging when the title is empty.
            if (TextUtils.isEmpty(monitor.blockLog)) {
                monitor.blockLog = segment.block.id
            }
            segment.setTag(TAG_QUALITY_MONITOR, monitor)
        }
        return monitor
    }

    companion object {
        private val TAG_QUALITY_MONITOR = "-QualityMonitor-"
        private val monitorTL = ThreadLocal<QualityMonitor>()

        @JvmStatic fun getMonitor(): QualityMonitor? = monitorTL.get()
    }

}

// vim: tabstop=4:softtabstop=4:shiftwidth=4:expandtab
// vim: foldmethod=marker
