/*
 * Describes one failure: developer and user messages, a category from ErrorHandler.ErrorType, a
 * status code, an API message, the causing exception, the raw response body and a friendly flag.
 * Instances are immutable and made through Builder, whose setters also pick the category, so the
 * last category-setting call wins. SmException carries an SmError, and bodyContains lets callers
 * match the body against the code constants below.
 */
package com.calrelor.baselib.model;

import android.util.Log;

import com.calrelor.baselib.utils.ErrorHandler;

public class SmError {

    /**
     * API body response error codes
     * Custom body response codes are listed here
     */
    public static final String BODY_ERROR_CODE_ACCOUNT_NOT_PRESENT = "4689800";
    public static final String BODY_ERROR_CODE_THIRD_PARTY_ACCOUNT_NOT_PRESENT = "4689801";
    public static final String BODY_ERROR_CODE_ACCOUNT_ALREADY_LINKED_TO_DIFFERENT_USER = "4689802";
    public static final String BODY_ERROR_CODE_WEAK_PASSWORD = "4589745";
    public static final String BODY_ERROR_CODE_NO_DEVICE_DATA_FOUND = "223452";
    public static final String BODY_ERROR_CODE_PASSWORD_CONTAINS_BLOCKED_WORDS = "4689826";
    public static final String BODY_ERROR_CODE_PASSWORD_CONTAINS_USER_INFO = "4689827";
    public static final String BODY_ERROR_CODE_PASSWORD_WEEK = "4689828";

    /**
     * Status codes
     */
    public static final int STATUS_CODE_USER_MUST_UPGRADE_PLAN = 4589800;
    public static final int STATUS_CODE_AUTH0_ERROR = 110000;
    public static final int STATUS_CODE_AUTH0_CANCELLED = 110001;
    public static final int STATUS_CODE_AUTH0_BROWSER_NOT_AVAILABLE = 110003;
    public static final int STATUS_CODE_AUTH0_ACCESS_DENIED = 110004;

    /**
     * Offline errors
     */
    public static final int STATUS_CODE_NO_SERVICE = 64555758;  // app to service unreachable
    /**
     * Placed in responseBody by Builder.exception for an offline exception, with
     * STATUS_CODE_NO_SERVICE as the status code.
     */
    public static final String OFFLINE_EXCEPTION = "You're offline";


    /**
     * Maintenance constants
     */
    public static final String UNDER_MAINTENANCE_RESPONSE = "CalreLor Site Maintenance";


    public final String description;
    public final String recoverySuggestion;
    public final ErrorHandler.ErrorType errorType;
    /**
     * Meaning follows errorType: an HTTP code after httpCode, an API code after apiCode,
     * STATUS_CODE_NO_SERVICE for offline exceptions, and 0 when none was set.
     */
    public final int statusCode;
    public final String apiErrorMessage; // api message string for client
    public final Exception exception;
    public final String responseBody;
    /**
     * Builder defaults this to false; both public constructors set it to true.
     */
    public final boolean friendly;

    /**
     * Takes the EXCEPTION_ERROR category from Builder.exception; an offline exception also sets
     * the status code and body.
     */
    public SmError(Exception e, String developerMessage, String userMessage) {
        this(new Builder().exception(e).message(developerMessage, userMessage).friendly(true));
    }

    /**
     * Keeps the Builder's default category INTERNAL_ERROR, status code 0 and no exception.
     */
    public SmError(String developerMessage, String userMessage) {
        this(new Builder().message(developerMessage, userMessage).friendly(true));
    }

    SmError(Builder builder) {
        this.errorType = builder.errorType;
        this.description = builder.description;
        this.recoverySuggestion = builder.recoverySuggestion;
        this.statusCode = builder.statusCode;
        this.apiErrorMessage = builder.apiErrorMessage;
        this.exception = builder.exception;
        this.responseBody = builder.responseBody;
        this.friendly = builder.friendly;
    }

    public String getDescription() {
        return description;
    }

    public String getRecoverySuggestion() {
        return recoverySuggestion;
    }

    public ErrorHandler.ErrorType getErrorType() {
        return errorType;
    }

    public Exception getException() {
        return exception;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getApiErrorMessage() {
        return apiErrorMessage;
    }

    /**
     * Plain substring search, so a code also matches inside a longer number, e.g. 223452 is found
     * in a body holding 1223452. Returns false when no body was set.
     */
    public boolean bodyContains(String errorCode){
        if (responseBody == null){
            return false;
        }
        return responseBody.contains(errorCode);
    }

    @Override
    public String toString() {
        String ex;
        // Shows the localized message, or an empty string if there is none, followed by the stack
        // trace; without an exception the text null is shown.
        if (exception != null) {
            ex = exception.getLocalizedMessage();
            if (ex == null) {
                ex = "";
            }
            ex += "\n" + Log.getStackTraceString(exception);
        } else {
            ex = "null";
        }
        return "error type: " + errorType +
                ", status code: " + statusCode +
                ", error message: " + apiErrorMessage +
                ", description: " + description +
                ", recovery suggestion: " + recoverySuggestion +
                ", friendly: " + friendly +
                ", responseBody: " + responseBody +
                ", exception: " + ex;
    }

    public static class Builder {

        /**
         * Default category when none of exception, httpCode or apiCode is called.
         */
        ErrorHandler.ErrorType errorType = ErrorHandler.ErrorType.INTERNAL_ERROR;
        String description;
        String recoverySuggestion;
        int statusCode;
        String apiErrorMessage;
        Exception exception;
        String responseBody;
        boolean friendly;

        public Builder message(String developerMessage, String userMessage) {
            description = developerMessage;
            recoverySuggestion = userMessage; // to be displayed directly to client
            return this;
        }

        /**
         * An SmException.Offline gets the no-service status code and the offline text as its body.
         * A later httpCode or apiCode call overwrites the status code and category.
         */
        public Builder exception(Exception e) {
            exception = e;

            if (exception instanceof SmException.Offline) {
                statusCode = SmError.STATUS_CODE_NO_SERVICE;
                responseBody = SmError.OFFLINE_EXCEPTION;
            }

            errorType = ErrorHandler.ErrorType.EXCEPTION_ERROR;

            return this;
        }

        /**
         * Sets category HTTP_ERROR and replaces any earlier status code, e.g.
         * exception(e).httpCode(500) ends as HTTP_ERROR with 500.
         */
        public Builder httpCode(int httpCode) {
            statusCode = httpCode;
            errorType = ErrorHandler.ErrorType.HTTP_ERROR;
            return this;
        }

        /**
         * Sets category API_ERROR with the API's code and message, replacing any earlier status
         * code and category.
         */
        public Builder apiCode(int apiCode, String apiErrorMessage) {
            statusCode = apiCode;
            this.apiErrorMessage = apiErrorMessage;
            errorType = ErrorHandler.ErrorType.API_ERROR;
            return this;
        }

        public Builder friendly(boolean flag) {
            this.friendly = flag;
            return this;
        }

        /**
         * Replaces any offline text that an earlier exception call put in the body.
         */
        public Builder responseBody(String responseBody) {
            this.responseBody = responseBody;
            return this;
        }

        public SmError build() {
            return new SmError(this);
        }
    }
}
