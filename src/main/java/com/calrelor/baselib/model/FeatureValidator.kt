package com.calrelor.baselib.model

/**
 * Contract for answering whether a named feature key is switched on.
 */
interface FeatureValidator {
    /**
     * Checks whether a feature is enabled.
     */
    fun isEnabled(feature: String): Boolean
}
