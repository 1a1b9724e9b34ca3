/*
 * Checks a date-time answer for completeness: when the question asks for both a date and a time,
 * every entry must have both.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.DateTimeAnswer;
import com.calrelor.coreext.data.question.DateTimeQuestion;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.input.DateTimeFieldInput;

import java.util.Map;

import timber.log.Timber;

public class DateTimeConstraint extends QuestionConstraint {

    public DateTimeConstraint() {
        super(ConstraintConfig.DateTime.type);
    }

    @Override
    public ConstraintError validate(QuestionConstraintContext context, Answer answer) {
        // Both casts assume a DateTimeQuestion and a DateTimeAnswer; any other types throw
        // ClassCastException.
        final DateTimeQuestion question = (DateTimeQuestion) context.getQuestion();
        final Map<Integer, DateTimeFieldInput.DateTime> dateTimeMap = ((DateTimeAnswer) answer).getInput();
        // No input means there is nothing to check, so the answer passes.
        if (dateTimeMap == null) {
            return null;
        }
        if (!question.hasDateInfo() || !question.hasTimeInfo()) {
            // No need to check consistency.
            return null;
        }
        // The first incomplete entry ends the loop with an "incomplete" error. For example, an
        // entry with a date but a null time fails.
        for (DateTimeFieldInput.DateTime dateTime : dateTimeMap.values()) {
            if (dateTime.date == null || dateTime.time == null) {
                Timber.e("both date and time are required for: " + dateTime);
                return ConstraintError.make(getErrorMessage(), ConstraintError.Type.incomplete(), getType());
            }
        }
        
        return null;
    }

}
