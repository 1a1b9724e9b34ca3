/*
 * Event names marking the start and end of a session.
 */
package com.calrelor.baselib.analytics

enum class SessionTrackName(override val named: String) : TrackName {
    StartSession("Start Session"),
    EndSession("End Session")
}
