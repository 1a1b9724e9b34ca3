/*
 * Event name sent for integrity check errors.
 */
package com.calrelor.baselib.analytics

enum class IntegrityName(override val named: String) : TrackName {
    INTEGRITY_EVENT_NAME("Google_integrity_error"),
}
