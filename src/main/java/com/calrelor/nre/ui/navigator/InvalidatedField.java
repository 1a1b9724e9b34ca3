/*
 * Pairs a field id with a message about that field.
 */
package com.calrelor.nre.ui.navigator;

class InvalidatedField {
    String fieldId;
    public String message;

    InvalidatedField(String fieldId, String message) {
        this.fieldId = fieldId;
        this.message = message;
    }
}
