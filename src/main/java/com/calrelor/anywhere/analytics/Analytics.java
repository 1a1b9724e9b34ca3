/*
 * Holds the fixed value sets used as analytics parameters: StartedType says how a session began
 * and EndedType says why it ended.
 */
package com.calrelor.anywhere.analytics;

public class Analytics {

    public static class UserSession {

        /**
         * The session events send each constant's toString text as the parameter value, so
         * renaming a constant changes the reported value.
         */
        public enum StartedType {
            cached_session,
            login_username_password,
            login_third_party_sso,
            signup_username_password,
            login_third_party_facebook,
            login_third_party_google,
            signup_third_party_facebook,
            signup_third_party_google,
        }

        public enum EndedType {
            logout_button,
            session_expired,
            app_upgrade_required,
            account_plan_status_changed,
            wrong_hipaa_pin
        }
    }

}
