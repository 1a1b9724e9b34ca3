/*
 * Keeps one map of field ids to numbers per DocumentInput. The map is stored as a tag on that
 * input, so every caller using the same input shares it.
 */
package com.calrelor.nre.util;

import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;

import java.util.HashMap;
import java.util.Map;

public class FieldNumberTracker {

    private FieldNumberTracker() {
    }

    private static final String KEY = "_FieldNumberTracker_";

    Map<String, Integer> map = new HashMap<>();

    public static FieldNumberTracker get(DocumentInput documentInput) {
        Object tracker = documentInput.getTag(KEY);
        if (tracker == null) {
            tracker = new FieldNumberTracker();
            documentInput.setTag(KEY, tracker);
        }

        return (FieldNumberTracker) tracker;
    }

    public Integer getNumber(Field field) {
        return map.get(field.getId());
    }

    /**
     * The first number wins: once a field id has a number, later calls for that id leave it
     * unchanged.
     */
    public void setNumber(Field field, int number) {
        Integer current = map.get(field.getId());
        if (current == null) {
            map.put(field.getId(), number);
        }
    }
}
