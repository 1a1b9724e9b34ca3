package com.calrelor.anywhere.db;

/**
 * Maps response states to stored integers: Complete is 1, Incomplete is -1 and Unknown is 0.
 * fromInt returns Unknown for any other integer.
 */
public enum ResponseStatus {

    Unknown(0),
    Complete(1),
    Incomplete(-1);

    private int status;

    ResponseStatus(int status) {
        this.status = status;
    }

    int getStatus() {
        return status;
    }

    static ResponseStatus fromInt(int status) {
        for (ResponseStatus item : ResponseStatus.values()) {
            if (item.status == status) return item;
        }
        return Unknown;
    }


}
