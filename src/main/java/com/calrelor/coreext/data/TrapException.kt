package com.calrelor.coreext.data

/**
 * message is overridden as non-null, so every subtype must supply its text.
 */
sealed class TrapException(override val message: String) : Exception(message) {

    // placement validation failure
    data class BadPlacement(
            val placement: TrapPlacement,
            override val message: String) : TrapException(message)

    // host API invoked in an unexpected context
    data class IllegalState(override val message: String) : TrapException(message)
}
