/*
 * Parses a seat-request status from JSON into a status code plus optional request and response
 * parts. toJson writes those parts back under the same keys.
 */
package com.calrelor.baselib.model

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class SeatRequestStatus(json: JSONObject) {
    class Request(@JvmField val date: String)
    class Response(@JvmField val code: Int, val reason: String?)
    val statusCode: Int
    @JvmField
    val request: Request?
    val response: Response?

    init {
        // A missing status_code reads as 0.
        statusCode = json.optInt("status_code", 0)

        val jsonRequest = json.optJSONObject("request")
        request = jsonRequest?.let {
            val date = it.optString("date", "")
            // An empty or missing date drops the whole request part, so toJson then omits the
            // request key.
            if (!TextUtils.isEmpty(date)) Request(date) else null
        }

        val jsonResponse = json.optJSONObject("response")
        response = jsonResponse?.let {
            val code = it.optInt("code", 0)
            // A missing reason or an explicit JSON null becomes null, and toJson then leaves the
            // key out.
            val reason = if (it.isNull("reason")) null else it.optString("reason")
            Response(code, reason)
        }
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("status_code", statusCode)

        if (request != null) {
            val child = JSONObject()
            json.put("request", child)
            child.put("date", request.date)
        }
        if (response != null) {
            val child = JSONObject()
            json.put("response", child)
            child.put("code", response.code)
            if (response.reason != null) {
                child.put("reason", response.reason)
            }
        }
        return json
    }
}
