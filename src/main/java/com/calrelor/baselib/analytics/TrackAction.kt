/*
 * Source of the action string stored under "Action Type".
 */
package com.calrelor.baselib.analytics

interface TrackAction {
    val named: String
}
