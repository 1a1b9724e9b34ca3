/*
 * Produces text to append to log lines: the current thread as " @name:id", or the current call
 * stack.
 */
package com.calrelor.baselib.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Threads {

    public static String logCurrent() {
        Thread thread = Thread.currentThread();
        return " @" + thread.getName() + ":" + thread.getId();
    }

    public static String logCurrentStackTrace() {
        // The exception is never thrown; it is created only so that printStackTrace records the
        // call stack of this point.
        Exception e = new Exception("to get stack trace");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return " @" + sw.toString();
    }

}
