/*
 * Timber tree that sends each log line to Crashlytics as a breadcrumb in the form "W/tag:
 * message". It hands any attached throwable to NonFatalExceptionRecorder, which reports only
 * NonFatalException instances.
 */
package com.calrelor.foundation.system

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.DebugTree() {

    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }
    private val recorder = NonFatalExceptionRecorder()

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        crashlytics.log("${priorityToString(priority)}/${tag(tag)}: $message")

        recorder.record(t)
    }

    /**
     * Unknown priority values fall back to "V"; a null tag becomes "TAG" in tag below.
     */
    private fun priorityToString(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "V"
        }
    }

    private fun tag(tag: String?): String {
        return tag ?: "TAG"
    }
}
