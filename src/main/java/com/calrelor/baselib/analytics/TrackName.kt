/*
 * Source of event-name strings used by TrackEvent.name.
 */
package com.calrelor.baselib.analytics

interface TrackName {
    val named: String
}
