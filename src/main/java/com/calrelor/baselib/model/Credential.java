/*
 * Holds an API key, token and device id, built either from plain values or from a JSON object read
 * through the keys key, token and deviceid. The fields are set only in the constructors.
 */
package com.calrelor.baselib.model;

import org.json.JSONObject;

public class Credential {
    private String mApiKey;
    private String mToken;
    private String mDeviceId;

    public Credential(String apiKey, String token, String deviceId) {
        this.mApiKey = apiKey;
        this.mToken = token;
        this.mDeviceId = deviceId;
    }

    public Credential(JSONObject json) {
        // Absent keys come back from optString as empty strings rather than null.
        mApiKey = json.optString("key");
        mToken = json.optString("token");
        mDeviceId = json.optString("deviceid");
    }

    public String getApiKey() {
        return mApiKey;
    }

    public String getToken() {
        return mToken;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public String toString() {
        return "Credential{" +
                "mApiKey='" + mApiKey + '\'' +
                ", mToken='" + mToken + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                '}';
    }
}
