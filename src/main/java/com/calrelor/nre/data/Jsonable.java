/*
 * Anything that can render itself as a JSON string.
 */
package com.calrelor.nre.data;

public interface Jsonable {
    String toJson();
}
