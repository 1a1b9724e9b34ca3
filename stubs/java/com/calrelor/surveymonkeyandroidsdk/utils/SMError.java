// Stand-in for the feedback SDK's error type, written from the app's callers
// (SMFeedbackFragmentListener uses it only as a parameter type).
package com.calrelor.surveymonkeyandroidsdk.utils;

public class SMError extends Exception {
}
