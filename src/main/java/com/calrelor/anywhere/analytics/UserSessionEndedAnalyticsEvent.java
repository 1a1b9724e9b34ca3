/*
 * Session-end analytics event. Its constructor sets both the event name and the action type to
 * "End Session", and setReason adds the EndedType name as the "Reason" parameter.
 */
package com.calrelor.anywhere.analytics;

import javax.inject.Inject;

public class UserSessionEndedAnalyticsEvent extends AnalyticsEvent {

    @Inject
    public UserSessionEndedAnalyticsEvent() {
        eventName("End Session");
        actionType("End Session");
    }

    public AnalyticsEvent setReason(Analytics.UserSession.EndedType value) {
        // For example, session_expired is sent as the text "session_expired".
        return param("Reason", value.toString());
    }

}
