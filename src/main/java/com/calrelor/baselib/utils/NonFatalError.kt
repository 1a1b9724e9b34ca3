package com.calrelor.baselib.utils

import com.calrelor.baselib.model.SmException
import com.calrelor.foundation.system.NonFatalException
import timber.log.Timber

/**
 * An error for unexpected situations that is reported without crashing the app.
 *
 * To use it:
 * NonFatalError("error message","cloudlog").log("func","onNext").info("a", data).report()
 * NonFatalError("error message","cloudlog").log("func","onNext").exceptionInfo(err).report()
 */
abstract class NonFatalError(message: String?, override val keyPrefix: String) : Exception(message), NonFatalException {

    /**
     * Resolved at runtime, so it names the concrete subclass rather than NonFatalError.
     */
    override val tag = javaClass.simpleName

    private val allInfo = HashMap<String, Any>()
    /**
     * Logs are kept out of keyValues and appear only in the report message.
     */
    private val allLogs = HashMap<String, Any>()

    override val keyValues: Map<String, Any?>
        get() = allInfo

    /**
     * A repeated key replaces the earlier value. Returning this allows chaining.
     */
    fun info(key: String, value: Any): NonFatalError {
        allInfo[key] = value
        return this
    }

    fun log(key: String, value: Any): NonFatalError {
        allLogs[key] = value
        return this
    }

    /**
     * Puts the details of the given error into the info map.
     */
    fun exceptionInfo(err: Throwable): NonFatalError {
        val e = SmException.toSmError(err)
        if (e != null) {
            allInfo["errType"] = e.errorType
            allInfo["errStatusCode"] = e.statusCode
            // Missing strings are stored as "" because the map holds only non-null values.
            allInfo["errApiMessage"] = e.apiErrorMessage?: ""
            allInfo["errDescription"] = e.description?: ""
            allInfo["errRecoverySuggestion"] = e.recoverySuggestion?: ""
            allInfo["errResponseBody"] = e.responseBody?: ""
            val ex= e.exception
            if (ex != null) {
                allInfo["errExceptionMsg"] = ex.localizedMessage?: ""
                allInfo["errException"] = ex.javaClass.simpleName
            }
        }
        // When toSmError gives null, the throwable's own message and class name are recorded.
        if (e == null) {
            allInfo["errExceptionMsg"] = err.localizedMessage?: ""
            allInfo["errException"] = err.javaClass.simpleName
        }
        return this
    }

    /**
     * Logs this error together with the collected logs and info.
     */
    fun report() {
        // Passing this as the throwable logs its stack trace with the message.
        Timber.e(this, "$tag - logs: $allLogs, info: $allInfo")
    }
}
