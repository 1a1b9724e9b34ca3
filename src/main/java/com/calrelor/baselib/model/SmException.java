/*
 * Checked exception that carries an SmError, with its message built from the error's text. Static
 * helpers pull out the error or its status code, or log any Throwable, falling back to the
 * throwable itself when it isn't an SmException. Offline is an IOException wrapper that
 * SmError.Builder.exception recognises to mark no-service errors.
 */
package com.calrelor.baselib.model;

import java.io.IOException;

import timber.log.Timber;

public class SmException extends Exception {

    public final SmError error;

    public SmException(SmError error) {
        // Needs a non-null error, since the message is built from the error's toString.
        super(error.toString());
        this.error = error;
    }

    public SmException(Exception e) {
        this(new SmError.Builder().exception(e).build());
    }

    public SmException(String developerMessage, String userMessage, boolean friendly) {
        this(new SmError.Builder().message(developerMessage, userMessage).friendly(friendly).build());
    }

    @Override
    public String toString() {
        return "SmException{" +
                "error=" + error +
                '}';
    }

    /////////////////////////////////////////////////////////////////////
    // STATIC UTILS
    /////////////////////////////////////////////////////////////////////

    public static SmError toSmError(Throwable e) {
        // Null input also returns null, as instanceof is false for null.
        if (!(e instanceof SmException)) {
            return null;
        }
        return ((SmException) e).error;
    }

    public static int toStatusCode(Throwable e) {
        SmError error = toSmError(e);
        if (error == null) {
            // -1 marks a throwable with no SmError; an SmError with no status set gives 0.
            return -1;
        }
        return error.statusCode;
    }

    public static void log(Throwable e) {
        log(e, null);
    }

    public static void log(Throwable e, String prefix) {
        SmError error = toSmError(e);
        // An SmError is logged by its own text, which already holds any stack trace; other
        // throwables are passed to Timber whole.
        if (error != null) {
            if (prefix == null) {
                Timber.e(error.toString());
            }
            else {
                Timber.e(prefix + " - " + error.toString());
            }
        }
        else {
            if (prefix == null) {
                Timber.e(e);
            }
            else {
                Timber.e(e, prefix);
            }
        }
    }

    /////////////////////////////////////////////////////////////////////
    // OFFLINE WRAP EXCEPTION
    /////////////////////////////////////////////////////////////////////

    public static class Offline extends IOException {
        public Offline(Throwable e) {
            super(e);
        }
    }

}
