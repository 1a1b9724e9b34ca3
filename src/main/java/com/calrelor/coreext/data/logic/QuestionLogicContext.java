package com.calrelor.coreext.data.logic;

import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.logic.FieldLogicContext;

/**
 * Similar to {@link android.content.Context}, this class provides a lens to your logic component by scoping
 * it to a specific logic data only.
 */
public class QuestionLogicContext extends SurveyLogicContext implements FieldLogicContext {
    private final FieldLogicContext fieldLogicContext;

    QuestionLogicContext(FieldLogicContext fieldLogicContext) {
        super(fieldLogicContext);
        this.fieldLogicContext = fieldLogicContext;
    }

    /**
     * Casts the field, so the wrapped context must hold a Question or a ClassCastException
     * follows.
     */
    public Question getQuestion() {
        return (Question) fieldLogicContext.getField();
    }

    /**
     * Returns the same object as getQuestion, so callers see one field whichever getter they use.
     */
    @Override
    public final Field getField() {
        return getQuestion();
    }
}
