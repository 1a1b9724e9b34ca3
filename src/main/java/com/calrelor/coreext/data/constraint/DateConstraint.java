/*
 * Base for date-format constraints that keeps the validation block's min as the after-date and its
 * max as the before-date.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;

public abstract class DateConstraint extends QuestionStringConstraint {

    protected DateConstraint(String type) {
        super(type);
    }

    String beforeDate;

    String afterDate;

    @Override
    public QuestionConstraint init(SmQuestion.SmValidation smValidation) {
        // Stored as given strings; they are not parsed or checked here.
        afterDate = smValidation.min;
        beforeDate = smValidation.max;
        return super.init(smValidation);
    }

    public String getAfterDate() {
        return afterDate;
    }

    public String getBeforeDate() {
        return beforeDate;
    }

    public String getHint() {
        return null;
    }

}
