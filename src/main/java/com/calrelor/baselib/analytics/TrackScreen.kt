/*
 * Screen string usable as event name or property.
 */
package com.calrelor.baselib.analytics

interface TrackScreen {
    val named: String
}
