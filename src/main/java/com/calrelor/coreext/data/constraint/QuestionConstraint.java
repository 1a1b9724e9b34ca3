package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.nre.data.constraint.ConstraintContext;
import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.input.FieldInput;

// constraints for checking validity of a user input(or user answer) to question.
// e.g: wholeNumber constraint validates if user input is properly formatted number.
// this 'validate' methods is only used to validate user answer(or input),
// not all the data from a question is available here. if needed, data should be injected upon instantiation.

public abstract class QuestionConstraint implements FieldConstraint {


    /**
     * Fixed at construction. It is the key used to look up the config when serialising.
     */
    String type;
    /**
     * Stays null until init(String) runs, so getErrorMessage returns null on an uninitialised
     * instance.
     */
    String errorMessage;

    protected QuestionConstraint(String type) {
        this.type = type;
    }

    // needs to be called after instantiation
    protected QuestionConstraint init(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }


    /**
     * Typed entry point that subclasses implement.
     */
    public abstract ConstraintError validate(QuestionConstraintContext context, Answer input);

    @Override
    public final ConstraintError validate(ConstraintContext context, FieldInput input) {
        // Wraps the generic context and casts the input. A FieldInput that is not an Answer throws
        // ClassCastException.
        return validate(new QuestionConstraintContext(context), (Answer) input);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public interface Container {
        void addConstraint(QuestionConstraint constraint);
    }

    @Override
    public Target getTarget() {
        // The default target. QuestionStringConstraint overrides it to pick between plain input
        // and "other" text.
        return Target.FieldInput;
    }
}
