/*
 * Action values for accepting or declining the telephony permission dialog.
 */
package com.calrelor.baselib.analytics

enum class PermissionDialogEventName(override val named: String) : TrackAction {
    TELEPHONY_PERMISSION_ACTION_TYPE_EVENT_ACCEPT_CLICK("Accept"),
    TELEPHONY_PERMISSION_ACTION_TYPE_EVENT_DENY_CLICK("decline")
}
