/*
 * Holds a best-worst answer as a map from one index to another. Writes are passed to
 * Snapshot.setInput and then normalized through IndexMixer.getDataMap. Reads are re-mixed through
 * IndexMixer.getMixedMap. A read can also write: if the mixed map's size differs from the stored
 * one, the getter assigns the mixed map back through the setter. The funnel check is delegated to
 * MatrixAnswerFunnelHelper, which reads the input through this class's getter.
 */
package com.calrelor.coreext.data.answer

import com.calrelor.coreext.data.Funnel
import com.calrelor.coreext.data.answer.snapshot.Snapshot
import com.calrelor.coreext.data.logic.FunnelSender
import com.calrelor.coreext.data.question.IndexMixer
import com.calrelor.nre.data.input.BestWorstFieldInput
import com.calrelor.nre.data.input.InputChoiceCounter

import timber.log.Timber

class BestWorstAnswer constructor(type: String) : Answer(type),
    BestWorstFieldInput,
    FunnelSender,
    InputChoiceCounter,
    MatrixAnswerFunnelHelper.InputGetter {

    @Suppress("PropertyName")
    private var _input: Map<Int, Int>? = null

    override var input: Map<Int, Int>?
        set(value) {
            // The snapshot receives the raw value before normalization, including null or empty
            // values.
            Snapshot.setInput(this, value)
            @Suppress("UNCHECKED_CAST")
            if (value.isNullOrEmpty()) {
                this._input = null
            } else {
                val data = IndexMixer.getDataMap(this, value!!)
                this._input = data
                val size = data?.size ?: 0
                // A size mismatch is only logged, and the normalized map is kept.
                if (size != value.size) {
                    Timber.e("set invalid best-worst input - size: ${value.size}, normalized size: $size")
                }
            }
        }
        get() = if (_input.isNullOrEmpty()) {
            null
        } else {
            val mixed = IndexMixer.getMixedMap(this, this._input!!)
            val size = mixed?.size ?: 0
            val currentSize = _input?.size ?: 0
            // The stored map is compared with the mixed one. On a mismatch, the mixed map goes
            // back through the setter, so it is snapshotted and normalized again before this read
            // returns it.
            if (size != currentSize) {
                Timber.d("normalize best-worst input - size: ${currentSize}, new: $size")
                this.input = mixed
            }
            mixed
        }

    override fun isEmpty(): Boolean {
        return _input.isNullOrEmpty()
    }

    @Transient
    private val funnelHelper = MatrixAnswerFunnelHelper(this)

    override fun isFunnelOptionSelected(funnelRowId: String, receiverFunnel: Funnel): Boolean {
        return funnelHelper.isFunnelOptionSelected(funnelRowId, receiverFunnel, this)
    }

    /**
     * This counts stored entries directly, so unlike the getter it never triggers a write-back.
     */
    override fun getInputChoiceCount(): Int {
        return _input?.size ?: 0
    }
}
