package com.calrelor.coreext.data.logic

import com.calrelor.coreext.data.Funnel

/**
 * FunnelSender is the question sending out funnel option information to its subscribers.
 */
interface FunnelSender {
    /**
     * Decide if a funnel option is selected.
     *
     * @param funnelOptionId A funnel option id.
     * @param receiverFunnel A funnel data is the question that receives this funnel info.
     * @return true if the funnel option is selected; false otherwise.
     */
    fun isFunnelOptionSelected(funnelOptionId: String, receiverFunnel: Funnel): Boolean
}
