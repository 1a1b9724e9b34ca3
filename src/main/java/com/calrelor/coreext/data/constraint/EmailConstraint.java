/*
 * Validates email format by handing the answer's collected strings to the email field helper built
 * here, under the EmailFormat config type; getHint offers no hint and returns null.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.nre.data.constraint.EmailFieldConstraint;
import com.calrelor.nre.data.constraint.EmailFieldConstraintHelper;
import com.calrelor.nre.data.constraint.StringConstraintHelper;

public class EmailConstraint extends QuestionStringConstraint implements EmailFieldConstraint {

    public EmailConstraint() {
        super(ConstraintConfig.EmailFormat.type);
    }

    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new EmailFieldConstraintHelper();
    }

    @Override
    public String getHint() {
        return null;
    }
}
