/*
 * Wraps a single visibility flag so it can be read through Booleans.Getter. The nested Gson
 * adapters accept the flag as either a JSON number or a JSON boolean, and always write it back as
 * a boolean.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.nre.util.Booleans;

import java.lang.reflect.Type;

public class SmSmartVisible implements Booleans.Getter {

    public boolean visible;

    public SmSmartVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean get() {
        return this.visible;
    }

    public static class Deserializer implements JsonDeserializer<SmSmartVisible> {
        @Override
        public SmSmartVisible deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A null element yields a null wrapper, not a wrapper with visible set to false.
            if (json == null) {
                return null;
            }
            boolean visible;
            // A number counts as visible when it is nonzero, so 0 gives false and 1 or 2 give
            // true; any other element is read with getAsBoolean.
            if (json.isJsonPrimitive() && ((JsonPrimitive) json).isNumber()) {
                visible = json.getAsInt() != 0;
            } else {
                visible = json.getAsBoolean();
            }
            return new SmSmartVisible(visible);
        }
    }

    public static class Serializer implements JsonSerializer<SmSmartVisible> {
        @Override
        public JsonElement serialize(SmSmartVisible src, Type typeOfSrc, JsonSerializationContext context) {
            // Output is always a JSON boolean, so a numeric input of 1 is written back as true.
            return new JsonPrimitive(src.visible);
        }
    }
}
