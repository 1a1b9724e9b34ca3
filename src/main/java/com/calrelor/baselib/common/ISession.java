/*
 * Defines a contract for building and running HTTP requests. Each build method turns a JSON
 * parameter object and an endpoint into an OkHttp Request, with isMobile choosing the base URL,
 * and executeSynchronousRequest runs a built request and returns the reply as an SmResponse.
 */
package com.calrelor.baselib.common;

import com.calrelor.baselib.network.SmResponse;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONObject;

public interface ISession {
    /**
     * ServiceSession compares request.tag() against this value to choose its secure client.
     */
    String SECURE = "secure";

    SmResponse executeSynchronousRequest(Request request) throws IOException;

    Request buildGetRequestWithParams(JSONObject params, String endPoint, boolean isMobile);

    Request buildPostRequestWithParams(JSONObject params, String endPoint, boolean isMobile);

    Request buildPostRequestWithParamsAndQueryParams(JSONObject params, JSONObject queryParams, String endPoint, boolean isMobile);

    Request buildPatchRequestWithParams(JSONObject params, String endPoint, boolean isMobile);

    Request buildPutRequestWithParams(JSONObject params, String endPoint, boolean isMobile);

    Request buildDeleteRequestWithParams(JSONObject params, String endPoint, boolean isMobile);
}
