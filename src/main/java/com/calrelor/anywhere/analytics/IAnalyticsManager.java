/*
 * Contract for an analytics backend, covering setup and reset, user identity and profile
 * properties, and event tracking; SMAnalyticsManager passes every call on to the implementation
 * bound under "mixpanel".
 */
package com.calrelor.anywhere.analytics;

import com.calrelor.baselib.model.User;

import java.util.Date;

import org.json.JSONObject;

public interface IAnalyticsManager {
    void init();
    void reset();
    void setUserAlias(User user);
    void setUserProfile(User user);
    void setUserProps(JSONObject props);
    void setupUser(User user);
    void trackEvent(String eventName, JSONObject props);
    void setUserDateProperty(String property, Date date);
}
