/*
 * Property keys whose named strings become map keys in TrackEvent, so entries sharing a string
 * overwrite one another within one event.
 */
package com.calrelor.baselib.analytics

/* Base parameter keys, we host definitions across parameters, so they're placed together. */
enum class BaseTrackParamKey(override val named: String) : TrackParamKey {
    ActionType("Action Type"),
    ScreenName("Screen Name"),
    PresentedBy("Presented by"),
    AuthResult("Result"),
    AuthAction("Auth Action"),
    AuthOrigin("Origin"),
    AuthType("Auth Type"),
    AuthReason("Reason"),
    AuthErrorCode("Error Code"),
    AuthErrorDescription("Error Description"),
    AuthApiErrorMessage("Api Error Message"),
    AuthChannel("Auth Channel"),
    AuthCountry("SM Country"),
    DistinctId("distinct_id"),
    DeviceState("Device State"),
    /**
     * Same string as AuthReason, so setting both on one event keeps only the value written last.
     */
    SessionEndReason("Reason"),
    SSOEMail("SSO Email"),
    ThirdParty("Third Party")
}
