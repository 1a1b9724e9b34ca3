/*
 * Reports throwables that implement NonFatalException to Crashlytics, attaching their tag and
 * key-value pairs as custom keys. Keys written by one call are blanked on the next call.
 */
package com.calrelor.foundation.system

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class NonFatalExceptionRecorder {

    val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }
    var oldCustomKeys: HashSet<String> = hashSetOf()

    @Synchronized
    fun record(exception: Throwable?): Boolean {
        // Null and plain throwables return false without touching any keys.
        val customException = (exception as? NonFatalException) ?: return false

        // remove old
        oldCustomKeys.forEach { key ->
            crashlytics.setCustomKey(key, "")
        }
        oldCustomKeys.clear()

        // set new
        val newKeys = oldCustomKeys
        // newKeys is the same set as oldCustomKeys, so every key added here is cleared on the next
        // call.
        crashlytics.setCustomKey("non-fatal-tag", customException.tag)
        newKeys.add("non-fatal-tag")
        customException.keyValues.forEach { entry ->
            val key = entry.key
            val value = entry.value

            val prefix = customException.keyPrefix
            newKeys.add("${prefix}$key")
            // A null value is stored as the text "null"; prefix "db_" with key "id" gives the key
            // "db_id".
            crashlytics.setCustomKey("${prefix}${key}", value.toString())
        }
        crashlytics.recordException(exception)

        Log.d("NonFatalException", "record non-fatal exception - tag: ${customException.tag}")
        return true
    }

}
