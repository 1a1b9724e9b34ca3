/*
 * Extra context a throwable carries for non-fatal Crashlytics reports.
 */
package com.calrelor.foundation.system

interface NonFatalException {
    val tag: String

    val keyPrefix: String

    val keyValues: Map<String, Any?>
}
