/*
 * A rule checked against the whole document's input, yielding a ConstraintError, plus its type
 * string.
 */
package com.calrelor.nre.data.constraint;

import com.calrelor.nre.data.input.DocumentInput;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface DocumentConstraint {
    ConstraintError validate(DocumentInput documentInput);
    String getType();
}
