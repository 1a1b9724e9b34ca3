/*
 * Gson adapter that writes and reads PageLogic through its concrete class, which PageLogicConfig
 * finds from the type string. An unknown type is logged and turned into null in both directions.
 */
package com.calrelor.coreext.data.logic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import timber.log.Timber;

public class PageLogicTypeAdapter implements JsonSerializer<PageLogic>, JsonDeserializer<PageLogic> {
    @Override
    public JsonElement serialize(PageLogic src, Type typeOfSrc, JsonSerializationContext context) {
        PageLogicConfig entry = PageLogicConfig.get(src.getType());
        if (entry == null) {
            Timber.e("unsupported type: " + src.getType());
            return null;
        }
        // Serializes as the registered concrete class, so that class's own fields are written.
        return context.serialize(src, entry.getPageLogicClazz());
    }

    @Override
    public PageLogic deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The JSON must be an object with a string "type" member. The resulting instance has no
        // evaluator until PageLogic injects one on first advanced use.
        JsonElement typeElement = json.getAsJsonObject().get("type");
        String type = typeElement.getAsString();

        PageLogicConfig entry = PageLogicConfig.get(type);
        if (entry == null) {
            Timber.e("unsupported type: " + type);
            return null;
        }

        return context.deserialize(json, entry.getPageLogicClazz());
    }
}
