/*
 * A Gson adapter that looks up the concrete Question class from the question's type string through
 * QuestionConfig, then hands the actual work back to the Gson context for that class. An unknown
 * type serializes to null and deserializes to null instead of throwing.
 */
package com.calrelor.coreext.data.question;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class QuestionTypeAdapter implements JsonSerializer<Question>, JsonDeserializer<Question> {
    @Override
    public JsonElement serialize(Question src, Type typeOfSrc, JsonSerializationContext context) {
        QuestionConfig questionConfig = QuestionConfig.get(src.getType());
        if (null == questionConfig) {
            return null;
        }
        // Passing the concrete class makes Gson write that class's fields rather than only those
        // of the declared Question type.
        return context.serialize(src, questionConfig.getQuestionClazz());
    }

    @Override
    public Question deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The input must be a JSON object with a string "type" member; otherwise Gson's accessors
        // throw.
        QuestionConfig questionConfig = QuestionConfig.get(json.getAsJsonObject().get("type").getAsString());
        if (null == questionConfig) {
            return null;
        }

        return context.deserialize(json, questionConfig.getQuestionClazz());
    }
}
