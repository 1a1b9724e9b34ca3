/*
 * Event name sent when an untrusted device is detected.
 */
package com.calrelor.baselib.analytics

enum class TrackUntrustedDeviceEventTypes(override val named: String) : TrackName {
    UnTrustedDevice("Untrusted device detected")
}
