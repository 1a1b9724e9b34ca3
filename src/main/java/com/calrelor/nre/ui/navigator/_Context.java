/*
 * A single object that serves as document, document-input, field, block, field-input and
 * constraint context at once. It carries a document, its input, an optional field and a numeric
 * id, all fixed at construction.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintContext;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;

class _Context implements Field.Context, Document.Context, DocumentInput.Context, Block.Context, FieldInput.Context, ConstraintContext {
  final Document document;
  final DocumentInput documentInput;
  final Field field;
  final long id;

  _Context(Document document, DocumentInput documentInput, Field field, long id) {
    this.document = document;
    this.documentInput = documentInput;
    this.field = field;
    this.id = id;
  }

  /**
   * Variant for a field, in which the id defaults to -1.
   */
  _Context(Document document, DocumentInput documentInput, Field field) {
    this(document, documentInput, field, -1);
  }

  /**
   * Variant without a field, so getField returns null.
   */
  _Context(Document document, DocumentInput documentInput, long id) {
    this(document, documentInput, null, id);
  }

  @Override
  public Document getDocument() {
    return document;
  }

  @Override
  public DocumentInput getDocumentInput() {
    return documentInput;
  }

  @Override
  public Field getField() {
    return field;
  }

  @Override
  public long getId() {
    return id;
  }
}
