/*
 * Builds suffixes for log lines: the current thread name after " @", or a stack trace taken from
 * an exception that is created but never thrown, whose top frame is logCurrentStackTrace itself.
 */
package com.calrelor.nre.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Threads {

    public static String logCurrent() {
        return " @" + Thread.currentThread().getName();
    }

    public static String logCurrentStackTrace() {
        Throwable throwable = new Exception("to get stack trace");

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);

        return " @" + stringWriter.toString();
    }
}
