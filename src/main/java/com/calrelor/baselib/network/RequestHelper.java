/*
 * Turns a Request.Builder and an Input into a built Request; may throw JSONException.
 */
package com.calrelor.baselib.network;

import okhttp3.Request;

import org.json.JSONException;

interface RequestHelper {
    Request prepare(Request.Builder builder, HttpGateway.Input input) throws JSONException;
}
