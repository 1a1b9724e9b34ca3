package com.calrelor.nre.util;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps non-parcelable instance state in memory across re-creation: save() puts the value in a
 * static map under a new key and writes only that key into the Bundle; retrieve() reads it back.
 * The values live as long as the process, so a Bundle restored in a new process finds nothing.
 */
public class StateStore<T> {

    /**
     * A marker for the holders kept by saveToStore, keyed by their class name.
     */
    public interface State {
    }

    private static final String KEY = "com.calrelor.nre.util.StateStore";
    private static final Map<String, Object> sStore = new HashMap<>();

    private String mKey;

    @SuppressWarnings("unchecked")
    public T retrieve(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        mKey = bundle.getString(KEY);
        synchronized (sStore) {
            return mKey == null ? null : (T) sStore.get(mKey);
        }
    }

    public void save(Bundle bundle, T value) {
        clear();
        mKey = UUID.randomUUID().toString();
        synchronized (sStore) {
            sStore.put(mKey, value);
        }
        bundle.putString(KEY, mKey);
    }

    /**
     * Drops the value this instance saved or retrieved last.
     */
    public void clear() {
        if (mKey != null) {
            synchronized (sStore) {
                sStore.remove(mKey);
            }
            mKey = null;
        }
    }

    public static void saveToStore(Bundle bundle, List<State> states, StateStore<Map<String, State>> store) {
        Map<String, State> map = new HashMap<>();
        for (State state : states) {
            map.put(state.getClass().getName(), state);
        }
        store.save(bundle, map);
    }

    @SuppressWarnings("unchecked")
    public static <T extends State> T retrieveFromStore(Class<T> cls, Map<String, State> store) {
        return store == null ? null : (T) store.get(cls.getName());
    }
}
