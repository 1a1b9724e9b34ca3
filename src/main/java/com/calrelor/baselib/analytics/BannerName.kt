/*
 * Event name used for banner tracking events.
 */
package com.calrelor.baselib.analytics

enum class BannerName(override val named: String) : TrackName {
    BANNER_EVENT_NAME("Firebase banner")
}
