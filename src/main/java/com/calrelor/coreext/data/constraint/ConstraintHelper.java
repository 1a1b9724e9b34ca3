/*
 * Holds default error messages, a lazily created list of constraints, and factories that turn a
 * question's validation or required block into a configured constraint. makeStringConstraint maps
 * a validation type to a format constraint and gives it its target. makeChoiceCountConstraint maps
 * a required type to a choice-count constraint. Both return null for a null or unknown type, or
 * when init throws NumberFormatException.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.FieldConstraint;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConstraintHelper {

    public final static String FORMAT_ERROR_MESSAGE = "The answer format you entered is invalid.";

    public final static String CHOICE_COUNT_ERROR_MESSAGE = "The number of answers you entered is invalid.";

    public final static String SUM_ERROR_MESSAGE = "The choices need to add up to a fixed number.";

    public final static String REQUIRED_ERROR_MESSAGE = "This question requires an answer.";

    public final static String MIN_MAX_ERROR_MESSAGE = "Please enter a whole number between {0} and {1}.";


    List<QuestionConstraint> constraints;

    /**
     * Returns null until the first addConstraint, because the list is created only then.
     */
    public List<QuestionConstraint> getConstraints() {
        return constraints;
    }

    /**
     * Returns this so additions can be chained.
     */
    public ConstraintHelper addConstraint(QuestionConstraint constraint) {
        _constraints().add(constraint);
        return this;
    }

    List<QuestionConstraint> _constraints() {
        return constraints == null ? constraints = new ArrayList<>() : constraints;
    }

    /**
     * Uses the plain error-text init, not the validation or required block.
     */
    public static QuestionConstraint makeConstraint(ConstraintConfig constraintConfig, String errorText) {
        final QuestionConstraint constraint = constraintConfig.makeConstraint();
        constraint.init(errorText);
        return constraint;
    }

    /**
     * For example, type "integer" gives a WholeNumber constraint and "date_us" a MonthDayDate
     * constraint; any other type string gives null.
     */
    public static QuestionConstraint makeStringConstraint(SmQuestion.SmValidation smValidation, FieldConstraint.Target target) {
        if (smValidation.type == null) {
            return null;
        }
        ConstraintConfig config;
        switch (smValidation.type) {
            case "text_length":
                config = ConstraintConfig.StringLength;
                break;

            case "integer":
                config = ConstraintConfig.WholeNumber;
                break;

            case "decimal":
                config = ConstraintConfig.DecimalNumber;
                break;

            case "date_us":
                config = ConstraintConfig.MonthDayDate;
                break;

            case "date_intl":
                config = ConstraintConfig.DayMonthDate;
                break;

            case "email":
                config = ConstraintConfig.EmailFormat;
                break;

            default:
                return null;
        }

        final QuestionConstraint constraint = config.makeConstraint();
        // Only QuestionStringConstraint instances receive the validation block and the target; any
        // other constraint is returned as made.
        if (constraint instanceof QuestionStringConstraint) {
            final QuestionStringConstraint stringConstraint = (QuestionStringConstraint) constraint;
            try {
                stringConstraint.init(smValidation);
                stringConstraint.setTarget(target);
                return constraint;
            } catch (NumberFormatException e) {
                Timber.e(e, "bad validation: " + smValidation);
                return null;
            }
        }

        return constraint;
    }

    /**
     * For example, type "range" with amount "2,5" gives a range constraint from 2 to 5, while
     * "at_least" with amount "x" logs the error and returns null.
     */
    public static QuestionConstraint makeChoiceCountConstraint(SmQuestion.SmRequired smRequired) {
        if (smRequired.type == null) {
            return null;
        }

        ConstraintConfig config;
        switch (smRequired.type) {
            case "all":
                config = ConstraintConfig.ChoiceCountAll;
                break;

            case "exactly":
                config = ConstraintConfig.ChoiceCountExactly;
                break;

            case "at_least":
                config = ConstraintConfig.ChoiceCountAtLeast;
                break;

            case "at_most":
                config = ConstraintConfig.ChoiceCountAtMost;
                break;

            case "range":
                config = ConstraintConfig.ChoiceCountRange;
                break;

            default:
                // Unknown types leave config null, so the method ends with null.
                config = null;
        }

        if (config != null) {
            final QuestionConstraint constraint = config.makeConstraint();
            // All five configs above make ChoiceConstraint subclasses, so each passes through init
            // here.
            if (constraint instanceof ChoiceConstraint) {
                try {
                    ((ChoiceConstraint) constraint).init(smRequired);
                    return constraint;
                } catch (NumberFormatException e) {
                    Timber.e(e, "bad required: " + smRequired);
                    return null;
                }
            }
            return constraint;
        }

        return null;
    }

}
