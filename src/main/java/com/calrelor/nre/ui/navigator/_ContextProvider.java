/*
 * Hands out one shared _Context through all five provider interfaces, but only while its ValidFlag
 * reads valid. Once the flag is cleared, every getter returns null, so holders of the provider
 * lose access to a context that is no longer current.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;

class _ContextProvider implements Field.Context.Provider, Document.Context.Provider, DocumentInput.Context.Provider, Block.Context.Provider, FieldInput.Context.Provider {
  final _Context context;
  final ValidFlag validFlag;

  _ContextProvider(_Context context, ValidFlag validFlag) {
    this.context = context;
    this.validFlag = validFlag;
  }

  /**
   * The flag is read under its lock on each call, so a context that was invalidated after this
   * provider was built is not returned.
   */
  _Context _getContext() {
    return validFlag.isValid() ? context : null;
  }

  @Override
  public Document.Context getDocumentContext() {
    return _getContext();
  }

  @Override
  public DocumentInput.Context getDocumentInputContext() {
    return _getContext();
  }

  @Override
  public Block.Context getBlockContext() {
    return _getContext();
  }

  @Override
  public Field.Context getFieldContext() {
    return _getContext();
  }

  @Override
  public FieldInput.Context getFieldInputContext() {
    return _getContext();
  }
}
