/*
 * Reads optional string values from an org.json object, returning null or a default when the value
 * is absent.
 */
package com.calrelor.baselib.utils;

import org.json.JSONObject;

public final class JSONUtils {

  public static String optString(final JSONObject jsonObject, final String name) {
    // isNull is true for a missing key and for a JSON null, so both give null, as does a null
    // object.
    if (jsonObject == null || jsonObject.isNull(name)) {
      return null;
    }

    return jsonObject.optString(name);
  }

  public static String optString(final JSONObject jsonObject, final String name,
                                 final String defaultValue) {
    final String value = optString(jsonObject, name);
    return (value == null) ? defaultValue : value;
  }
}
