/*
 * Holds one error from a response API error body, with snake_case JSON keys mapped by Gson.
 */
package com.calrelor.coreext.utils

import com.google.gson.annotations.SerializedName

internal data class ApiError(
    var code: String? = null,
    var detail: String? = null,
    @SerializedName("page_id")
    var pageId: String? = null,
    @SerializedName("question_id")
    var questionId: String? = null)
