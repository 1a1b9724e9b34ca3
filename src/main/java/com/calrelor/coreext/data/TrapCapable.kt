package com.calrelor.coreext.data

/**
 * An 'optional' interface for a question to represent itself as a trap question.
 */
interface TrapCapable {

    //  Does this "question" represent a trap?.
    val isTrap: Boolean

    companion object {
        /**
         * Any object that does not implement TrapCapable counts as not a trap.
         */
        @JvmStatic
        fun isTrap(any: Any): Boolean = (any as? TrapCapable)?.isTrap ?: false
    }
}

//
// End of file
//
