/*
 * Builds one analytics event through chained calls that set its name and fill a property map, then
 * hands itself to AnalyticsTracker.track. Enum keys, actions and values are reduced to their named
 * strings as they are stored, so the tracker sees only plain text. A name must be set before
 * track, since eventName is lateinit. The extension helpers combine the common screen-presentation
 * and connectivity properties.
 */
package com.calrelor.baselib.analytics

import com.calrelor.baselib.common.system.ServiceStatus
import javax.inject.Inject

class TrackEvent @Inject constructor() {

    companion object {
        const val UNREPRESENTABLE_VALUE = "Unrepresentable"
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var statusObservable: ServiceStatus.Observable

    /**
     * Keyed by the key's named string, so a later write with the same key replaces the earlier
     * value.
     */
    private val params = mutableMapOf<String, Any>()
    lateinit var eventName: String

    /**
     * Returns the live map itself, so entries added after reading it are visible to the reader.
     */
    val properties: Map<String, Any>
        get() = params

    fun name(trackName: TrackName): TrackEvent {
        eventName = trackName.named
        return this
    }

    fun name(screen: TrackScreen): TrackEvent {
        eventName = screen.named
        return this
    }

    fun action(action: TrackAction): TrackEvent {
        params[BaseTrackParamKey.ActionType.named] = action.named
        return this
    }

    /**
     * TrackParamValue becomes its named string; any other value is stored unchanged for Mixpanel
     * to serialize.
     */
    fun param(key: TrackParamKey, value: Any): TrackEvent {
        params[key.named] = if (value is TrackParamValue) value.named else value
        return this
    }

    fun params(parameters: Map<TrackParamKey, Any>): TrackEvent {
        for ((k, v) in parameters) {
            param(k, v)
        }
        return this
    }

    fun screenParam(screen: TrackScreen): TrackEvent {
        params[BaseTrackParamKey.ScreenName.named] = screen.named
        return this
    }

    fun presentedBy(screen: TrackScreen): TrackEvent {
        // Sets only Action Type and Presented by; the event name must still be set separately.
        return action(BaseTrackAction.Present).param(BaseTrackParamKey.PresentedBy, screen.named)
    }

    /**
     * Throws if no name was set, because AnalyticsTracker reads eventName.
     */
    fun track() {
        analyticsTracker.track(this)
    }
}

/**
 * For BaseTrackScreen.Home the event is named "Home" with Action Type "Present" and Screen Name
 * "Home".
 */
fun TrackEvent.presentScreen(screen: TrackScreen): TrackEvent {
    return name(screen).action(BaseTrackAction.Present).screenParam(screen)
}

fun TrackEvent.present(screen: TrackScreen): TrackEvent {
    return action(BaseTrackAction.Present).screenParam(screen)
}

/**
 * Reads service availability at call time, storing "Online" or "Offline" under "Device State".
 */
fun TrackEvent.connectivity(): TrackEvent {
    return param(
        BaseTrackParamKey.DeviceState,
        if (statusObservable.isAvailable()) BaseTrackParamValue.DeviceStateOnline
        else BaseTrackParamValue.DeviceStateOffline
    )
}
