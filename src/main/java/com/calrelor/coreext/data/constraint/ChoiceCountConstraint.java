/*
 * Base for choice-count constraints that take one integer amount from the required block.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;

public abstract class ChoiceCountConstraint extends ChoiceConstraint {

    int choiceCount;

    protected ChoiceCountConstraint(String type) {
        super(type);
    }

    @Override
    public QuestionConstraint init(SmQuestion.SmRequired smRequired) {
        // Parsed before super.init sets the message. A non-numeric amount throws
        // NumberFormatException, which makeChoiceCountConstraint catches and turns into no
        // constraint.
        choiceCount = Integer.parseInt(smRequired.amount);
        return super.init(smRequired);
    }

    protected int getChoiceCount() {
        return choiceCount;
    }
}
