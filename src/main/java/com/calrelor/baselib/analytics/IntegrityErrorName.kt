/*
 * Event name for the permission popup.
 */
package com.calrelor.baselib.analytics

enum class IntegrityErrorName(override val named: String) : TrackName {
    EVENT_NAME(" Permission popup"),
}
