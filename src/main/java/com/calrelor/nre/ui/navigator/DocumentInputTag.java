/*
 * String keys for tags that mark a document input dirty or prepared, and that record a block's
 * validation state.
 */
package com.calrelor.nre.ui.navigator;

class DocumentInputTag {
    // this document input is dirty
    static final String DOCUMENT_INPUT_DIRTY_TAG = "_docInputDirty_";

    static final String PREPARED_TAG = "_docInputPrepared_";

    static final String BLOCK_VALIDATED_TAG = "_blockValidated_";
    static final String NOT_VALIDATED_BLOCK_FIELDS = "_notValidatedBlockFields_";
}
