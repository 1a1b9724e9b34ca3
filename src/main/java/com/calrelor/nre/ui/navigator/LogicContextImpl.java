/*
 * Implements LogicContext by holding the document, its input and the action controller given at
 * construction, and returning each one unchanged from the matching getter.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.logic.LogicActionController;
import com.calrelor.nre.data.logic.LogicContext;

class LogicContextImpl implements LogicContext {

    private final Document document;
    private final DocumentInput documentInput;
    private final LogicActionController actionController;

    LogicContextImpl(Document document, DocumentInput documentInput, LogicActionController actionController) {
        this.document = document;
        this.documentInput = documentInput;
        this.actionController = actionController;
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
    public LogicActionController getActionController() {
        return actionController;
    }
}
