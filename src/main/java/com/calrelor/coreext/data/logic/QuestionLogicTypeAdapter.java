/*
 * Gson adapter for the abstract QuestionLogic: it looks up the concrete logic class in
 * QuestionConfig by the logic's type and hands that class to the Gson context for both directions.
 */
package com.calrelor.coreext.data.logic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.coreext.data.question.QuestionConfig;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * GSON type adapter that just simply delegates to type-specific adapters
 */
public class QuestionLogicTypeAdapter implements JsonSerializer<QuestionLogic>, JsonDeserializer<QuestionLogic> {

    @Override
    public JsonElement serialize(QuestionLogic src, Type typeOfSrc, JsonSerializationContext context) {
        // An unknown type is logged and serialized as null instead of throwing.
        QuestionConfig config = QuestionConfig.get(src.getType());
        if (config == null) {
            Timber.e("unsupported type: " + src.getType());
            return null;
        }
        return context.serialize(src, config.getLogicClazz());
    }

    @Override
    public QuestionLogic deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The JSON must be an object with a string "type" member; its value picks the concrete
        // class, and an unknown type yields null.
        String type = json.getAsJsonObject().get("type").getAsString();
        QuestionConfig config = QuestionConfig.get(type);
        if (config == null) {
            Timber.e("unsupported type: " + type);
            return null;
        }
        return context.deserialize(json, config.getLogicClazz());
    }
}
