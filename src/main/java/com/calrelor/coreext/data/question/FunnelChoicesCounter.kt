/*
 * Exposes how many choices drive a question's funnel; getCount returns -1 for null or any object
 * that does not implement this interface.
 */
package com.calrelor.coreext.data.question

interface FunnelChoicesCounter {
    val funnelChoiceCount: Int

    companion object {
        @JvmStatic
        fun getCount(o: Any?): Int {
            return if (o is FunnelChoicesCounter) {
                o.funnelChoiceCount
            } else {
                -1
            }
        }
    }
}
