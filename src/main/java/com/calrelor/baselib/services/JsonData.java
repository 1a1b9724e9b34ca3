/*
 * Pairs a value of type T with a JSONObject; the one-argument constructor leaves json null, so
 * readers of json must handle null.
 */
package com.calrelor.baselib.services;

import org.json.JSONObject;

public class JsonData<T> {
    public final JSONObject json;
    public final T data;

    public JsonData(JSONObject json, T data) {
        this.json = json;
        this.data = data;
    }

    public JsonData(T data) {
        this.json = null;
        this.data = data;
    }
}
