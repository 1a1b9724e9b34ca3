/*
 * Records session start and end analytics events. A start first resolves a StartedType, then
 * records the start date through AnalyticsTracker, then builds a StartSession event from a
 * TrackEvent obtained from the provider. An end sends EndSession with the given reason. Both
 * injected fields are lateinit, so injection must run before any method is called.
 */
package com.calrelor.baselib.analytics

import com.calrelor.baselib.common.authentication.AuthType
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

class UserSessionTracker @Inject constructor() {
    companion object {
        const val FIRST_SESSION_DATE = "First Session Date"

        const val DMP_SIGNUP_EVENT_ID = "MWhfvNaX"
        const val DMP_SIGNIN_EVENT_ID = "MWhgO9qL"

        const val DMP_PACKAGE_ID_ATTR = "packageId"
        const val DMP_PACKAGE_NAME_ATTR = "packageName"

        const val SIGN_UP_DATE = "Sign Up Date"
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var trackEvent: Provider<TrackEvent>

    fun trackRestart() {
        analyticsTracker.trackSessionStartDate(UserSession.StartedType.CachedSession)
        // A restored session has no login channel, so AuthType.None is sent as the auth action.
        trackStartEvent(UserSession.StartedType.CachedSession, AuthType.None)
    }

    fun trackStart(authType: AuthType, isSignIn: Boolean) {
        // When no start type matches, such as an SSO sign-up, neither the start date nor the event
        // is recorded.
        UserSession.StartedType.from(authType, isSignIn)?.let {
            analyticsTracker.trackSessionStartDate(it)
            trackStartEvent(it, authType)
        }
    }

    private fun trackStartEvent(startedType: UserSession.StartedType, authType: AuthType) {
        // AuthChannel carries the enum constant name, for example "LoginThirdPartyGoogle", and
        // AuthCountry carries the default locale's country code, which can be empty.
        trackEvent.get().name(SessionTrackName.StartSession)
            .param(BaseTrackParamKey.AuthChannel, startedType.toString())
            .param(BaseTrackParamKey.AuthCountry, Locale.getDefault().country)
            .param(BaseTrackParamKey.AuthAction, authType.trackName)
            .param(BaseTrackParamKey.DistinctId, analyticsTracker.distinctId)
            .param(BaseTrackParamKey.PresentedBy, BaseTrackScreen.Landing.named)
            .track()
    }

    /**
     * Unlike the start event, this one also sets an action and a screen parameter.
     */
    fun trackEnd(reason: TrackParamValue) {
        trackEvent.get().name(SessionTrackName.EndSession)
            .action(BaseTrackAction.EndSession)
            .param(BaseTrackParamKey.SessionEndReason, reason.named)
            .screenParam(BaseTrackScreen.Landing)
            .track()
    }

}
