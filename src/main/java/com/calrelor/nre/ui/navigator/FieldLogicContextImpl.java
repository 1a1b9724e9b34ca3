/*
 * A LogicContextImpl that also exposes the field whose logic is running;
 * FlowLogicHelper.applyFieldLogic builds a new one for each field on every call, with a controller
 * that reports to that call's listener.
 */
package com.calrelor.nre.ui.navigator;

import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;
import com.calrelor.nre.data.logic.FieldLogicContext;
import com.calrelor.nre.data.logic.LogicActionController;

class FieldLogicContextImpl extends LogicContextImpl implements FieldLogicContext {
    private final Field field;

    public FieldLogicContextImpl(Document document, DocumentInput documentInput, Field field, LogicActionController controller) {
        super(document, documentInput, controller);
        this.field = field;
    }

    @Override
    public Field getField() {
        return field;
    }

}
