/*
 * Gives every context-aware part of the current document and its input a context provider, all
 * sharing one ValidFlag whose id comes from a global counter. init first invalidates the previous
 * flag. initProviders then builds a fresh flag and providers for the document, the input, each
 * block and each field, plus a field-scoped provider for the input of each context-aware field.
 * invalidate only flips the current flag.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Block;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.input.FieldInput;

import dagger.Lazy;

import javax.inject.Inject;

class ContextHelper {
    /**
     * Seeded with the current time; the synchronized nextId hands out consecutive values, so a
     * seed of 5000 gives 5000 and then 5001.
     */
    static long gIdCounter = System.currentTimeMillis();
    static synchronized long nextId() {
        return gIdCounter++;
    }

    @Inject Lazy<PageFlowNavigator> navigator;

    private ValidFlag mValidFlag;

    @Inject
	ContextHelper() {
		// empty
	}

    /**
     * Invalidating first marks the flag held by the old providers false before initProviders
     * replaces it.
     */
    void init() {
        invalidate();
        initProviders();
    }

    void initProviders() {
        Document document = navigator.get().getDocument();
        DocumentInput documentInput = navigator.get().getDocumentInput();

        mValidFlag = new ValidFlag(nextId());
        _Context context = new _Context(document, documentInput, mValidFlag.contextId);
        _ContextProvider provider = new _ContextProvider(context, mValidFlag);

        // Clearing the cached DocumentIndexer makes the next DocumentIndexer.get rebuild it from
        // the document's current blocks.
        if (document instanceof Document.Context.Aware) {
            ((Document.Context.Aware) document).setContextProvider(provider);
            DocumentIndexer.clear(document);
        }

        if (documentInput instanceof DocumentInput.Context.Aware) {
            ((DocumentInput.Context.Aware) documentInput).setContextProvider(provider);
        }

        for (Block block: document.getBlocks()) {
            if (block instanceof Block.Context.Aware) {
                ((Block.Context.Aware) block).setContextProvider(provider);
            }

            for (Field field: block.getFields()) {
                // Only fields that are themselves context-aware have their input given a provider.
                if (field instanceof Field.Context.Aware) {
                    ((Field.Context.Aware) field).setContextProvider(provider);
                    FieldInput fieldInput = documentInput.getFieldInput(field.getId());
                    initFieldInputProvider(fieldInput, field);
                }
            }
        }
    }

    /**
     * Reads mValidFlag, so it must run after initProviders; this provider's context also carries
     * the field.
     */
    void initFieldInputProvider(FieldInput fieldInput, Field field) {
        if (fieldInput instanceof FieldInput.Context.Aware) {
            Document document = navigator.get().getDocument();
            DocumentInput documentInput = navigator.get().getDocumentInput();

            _Context context = new _Context(document, documentInput, field, mValidFlag.contextId);
            _ContextProvider provider = new _ContextProvider(context, mValidFlag);
            ((FieldInput.Context.Aware) fieldInput).setContextProvider(provider);
        }
    }

    /**
     * Before the first initProviders there is no flag, so this does nothing.
     */
    void invalidate() {
        if (mValidFlag != null) {
            mValidFlag.setValid(false);
        }
    }
}
