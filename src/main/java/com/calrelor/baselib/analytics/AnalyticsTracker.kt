/*
 * Wraps a Mixpanel client that must be set by initMixpanelApi or initWithMixpanelApiToken before
 * any other call; until then every read of mixpanel throws IllegalStateException. Events go from
 * track or trackEvent to Mixpanel, and when their properties hold an "Action Type" entry, that
 * action's name is also passed to a UserTracker built on the same client. User identity and
 * user-level properties go straight to that UserTracker. An extension records session start dates
 * as user properties.
 */
package com.calrelor.baselib.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.calrelor.baselib.model.User
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class AnalyticsTracker @Inject constructor() {

    /**
     * Null until initMixpanelApi; code reads it through mixpanel, so a missing init fails with a
     * clear message instead of a null dereference.
     */
    private var _mixpanel: MixpanelAPI? = null
    private val mixpanel: MixpanelAPI
        get() {
            return when (val instance = _mixpanel) {
                null ->
                    throw IllegalStateException(
                        "Must call AnalyticsTracker.initMixpanelApi before accessing AnalyticsTracker instance."
                    )
                else -> instance
            }
        }

    /**
     * Created together with the client in initMixpanelApi; trackUser and the property setters
     * reach it directly, so before init they fail with Kotlin's uninitialized-property error
     * instead.
     */
    private lateinit var userTracker: UserTracker

    fun initWithMixpanelApiToken(context: Context, token: String) {
        initMixpanelApi(context, token)
    }
    
    /**
     * The log line reads distinctId, so its lazy value is fixed on the first init; later calls
     * replace the client and UserTracker but keep that id.
     */
    fun initMixpanelApi(context: Context, token: String): MixpanelAPI {
        _mixpanel = MixpanelAPI.getInstance(context, token)
        userTracker = UserTracker(mixpanel)

        Timber.d("init MixpanelApi with token: $token, distinctId: $distinctId")
        return mixpanel
    }

    /**
     * Computed once from the client's id and falls back to an empty string when Mixpanel returns
     * null; reading it before init throws.
     */
    val distinctId: String by lazy {
        mixpanel.distinctId ?: ""
    }

    fun track(event: TrackEvent) {
        if (event.properties.isNotEmpty()) {
            mixpanel.trackMap(event.eventName, event.properties)
            Timber.d("mixpanel event: ${event.eventName}, properties: ${event.properties}")
            trackUserPropertiesOnAction(event.properties)
        } else {
            mixpanel.track(event.eventName)
            Timber.d("mixpanel event: ${event.eventName}, properties: null")
        }
    }

    /**
     * Accepts the action value either as a TrackParamValue, using its named string, or as a plain
     * String; a missing key or any other type is ignored. For example,
     * TrackEvent.action(BaseTrackAction.TapSave) stores the String "Tap Save", so UserTracker
     * receives "Tap Save".
     */
    private fun trackUserPropertiesOnAction(properties: Map<String, Any?>) {
        val actionTypeObject = properties[BaseTrackParamKey.ActionType.named]
        if (actionTypeObject != null) {
            val actionTypeValue = when (actionTypeObject) {
                is TrackParamValue -> actionTypeObject.named
                is String -> actionTypeObject
                else -> null
            }
            if (actionTypeValue != null) {
                userTracker.trackUserPropertiesOfAction(actionTypeValue)
            }
        }
    }

    fun trackEvent(eventName: String, properties: Map<String, String>?) {
        // Null and empty maps are handled alike: the event is sent with no properties and user
        // tracking is skipped.
        if (properties == null || properties.isEmpty()) {
            mixpanel.track(eventName, null)
        } else {
            mixpanel.trackMap(eventName, properties)
            trackUserPropertiesOnAction(properties)
        }
    }

    /**
     * The JSON object is passed through as is and, unlike the map overloads, never reaches the
     * action-type handling.
     */
    fun trackEvent(eventName: String, properties: JSONObject) {
        mixpanel.track(eventName, properties)
    }

    /**
     * isSignIn only chooses which of two fixed flag sets goes to UserTracker.trackUser.
     */
    fun trackUser(user: User, isSignIn: Boolean) {
        if (isSignIn) {
            userTracker.trackUser(user, false, true, true)
        } else {
            userTracker.trackUser(user, true, true, false)
        }
    }

    fun setUserProperty(property: String, value: String) {
        userTracker.setUserProperty(property, value)
    }

    fun setUserDatePropertyOnce(property: String, date: Date) {
        userTracker.setUserDatePropertyOnce(property, date)
    }

    /**
     * Distinct id read afterwards through distinctId is still the earlier cached value.
     */
    fun reset() {
        mixpanel.reset()
    }
}

/**
 * Both properties get the same timestamp; "Sign Up Date" is set only when startedType.isSignUp.
 */
fun AnalyticsTracker.trackSessionStartDate(startedType: UserSession.StartedType) {
    val date = Calendar.getInstance(Locale.getDefault()).time

    if (startedType.isSignUp) {
        setUserDatePropertyOnce("Sign Up Date", date)
    }

    setUserDatePropertyOnce("First Session Date", date)
}
