/*
 * Wraps one lazily built Gson that maps Java field names to lower-case underscore JSON keys and
 * converts objects to strings, Gson trees or org.json objects and arrays. Every public method goes
 * through getGson(), so the configuration is fixed in one place.
 */
package com.calrelor.baselib.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.calrelor.baselib.model.SmartEnabled;

import java.lang.reflect.Type;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GsonUtil {

    @Inject
    public GsonUtil() {
    }

    /**
     * Null until the first conversion; getGson() fills it once per GsonUtil instance.
     */
    private Gson gson;

    public <T> T fromJson(String json, Class<T> classOfT) {
        return getGson().fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public <T> String toJson(T object) {
        Gson gson = getGson();
        return gson.toJson(object);
    }

    /**
     * Serializes to a string, then parses it with org.json; an object that serializes to an array,
     * such as a List, fails the parse, is logged, and yields null.
     */
    public <T> JSONObject toJsonObject(T object) {
        Gson gson = getGson();
        String jsonString = gson.toJson(object);
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Mirror of toJsonObject: a plain object serializes to "{...}", so this parse fails and null
     * is returned.
     */
    public <T> JSONArray toJsonArray(T object) {
        Gson gson = getGson();
        String jsonString = gson.toJson(object);
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    public <T> JsonElement toJsonTree(T object) {
        return getGson().toJsonTree(object);
    }

    /**
     * Synchronized so two threads making their first call cannot build two Gson instances. With
     * the naming policy, a field firstName is read and written as "first_name".
     */
    private synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(SmartEnabled.class, new SmartEnabled.Deserializer())
                    .registerTypeAdapter(SmartEnabled.class, new SmartEnabled.Serializer())
                    .create();
        }
        return gson;
    }

}
