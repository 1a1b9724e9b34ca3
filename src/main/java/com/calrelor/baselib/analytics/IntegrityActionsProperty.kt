/*
 * Property key for integrity-related events.
 */
package com.calrelor.baselib.analytics

enum class IntegrityActionsProperty(override val named: String) : TrackParamKey {
    PROPERTY("Reason"),
}
