/*
 * Gson adapter that handles QuestionConstraint polymorphically. The constraint's type string looks
 * up a ConstraintConfig, and Gson then writes or reads the object as that config's concrete class.
 * An unknown type is logged and yields null rather than an exception.
 */
package com.calrelor.coreext.data.constraint;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import timber.log.Timber;

public class QuestionConstraintTypeAdapter implements JsonSerializer<QuestionConstraint>, JsonDeserializer<QuestionConstraint> {


    @Override
    public JsonElement serialize(QuestionConstraint src, Type typeOfSrc, JsonSerializationContext context) {
        ConstraintConfig config = ConstraintConfig.get(src.getType());
        if (null != config) {
            // Passing the concrete class makes Gson write the subclass's own fields, such as
            // bounds or kind, alongside the base ones.
            return context.serialize(src, config.getConstraintClazz());
        } else {
            Timber.e("unsupported type: " + src.getType());
            return null;
        }
    }

    @Override
    public QuestionConstraint deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Needs a JSON object with a "type" member; if the member is absent, get returns null and
        // getAsString throws NullPointerException.
        String type = json.getAsJsonObject().get("type").getAsString();
        ConstraintConfig config = ConstraintConfig.get(type);
        if (null != config) {
            return context.deserialize(json, config.getConstraintClazz());
        } else {
            Timber.e("unsupported type: " + type);
            return null;
        }
    }


}
