/*
 * Base for checks over a whole survey response rather than a single answer. The final
 * DocumentInput entry point casts to SurveyResponse and forwards to the subclass's typed validate.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.SurveyResponse;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.DocumentConstraint;
import com.calrelor.nre.data.input.DocumentInput;

// constraint for checking if overall survey data is Ok.

public abstract class SurveyConstraint implements DocumentConstraint {


    String type;

    protected SurveyConstraint(String type) {
        this.type = type;
    }


    public abstract ConstraintError validate(SurveyResponse response);

    @Override
    public final ConstraintError validate(DocumentInput input) {
        // A DocumentInput that isn't a SurveyResponse makes this cast throw ClassCastException.
        return validate((SurveyResponse)input);
    }

    @Override
    public String getType() {
        return type;
    }

}
