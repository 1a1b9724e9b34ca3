package com.calrelor.nre.ui.activity

/**
 * The response-quality model (aka page flow enforcement): a block answered faster than its
 * title's reading time, or left with videos unplayed, is reported to the Controller.
 */
class Quality {

    interface Controller {
        val qualitySetting: Setting
        fun onBadQuality(data: Data, uiAllowed: Boolean, cb: Callback)
        fun monitorCopyPaste(action: CopyPasteBlockAction)
    }

    interface Callback {
        fun onAction(action: Action)
    }

    enum class Action { ShowUi, AcceptRetake, DeclineRetake, Acknowledge }

    enum class CopyPasteBlockAction { LongPressed, CopyPasteAllowed }

    /**
     * speedingThreshold is the least time in ms per title word; warningUiLimit caps how many
     * warnings are shown per controller.
     */
    data class Setting(val speedingThreshold: Int, val warningUiLimit: Int)

    data class Data(
        val titleWordCount: Int,
        val inputCapableCount: Int,
        val totalMS: Long,
        val thresholdMS: Long,
        val videoCount: Int,
        val videoPlayedCount: Int
    ) {
        var uiAllowed = true

        val isSpeedingViolation: Boolean
            get() = totalMS < thresholdMS

        val isVideoViolation: Boolean
            get() = videoPlayedCount < videoCount
    }

    sealed class BlockState {
        object NeverSelected : BlockState()
        class Displayed(val timerStart: Long) : BlockState()
        class Notified(val data: Data) : BlockState()
        class VerifiedOk(val data: Data) : BlockState()
        class VerifiedBad(val data: Data) : BlockState()
    }

    class BlockData {
        var state: BlockState = BlockState.NeverSelected
        val videoSet: MutableSet<String> = HashSet()
        val videoPlayedSet: MutableSet<String> = HashSet()
        var uiShown = false
        var badData: Data? = null
        var badAcknowledged = false
        var qualityAction: Action? = null
    }
}
