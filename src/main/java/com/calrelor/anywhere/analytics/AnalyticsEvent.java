/*
 * Builds one analytics event through chained calls and then hands it to the injected tracker. The
 * event name and a JSON object of parameters build up in fields across calls. track() passes both
 * as they stand, so the name should be set first. The tracker field is filled by injection after
 * construction, and track() throws a NullPointerException if it is still null.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.analytics.AnalyticsTracker;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AnalyticsEvent {

    @Inject
    AnalyticsTracker mAnalyticsTracker;

    protected String mEventName;
    /**
     * Gathers parameters across calls; putting the same key twice keeps only the last value.
     */
    protected JSONObject mParams = new JSONObject();

    @Inject
    public AnalyticsEvent() {
    }

    public AnalyticsEvent eventName(String eventName) {
        mEventName = eventName;
        return this;
    }

    public AnalyticsEvent actionType(String actionType) {
        // A failed put is logged and skipped, so the builder chain keeps going and the event is
        // still sendable.
        try {
            mParams.put(AnalyticsPropertiesConstants.KEY_ACTION_TYPE, actionType);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return this;
    }

    public AnalyticsEvent param(String key, String value) {
        try {
            mParams.put(key, value);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return this;
    }

    public AnalyticsEvent param(String key, int value) {
        try {
            mParams.put(key, value);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return this;
    }

    public AnalyticsEvent param(String key, boolean value) {
        try {
            mParams.put(key, value);
        } catch (JSONException e) {
            Timber.e(e);
        }

        return this;
    }

    /**
     * Sends the same JSONObject each time it is called, so calling it again resends everything set
     * so far.
     */
    public void track() {
        mAnalyticsTracker.trackEvent(mEventName, mParams);
    }
}
