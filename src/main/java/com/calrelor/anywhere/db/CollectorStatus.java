/*
 * Maps collector states to stored integers and to lowercase labels. fromInt and fromString give
 * Unknown for anything unmatched, and the label "archived" maps to Deleted.
 */
package com.calrelor.anywhere.db;

public enum CollectorStatus {
    Open(1),
    Closed(-1),
    Deleted(-2),
    Unknown(0);


    private int status;

    CollectorStatus(int status) {
        this.status = status;
    }

    int getStatus() {
        return status;
    }

    /**
     * Scans the four constants in turn, so 5 matches none and returns Unknown.
     */
    static CollectorStatus fromInt(int status) {
        for (CollectorStatus item : CollectorStatus.values()) {
            if (item.status == status) return item;
        }
        return Unknown;
    }

    public static CollectorStatus fromString(String status) {
        switch (status) {
            case "open":
                return Open;
            case "closed":
                return Closed;
            case "archived":
                return Deleted;
        }
        return Unknown;
    }

    @Override
    public String toString() {
        return "CollectorStatus{" +
                "status=" + status +
                '}';
    }

}
