/*
 * Passes every IAnalyticsManager call, unchanged, to the delegate bound under the name "mixpanel",
 * and adds no logic of its own. The delegate is set by field injection after construction, so
 * calling any method before injection throws a NullPointerException.
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.model.User;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

public class SMAnalyticsManager implements IAnalyticsManager {

    /**
     * The name must match a binding of IAnalyticsManager under "mixpanel".
     */
    @Inject
    @Named("mixpanel")
    IAnalyticsManager mMixpanelManager;

    @Inject
    public SMAnalyticsManager() {
    }

    @Override
    public void init() {
        mMixpanelManager.init();
    }

    @Override
    public void reset() {
        mMixpanelManager.reset();
    }

    @Override
    public void setUserProfile(User user) {
        mMixpanelManager.setUserProfile(user);
    }

    @Override
    public void setUserAlias(User user) {
        mMixpanelManager.setUserAlias(user);
    }

    @Override
    public void setUserProps(JSONObject props) {
        mMixpanelManager.setUserProps(props);
    }

    @Override
    public void trackEvent(String eventName, JSONObject props) {
        mMixpanelManager.trackEvent(eventName, props);
    }

    @Override
    public void setupUser(User user) {
        mMixpanelManager.setupUser(user);
    }

    @Override
    public void setUserDateProperty(String property, Date date) {
        mMixpanelManager.setUserDateProperty(property, date);
    }
}
