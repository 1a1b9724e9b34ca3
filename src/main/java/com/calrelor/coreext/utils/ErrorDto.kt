/*
 * Top-level error body parsed by Gson, holding a count and the list of errors.
 */
package com.calrelor.coreext.utils

import com.google.gson.annotations.SerializedName

internal data class ErrorDto(
    @SerializedName("error_count")
    var errorCount: Int? = null,
    var errors: List<ApiError>?)
