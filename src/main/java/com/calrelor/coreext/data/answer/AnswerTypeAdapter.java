/*
 * Gson adapter that handles Answer values polymorphically by their type string.
 * QuestionConfig.get(type) picks the concrete answer class, and the work is handed back to the
 * Gson context with that class in both directions. An unknown type gives null from both serialize
 * and deserialize instead of an error.
 */
package com.calrelor.coreext.data.answer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.calrelor.coreext.data.question.QuestionConfig;

import java.lang.reflect.Type;

public class AnswerTypeAdapter implements JsonSerializer<Answer>, JsonDeserializer<Answer> {
    @Override
    public JsonElement serialize(Answer src, Type typeOfSrc, JsonSerializationContext context) {
        String type = src.getType();
        QuestionConfig questionConfig = QuestionConfig.get(type);
        if (questionConfig == null) {
            // An unknown type serializes to null rather than to a partial object.
            return null;
        }
        return context.serialize(src, questionConfig.getAnswerClazz());
    }

    @Override
    public Answer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Needs a JSON object with a string "type" property; any other shape throws before the
        // lookup is reached.
        String type = json.getAsJsonObject().get("type").getAsString();
        QuestionConfig questionConfig = QuestionConfig.get(type);
        if (questionConfig == null) {
            return null;
        }
        return context.deserialize(json, questionConfig.getAnswerClazz());
    }
}
