/*
 * Holds a collector id, a boxed and therefore nullable multiple-responses flag, and a status
 * string, each final and set once by the constructor.
 */
package com.calrelor.anywhere.services;

class Input {
    final String collectorId;
    final Boolean multipleResponsesAllowed;
    final String collectorStatus;

    public Input(String collectorId, Boolean multipleResponsesAllowed, String collectorStatus) {
        this.collectorId = collectorId;
        this.multipleResponsesAllowed = multipleResponsesAllowed;
        this.collectorStatus = collectorStatus;
    }
}
