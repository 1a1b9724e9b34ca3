/*
 * Validates whole-number answers in one of three kinds chosen in init: a fixed sum, a min-max
 * range, or plain number format. init stores only the fields the chosen kind needs, and the
 * whole-number helper built here reads them through the getters; getHint returns null.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.StringConstraintHelper;
import com.calrelor.nre.data.constraint.WholeNumberFieldConstraint;
import com.calrelor.nre.data.constraint.WholeNumberFieldConstraintHelper;
import com.calrelor.nre.util.Strings;

import java.math.BigInteger;

public class WholeNumberConstraint extends QuestionStringConstraint implements WholeNumberFieldConstraint {


    WholeNumberFieldConstraint.Kind kind;
    BigInteger minNumber, maxNumber;
    int sum;
    String minMaxErrorMessage, sumErrorMessage;


    public WholeNumberConstraint() {
        super(ConstraintConfig.WholeNumber.type);
    }

    @Override
    public QuestionConstraint init(SmQuestion.SmValidation validation) {
        // Sum takes precedence, so when sum is set any min and max are ignored. MinMax needs both
        // bounds; with neither a sum nor both bounds, only the number format is checked.
        if (validation.sum != null) {
            kind = Kind.Sum;
            sum = validation.sum;
            sumErrorMessage = Strings.isEmpty(validation.sumText) ? "The choices need to add up to a fixed number." : validation.sumText;
        } else if (validation.min != null && validation.max != null) {
            kind = Kind.MinMax;
            // BigInteger keeps large bounds exact; a non-numeric bound string throws
            // NumberFormatException here.
            minNumber = new BigInteger(validation.min);
            maxNumber = new BigInteger(validation.max);
            minMaxErrorMessage = Strings.isEmpty(validation.text) ? "Please enter a whole number between {0} and {1}." : validation.text;
            // The raw bound strings fill the placeholders, so with the default text, min "1" and
            // max "10" give "Please enter a whole number between 1 and 10."
            minMaxErrorMessage = minMaxErrorMessage.replace("{0}", validation.min);
            minMaxErrorMessage = minMaxErrorMessage.replace("{1}", validation.max);
        } else {
            kind = Kind.Number;
        }
        // super.init still sets the general error message from validation.text, whatever the kind
        // and apart from the kind-specific messages.
        return super.init(validation);
    }

    @Override
    public BigInteger getMinNumber() { return minNumber;    }

    @Override
    public BigInteger getMaxNumber() {
        return maxNumber;
    }

    @Override
    public int getSum() {
        return sum;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public String getSumErrorMessage() {
        return sumErrorMessage;
    }

    @Override
    public String getMinMaxErrorMessage() {
        return minMaxErrorMessage;
    }

    @Override
    public String getHint() {
        return null;
    }


    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new WholeNumberFieldConstraintHelper();
    }
}
