/*
 * Sends analytics calls to Mixpanel through one lazily created MixpanelAPI client. Every method
 * reaches the client through getApi(), which builds it on first use from the injected Context and
 * a stored token, so mContext must be set before any call. setupUser registers the user id, plan
 * package id and language code as super properties and identifies the user. setUserProfile
 * identifies the user and writes those same three values as people properties.
 */
package com.calrelor.anywhere.analytics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.calrelor.anywhere.application.ApiKeyStore;
import com.calrelor.baselib.model.User;

import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MixpanelAnalyticsManager implements IAnalyticsManager {

    private MixpanelAPI mApi;

    @Inject
    Context mContext;

    @Inject
    public MixpanelAnalyticsManager(){}

    @Override
    public void init() {
        // Builds the client ahead of time; the returned instance is discarded.
        getApi();
    }

    @Override
    public void reset() {
        getApi().reset();
    }

    @Override
    public void setUserProfile(User user) {

        try {
            // Event identity and people identity are set separately, and both take the user id.
            getApi().identify(user.getUserId());
            getApi().getPeople().identify(user.getUserId());
            final JSONObject properties = new JSONObject();
            properties.put("SM User ID", user.getUserId());
            properties.put("SM Package ID", user.getUserPlan().getPackageId());
            properties.put("SM Language ID", user.getLanguage().getCode());
            getApi().getPeople().set(properties);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void setUserAlias(User user) {
        // Links the user id to the distinct id the client holds at this moment.
        getApi().alias(user.getUserId(), getApi().getDistinctId());
    }

    @Override
    public void setUserProps(JSONObject props) {
        getApi().getPeople().set(props);
    }

    @Override
    public void setupUser(User user) {
        try {
            final JSONObject properties = new JSONObject();
            properties.put("SM User ID", user.getUserId());
            properties.put("SM Package ID", user.getUserPlan().getPackageId());
            properties.put("SM Language ID", user.getLanguage().getCode());
            // Super properties are attached to every event this client sends afterwards.
            getApi().registerSuperProperties(properties);
            getApi().identify(user.getUserId());
            getApi().getPeople().identify(user.getUserId());
        } catch (JSONException e) {
            Timber.e(e);
        }

    }

    private void configurePeopleProperty(String property) {
    }

    @Override
    public void trackEvent(String eventName, JSONObject props) {
        // A null or empty object is sent as null; for example, new JSONObject() has length 0 and
        // goes out as track(eventName, null).
        if (props == null || props.length() == 0) {
            getApi().track(eventName, null);
        } else {
            getApi().track(eventName, props);
        }

    }

    @Override
    public void setUserDateProperty(String property, Date date) {
        // setOnce keeps an existing value, so repeated calls with later dates leave the first one
        // stored.
        getApi().getPeople().setOnce(property, date);
    }

    /**
     * Being synchronized keeps two threads from both building a client on first use; after that,
     * the cached instance is returned.
     */
    synchronized MixpanelAPI getApi() {
        if (mApi == null) {
            final String token = ApiKeyStore.Token.MixpanelApiKey.get();
            mApi = MixpanelAPI.getInstance(mContext, token);
        }
        return mApi;
    }
}
