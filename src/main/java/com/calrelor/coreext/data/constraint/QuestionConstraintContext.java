/*
 * Wraps a generic ConstraintContext and exposes its document, input and field as Survey,
 * SurveyResponse and Question by casting on each call, so question constraints need no casts of
 * their own. The base getters are final and route through the typed ones, so both views return the
 * same objects.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.Document;
import com.calrelor.nre.data.constraint.ConstraintContext;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.DocumentInput;

public class QuestionConstraintContext implements ConstraintContext {
    private final ConstraintContext context;

    public QuestionConstraintContext(ConstraintContext context) {
        this.context = context;
    }

    public Survey getSurvey() {
        // Throws ClassCastException when the wrapped context holds a document that isn't a Survey;
        // the other two typed getters fail the same way on a mismatched input or field.
        return (Survey) this.context.getDocument();
    }

    public SurveyResponse getSurveyResponse() {
        return (SurveyResponse) this.context.getDocumentInput();
    }

    public Question getQuestion() {
        return (Question) this.context.getField();
    }

    @Override
    public final Document getDocument() {
        return getSurvey();
    }

    @Override
    public final DocumentInput getDocumentInput() {
        return getSurveyResponse();
    }

    @Override
    public final Field getField() {
        return getQuestion();
    }
}
