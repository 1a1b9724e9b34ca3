/*
 * Session-start analytics event. It records the auth method as a parameter, and when tracked it
 * stamps user date properties before passing the event to the parent's track().
 */
package com.calrelor.anywhere.analytics;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class UserSessionStartedAnalyticsEvent extends AnalyticsEvent {

    /**
     * Stays null until setAuthMethod runs; with null, track() sets only the first-session date.
     */
    private Analytics.UserSession.StartedType mType;

    @Inject
    public UserSessionStartedAnalyticsEvent() {
        eventName("Start Session")
                .actionType("Start Session");
    }

    public AnalyticsEvent setAuthMethod(Analytics.UserSession.StartedType value) {
        mType = value;
        return param("Auth Method", value.toString());
    }

    @Override
    public void track() {
        final Date now = Calendar.getInstance(Locale.getDefault()).getTime();
        // Only the three signup types set "Sign Up Date"; for example, login_username_password or
        // cached_session skip it. Calling equals on the constant tolerates a null mType.
        if (Analytics.UserSession.StartedType.signup_third_party_facebook.equals(mType) ||
                Analytics.UserSession.StartedType.signup_third_party_google.equals(mType) ||
                Analytics.UserSession.StartedType.signup_username_password.equals(mType)) {

            mAnalyticsTracker.setUserDatePropertyOnce("Sign Up Date", now);
        }
        // Runs for every auth method, and both dates use the same "now" value.
        mAnalyticsTracker.setUserDatePropertyOnce("First Session Date", now);
        // The date properties are written before the event itself is sent.
        super.track();
    }

}
