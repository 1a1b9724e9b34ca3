/*
 * Holds one enabled flag that Gson reads and writes as a JSON object with an enabled field,
 * through the nested Serializer and Deserializer.
 */
package com.calrelor.baselib.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SmartEnabled implements JsonSerializer<SmartEnabled> {

    public boolean enabled;

    public SmartEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public JsonElement serialize(SmartEnabled src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }

    public static class Serializer implements JsonSerializer<SmartEnabled> {

        @Override
        public JsonElement serialize(SmartEnabled src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jo = new JsonObject();
            // Always writes a boolean, e.g. {"enabled": true}, even when the flag was read from a
            // number.
            jo.addProperty("enabled", src.enabled);
            return jo;
        }
    }

    public static class Deserializer implements JsonDeserializer<SmartEnabled> {

        @Override
        public SmartEnabled deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            // A missing element, or an object without enabled, deserializes to null rather than to
            // a false flag.
            if (je == null) {
                return null;
            }
            // getAsJsonObject throws if the element is not a JSON object.
            JsonObject jo = je.getAsJsonObject();
            JsonElement enabledJe = jo.get("enabled");
            if (enabledJe == null) {
                return null;
            }
            // numeric values count as enabled when non-zero
            if (enabledJe.isJsonPrimitive() && ((JsonPrimitive)enabledJe).isNumber()) {
                // getAsInt truncates, so 0.5 becomes 0 and reads as disabled, while 2 reads as
                // enabled.
                return new SmartEnabled(enabledJe.getAsInt() != 0);
            }
            // Strings go through getAsBoolean, which reads true only for the text true, ignoring
            // case.
            return new SmartEnabled(enabledJe.getAsBoolean());
        }
    }

}
