/*
 * Measures how a user went through one block and runs the block's quality state machine: check
 * moves a Displayed block to Notified when data is bad or to VerifiedOk otherwise, and onHandled
 * moves Notified to VerifiedBad or, on a retake, back to Displayed. The word and input counters
 * live in this object, while state, video sets and flags live in the shared BlockData. Once a
 * block reaches VerifiedOk or VerifiedBad, enabled is false and the helper stops calling it.
 */
package com.calrelor.nre.ui.activity

import android.text.Html
import android.text.TextUtils
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * class for monitoring for response quality (aka page flow enforcement)
 */
class QualityMonitor(
        private val blockData: Quality.BlockData,
        private val setting: Quality.Setting
) {

    /**
     * These counters change only through the count methods and reset; neither state changes nor
     * retakes clear them.
     */
    private var inputCapableCount = 0
    private var titleWordCount = 0
    var blockLog = ""

    fun reset() {
        // reset title word count and input capable count
        titleWordCount = 0
        inputCapableCount = 0
    }

    fun countInputCapable() { inputCapableCount++ }

    /**
     * Html.fromHtml removes markup first, so tags do not count as words; an empty title still adds
     * 1, because splitting an empty string yields one element.
     */
    fun countTitle(title: String) {
        val spanned = Html.fromHtml(title)
        val titleCharArray = CharArray(spanned.length)
        TextUtils.getChars(spanned, 0, spanned.length, titleCharArray, 0)
        val titleStr = String(titleCharArray).trim()
        val countWords = titleStr.split(wordBreak).size
        titleWordCount += countWords
    }

    fun countVideo(url: String) {
        // Sets hold the URLs, so the same video counted twice adds only once.
        blockData.videoSet.add(url)
        Timber.d("countVideo - block: $blockLog, url: $url, videoCount: ${blockData.videoSet.size}")
    }

    fun countVideoPlayed(url: String) {
        blockData.videoPlayedSet.add(url)
        Timber.d("countVideoPlayed - block: $blockLog, url: $url, videoPlayedCount: ${blockData.videoPlayedSet.size}")
    }

    /**
     * Notified still counts as enabled, so a block awaiting the controller's action can still be
     * checked.
     */
    val enabled: Boolean
        get() {
            val blockState = blockData.state
            return (blockState !is Quality.BlockState.VerifiedOk && blockState !is Quality.BlockState.VerifiedBad)
        }

    fun onSelected() {
        val blockState = blockData.state
        if (blockState is Quality.BlockState.NeverSelected ||
                blockState is Quality.BlockState.Displayed) {
            // Selecting a Displayed block again restarts its timer, so only the latest viewing is
            // timed.
            blockData.state = Quality.BlockState.Displayed(System.currentTimeMillis())
        } else if (blockState is Quality.BlockState.VerifiedOk) {
            Timber.d("already verified ok - no op")
        } else if (blockState is Quality.BlockState.VerifiedBad) {
            Timber.d("already verified bad - no op")
        } else if (blockState is Quality.BlockState.Notified) {
            Timber.e("error: onSelected() && Notified")
        }
    }

    /**
     * Only a Displayed block yields data; every other state returns null and keeps its state.
     */
    fun check(): Quality.Data? {
        var badData: Quality.Data? = null
        val blockState = blockData.state
        if (blockState is Quality.BlockState.NeverSelected) {
            Timber.e("error: check() && NeverSelected")
        } else if (blockState is Quality.BlockState.VerifiedOk) {
            Timber.d("already verified ok - no op")
        } else if (blockState is Quality.BlockState.VerifiedBad) {
            Timber.d("already verified bad - no op")
        } else if (blockState is Quality.BlockState.Notified) {
            Timber.e("error: check() && Notified")
        } else if (blockState is Quality.BlockState.Displayed) {
            val data = makeData(blockState.timerStart)
            if (isBad(data)) {
                badData = data
                blockData.state = Quality.BlockState.Notified(badData)
                // UI is allowed only if no warning was shown for this block before, even across
                // retakes.
                badData.uiAllowed = !blockData.uiShown
                Timber.d("notified bad - block: $blockLog, data: $badData")
            } else {
                blockData.state = Quality.BlockState.VerifiedOk(data)
                Timber.d("Verified ok - block: $blockLog, data: $data")
            }
        }
        return badData
    }

    fun onHandled(action: Quality.Action) {
        // The action is recorded even when the state is not Notified.
        blockData.qualityAction = action
        val blockState = blockData.state
        if (blockState is Quality.BlockState.Notified) {
            when (action) {
                Quality.Action.ShowUi -> blockData.uiShown = true
                Quality.Action.AcceptRetake -> {
                    blockData.badData = blockState.data
                    // A retake keeps the earlier bad data and restarts the timer; counters stay as
                    // they are.
                    blockData.state = Quality.BlockState.Displayed(System.currentTimeMillis())
                    Timber.d("AcceptRetake: $blockLog")
                }
                Quality.Action.DeclineRetake -> {
                    blockData.state = Quality.BlockState.VerifiedBad(blockState.data)
                    Timber.d("DeclineRetake: $blockLog")
                }
                Quality.Action.Acknowledge -> {
                    blockData.badAcknowledged = true
                    blockData.state = Quality.BlockState.VerifiedBad(blockState.data)
                    Timber.d("Acknowledge: $blockLog")
                }
                else -> {}
            }
        } else {
            Timber.e("error: onHandled() && $blockState")
        }
    }

    private fun makeData(timerStart: Long): Quality.Data {
        val totalMS = System.currentTimeMillis() - timerStart
        // Example: a speedingThreshold of 250 with 12 title words gives a 3000 ms threshold; with
        // no titles counted it is 0.
        val thresholdMS = setting.speedingThreshold * titleWordCount
        return Quality.Data(
            titleWordCount,
            inputCapableCount,
            totalMS,
            thresholdMS.toLong(),
            blockData.videoSet.size,
            blockData.videoPlayedSet.size
        )
    }

    /**
     * Bad when Data reports either a speeding or a video violation.
     */
    private fun isBad(data: Quality.Data): Boolean =
        data.isSpeedingViolation || data.isVideoViolation

    companion object {
        private val wordBreak = Regex("\\s+")
        /**
         * Reads the helper's thread-local slot, so it returns a monitor only between setMonitorTL
         * and removeMonitorTL on the same thread.
         */
        @JvmStatic fun get(): QualityMonitor? = QualityHelper.getMonitor()
    }

}

// vim: tabstop=4:softtabstop=4:shiftwidth=4:expandtab
// vim: foldmethod=marker
