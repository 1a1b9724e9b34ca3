/*
 * Holds the fixed display strings used as analytics event names, so every caller sends the same
 * spelling for an action or screen. Trackers receive these values verbatim, so editing one changes
 * the name that is recorded.
 */
package com.calrelor.anywhere.analytics;

@SuppressWarnings("unused")
public class AnalyticsConstants {
    /**
     * Stands apart from the screen names below because it names a user action rather than a
     * screen.
     */
    public static final String GIVE_APP_FEEDBACK = "Gave App Feedback";

    // Activities
    public static final String HOME_ACTIVITY = "Home";
    public static final String SURVEYS_ACTIVITY = "Manage Surveys";
    public static final String RESPONDENT_EXPERIENCE_ACTIVITY = "Conduct Survey";
    public static final String FLAGGED_TO_CLOSE_ACTIVITY = "Flag to Close";
    public static final String SSO_ACTIVITY = "Single Sign On";
    public static final String LANDING_ACTIVITY = "Landing View";
    public static final String OPEN_DEEP_LINK = "Open Deep Link";
    public static final String KIOSK_MODE_ACTIVITY = "Online Kiosk Mode";
    public static final String PIN_CODE_ACTIVITY = "Pin Entry";
    public static final String HELP_ACTIVITY = "Help";
    public static final String ABOUT_ACTIVITY = "About";
    public static final String ACCOUNT_ACTIVITY = "Manage Account";
    public static final String UPLOAD_ACTIVITY = "Upload Responses";
}
