/*
 * What a field constraint sees while validating: the document, the document's input and the field
 * being checked.
 */
package com.calrelor.nre.data.constraint;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ConstraintContext {
    Document getDocument();

    DocumentInput getDocumentInput();

    Field getField();
}
