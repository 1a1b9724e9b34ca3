/*
 * Non-fatal error subclass built with a fixed message and prefix argument.
 */
package com.calrelor.coreext.utils

import com.calrelor.baselib.utils.NonFatalError

internal class ResponseApiError: NonFatalError("Response API error", "resapi-")
