/*
 * Declares what callers need from the network layer: base, auth, web, mobile and graph endpoints,
 * the bearer token and headers built from it, availability, and a shared JSON media type.
 */
package com.calrelor.baselib.utils;

import java.util.Map;

import okhttp3.MediaType;

public interface Network {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    String getBaseUrl();
    String getAuthUrl();
    String getWebHost();
    String getLocalWebHost();
    String getMobileUrl();
    String getGraphUrl();
    String getMobileHost();
    String getBearerToken();
    boolean isAvailable();
    Map<String, String> getWebViewTokenHeader();
    Map<String, String> getBearerTokenHeader() ;
}
