/*
 * Lets a field resolve itself and report through a callback whether anything changed. Objects
 * expose it through Capable, and get returns null for any other object.
 */
package com.calrelor.nre.data.field;

public interface DynamicField {
    interface Callback {
        void onResolved(boolean changed);
    }

    void resolve(Callback callback);

    // provides access to DynamicField
    interface Capable {
        DynamicField getDynamicField();
    }

    static DynamicField get(Object obj) {
        return obj instanceof Capable ? ((Capable) obj).getDynamicField() : null;
    }
}
