/*
 * Stores objects under string keys. setObj keys by the runtime class's simple name, so getObj with
 * a supertype misses, two classes sharing a simple name share a key, and a mismatched stored type
 * gives null.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface Taggable {
    Object getTag(String key);
    Taggable setTag(String key, Object obj);

    default <T> Taggable setObj(T obj) {
        setTag(obj.getClass().getSimpleName(), obj);
        return this;
    }

    default <T> T getObj(Class<T> type) {
        Object obj = getTag(type.getSimpleName());
        return type.isInstance(obj) ? type.cast(obj) : null;
    }
}
