/*
 * List of language ids that Gson reads from and writes to a JSON object keyed by id. Serializing
 * writes each id as {"enabled": true}. Deserializing keeps the ids whose enabled flag is true or
 * missing, so a round trip drops disabled languages.
 */
package com.calrelor.coreext.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.nre.util.Collectionz;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class SmLanguages extends ArrayList<String> {

    public static class Serializer implements JsonSerializer<SmLanguages> {

        @Override
        public JsonElement serialize(SmLanguages src, Type typeOfSrc, JsonSerializationContext context) {
            final JsonObject result = new JsonObject();
            // Duplicate ids in the list collapse to a single property, because JsonObject.add
            // replaces an existing member.
            for (String id : src) {
                final JsonObject language = new JsonObject();
                language.addProperty("enabled", true);
                result.add(id, language);
            }
            return result;
        }

    }

    public static class Deserializer implements JsonDeserializer<SmLanguages> {

        @Override
        public SmLanguages deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A null element and an empty object both give null rather than an empty list. An
            // element that is not an object makes getAsJsonObject throw IllegalStateException.
            if (json == null) {
                return null;
            }
            final Set<Map.Entry<String, JsonElement>> entrySet = json.getAsJsonObject().entrySet();
            if (Collectionz.isEmpty(entrySet)) {
                return null;
            }
            final SmLanguages result = new SmLanguages();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                final JsonElement e = entry.getValue().getAsJsonObject().get("enabled");
                // For {"en":{},"fr":{"enabled":false}} the result is [en]. If every entry is
                // disabled, the result is an empty list rather than null. A value that is not an
                // object throws.
                if (e != null ? e.getAsBoolean() : true) {
                    result.add(entry.getKey());
                }
            }
            return result;
        }

    }

}
