/*
 * Emptiness checks for collections, maps and the string values they hold, where a null container
 * counts as empty.
 */
package com.calrelor.nre.util;

import java.util.Collection;
import java.util.Map;

public class Collectionz {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the list is null or empty, or when every element is empty per Strings.isEmpty. It
     * returns false at the first non-empty element.
     */
    public static boolean areAllEmpty(Collection<String> list) {
        if (isEmpty(list)) {
            return true;
        }
        for (String item : list) {
            if(!Strings.isEmpty(item)) {
                return false;
            }
        }

        return true;
    }

    public static boolean areValuesEmpty(Map<? extends Object, String> map) {
        if (isEmpty(map)) {
            return true;
        }

        return areAllEmpty(map.values());
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
