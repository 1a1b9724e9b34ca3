/*
 * Whether fields are numbered, and whether numbering runs across the document or per block.
 */
package com.calrelor.nre.data;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface FieldNumbers {
    enum Type {
        DOCUMENT,
        BLOCK
    }

    boolean isEnabled();
    Type getType();
}
