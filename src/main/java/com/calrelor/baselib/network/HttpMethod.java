/*
 * Maps each HTTP verb to a RequestHelper that finishes a Request.Builder: POST, PUT and PATCH send
 * input.body with the Network.JSON media type, while GET and DELETE ignore the input.
 */
package com.calrelor.baselib.network;

import com.calrelor.baselib.utils.Network;

import okhttp3.RequestBody;

enum HttpMethod {
    GET((builder, input) -> builder.get().build()),
    POST((builder, input) -> builder.post(RequestBody.create(Network.JSON, input.body)).build()),
    PUT((builder, input) -> builder.put(RequestBody.create(Network.JSON, input.body)).build()),
    DELETE((builder, input) -> builder.delete().build()),
    PATCH((builder, input) -> builder.patch(RequestBody.create(Network.JSON, input.body)).build());

    RequestHelper requestHelper;

    HttpMethod(RequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }
}
