/*
 * Gson serializer and deserializer for the abstract Snapshot type that picks the concrete class
 * from the snapshot's type string through QuestionConfig. Serialization reads the type from the
 * object, and deserialization reads the "type" property of the JSON object. An unknown type gives
 * null in both directions.
 */
package com.calrelor.coreext.data.answer.snapshot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.coreext.data.question.QuestionConfig;

import java.lang.reflect.Type;

public class SnapshotTypeAdapter implements JsonSerializer<Snapshot>, JsonDeserializer<Snapshot> {

    @Override
    public JsonElement serialize(Snapshot src, Type typeOfSrc, JsonSerializationContext context) {
        final QuestionConfig config = QuestionConfig.get(src.getType());
        if (config == null) {
            return null;
        }
        // Passing the concrete class instead of typeOfSrc makes Gson write the fields of the
        // actual subclass.
        return context.serialize(src, config.getSnapshotClazz());
    }

    @Override
    public Snapshot deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        // The JSON must be an object with a "type" string; if the property is absent, get returns
        // null and getAsString throws.
        final QuestionConfig config = QuestionConfig.get(jsonObject.get("type").getAsString());
        if (config == null) {
            return null;
        }
        return context.deserialize(json, config.getSnapshotClazz());
    }
}
