/*
 * Stores arbitrary objects under random UUID reference strings and hands each back once. fetchItem
 * removes what it returns, and an unknown or already fetched reference yields null. Items older
 * than five minutes are dropped whenever a new item is checked in.
 */
package com.calrelor.nre.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Keep track of items using reference numbers
 */
public class Checkroom {

    /**
     * 1000 * 60 * 5 = 300000 ms, which is five minutes.
     */
    static long KEEP_FOR = 1000L * 60 * 5;

    Map<String, StoreItem> storage = new HashMap<String, StoreItem>();

    class StoreItem {
        final Object item;
        final long timestamp;

        public StoreItem(Object item) {
            this.item = item;
            this.timestamp = System.currentTimeMillis();
        }
    }

    @Inject
    public Checkroom() {
    }

    public synchronized String checkItem(Object item) {

        // Purging happens only here, so stale items stay until the next check-in.
        clearStorage();

        String id = UUID.randomUUID().toString();
        storage.put(id, new StoreItem(item));
        return id;
    }

    public synchronized Object fetchItem(String ref) {
        Object item = null;

        StoreItem storeItem = storage.get(ref);
        if (storeItem != null) {
            item = storeItem.item;
            storage.remove(ref);
        }

        return item;
    }

    void clearStorage() {
        List<String> toDelete = new ArrayList<String>();

        long now = System.currentTimeMillis();
        for (Map.Entry<String, StoreItem> entry : storage.entrySet()) {

            if (now - entry.getValue().timestamp > KEEP_FOR) {
                toDelete.add(entry.getKey());
            }
        }

        // Keys are removed after the scan because removing from a HashMap while iterating its
        // entry set would throw ConcurrentModificationException.
        for (String key : toDelete) {
            storage.remove(key);
        }
    }
}
