/*
 * A boolean flag that appears in JSON as {"enabled": …} and is exposed through Booleans.Getter.
 * The Serializer always writes a JSON boolean. The Deserializer accepts a boolean or a number and
 * returns null when the element or its enabled key is missing.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.nre.util.Booleans;

import java.lang.reflect.Type;

public class SmSmartEnabled implements Booleans.Getter {

    /**
     * Both the Serializer and the Deserializer use this key, so the written and read property
     * names always match.
     */
    private static final String PROPERTY_NAME = "enabled";
    public boolean enabled;

    public SmSmartEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean get() {
        return enabled;
    }

    public static class Serializer implements JsonSerializer<SmSmartEnabled> {

        @Override
        public JsonElement serialize(SmSmartEnabled src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonObject object = new JsonObject();
            object.addProperty(PROPERTY_NAME, src.enabled);
            return object;
        }
    }

    public static class Deserializer implements JsonDeserializer<SmSmartEnabled> {

        @Override
        public SmSmartEnabled deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json == null) {
                return null;
            }
            // An element that is not an object makes getAsJsonObject throw IllegalStateException.
            final JsonObject object = json.getAsJsonObject();
            final JsonElement jsonEnabled = object.get(PROPERTY_NAME);
            // A missing key yields null rather than a false flag, so absence stays distinct from
            // disabled.
            if (jsonEnabled == null) {
                return null;
            }
            final SmSmartEnabled result;
            // numeric values count as enabled when non-zero
            if (jsonEnabled.isJsonPrimitive() && ((JsonPrimitive) jsonEnabled).isNumber()) {
                // getAsInt truncates, so 0.5 reads as 0 and is disabled, while 2 reads as enabled.
                result = new SmSmartEnabled(jsonEnabled.getAsInt() != 0);
            }
            else {
                // A string primitive is read with Boolean.parseBoolean, so "true" in any letter
                // case gives true and any other text gives false.
                result = new SmSmartEnabled(jsonEnabled.getAsBoolean());
            }
            return result;
        }
    }
}
