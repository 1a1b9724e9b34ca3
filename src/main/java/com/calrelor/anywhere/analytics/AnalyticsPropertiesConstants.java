/*
 * Gathers the property keys and values placed in analytics event payloads. The action-type key and
 * the via key are written by AnalyticsEvent and AnalyticsUi. The remaining strings are keys and
 * values for callers to pass to param() or actionType(). Each string is sent exactly as written,
 * so renaming one splits the tracked data between the old spelling and the new one.
 */
package com.calrelor.anywhere.analytics;

public class AnalyticsPropertiesConstants {

    /**
     * Key under which actionType() and the Helper's start event store the action type. The Helper
     * falls back to the event name when no action type is given.
     */
    public static final String KEY_ACTION_TYPE = "Action Type";
    /**
     * Key written by AnalyticsUi.putVia to record which screen or action led to the current one.
     */
    public static final String KEY_VIA = "Via";
    public static final String FIELD_SURVEY = "Field Survey";
    public static final String LOG_FROM_DEEPLINK = "From Deeplink";
    /**
     * Action type of the event that Helper.onMenuOpened sends when the overflow menu opens.
     */
    public static final String LOG_OVERFLOW_TAPPED = "Overflow Button Tapped";
    public static final String LOG_SURVEY_ID = "Survey ID";

    public static final String LOG_DEEP_LINK_URL = "Deep Link URL";

    /**
     * Response-status key, grouped with the All, Complete and Incomplete values that follow it.
     */
    public static final String LOG_RESPONSE_STATUS = "Response Status";
    public static final String LOG_ALL = "All";
    public static final String LOG_COMPLETE = "Complete";
    public static final String LOG_INCOMPLETE = "Incomplete";
    public static final String LOG_EDIT_RESPONDENT = "Edit Respondent";
    public static final String LOG_DELETE_RESPONDENT = "Deleted Respondent";
    public static final String LOG_BEGAN_SURVEY = "Began Survey";
    public static final String LOG_COMPLETED_SURVEY = "Completed Survey";
    public static final String LOG_VIEW_RESPONDENT = "View Respondent";
    public static final String LOG_RESPONSES_COLLECTED = "Responses Collected";
    public static final String LOG_ENDED_SURVEY = "Ended Collection";
    public static final String LOG_REMOVED_OFFLINE_SURVEY = "Removed Offline Survey";
    public static final String LOG_SHARE_CSV = "Share CSV";
    public static final String LOG_REMOVE_OFFLINE_SURVEY = "Remove Offline Survey";
    public static final String LOG_NEW_LANGUAGE_ID = "New Language ID";
    public static final String LOG_CHANGED_SURVEY_LANGUAGE = "Changed Language";

    /**
     * A download attempt and the names of its two outcomes.
     */
    public static final String LOG_DOWNLOAD_SURVEY = "Download Survey";
    public static final String LOG_DOWNLOAD_SURVEY_SUCCEEDED = "Download Survey Succeeded";
    public static final String LOG_DOWNLOAD_SURVEY_FAILED = "Download Survey Failed";

    /**
     * Mode key, grouped with its Online and Offline values.
     */
    public static final String LOG_MODE = "Mode";
    public static final String LOG_ONLINE = "Online";
    public static final String LOG_OFFLINE = "Offline";

    public static final String LOG_DOWNLOAD_CORE_APP = "Download Core App";

    /**
     * Names of the links shown on the about screen.
     */
    public static final String LOG_ABOUT_CALRELOR = "About Acme Polls";
    public static final String LOG_TERMS_OF_USE = "Terms of Use";
    public static final String LOG_PRIVACY_STATEMENT = "Privacy Statement";
    public static final String LOG_ACKNOWLEDGEMENTS = "Acknowledgements";

    /**
     * Keys for the upload type and response quantity, followed by the names of the begin, success
     * and failure upload events.
     */
    public static final String LOG_UPLOAD_TYPE = "Upload Type";
    public static final String LOG_RESPONSE_QUANTITY = "Response Quantity";
    public static final String LOG_BEGIN_UPLOAD = "Begin Upload";
    public static final String LOG_UPLOADED_RESPONSES = "Uploaded Responses";
    public static final String LOG_UPLOAD_FAILED = "Upload Failed";

    /**
     * Device-name events in past and present tense, plus a device-state key.
     */
    public static final String LOG_UPDATED_DEVICE_NAME = "Updated Device Name";
    public static final String LOG_UPDATE_DEVICE_NAME = "Update Device Name";
    public static final String LOG_DEVICE_STATE = "Device State";
}
