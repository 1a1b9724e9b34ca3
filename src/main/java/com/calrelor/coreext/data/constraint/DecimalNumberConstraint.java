/*
 * Validates decimal-number answers. init reads float bounds from the validation model and then
 * runs the shared setup that sets the error message. The decimal helper created here checks the
 * collected strings against those bounds through the two getters.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.coreext.data.model.SmQuestion;
import com.calrelor.nre.data.constraint.DecimalNumberFieldConstraint;
import com.calrelor.nre.data.constraint.DecimalNumberFieldConstraintHelper;
import com.calrelor.nre.data.constraint.StringConstraintHelper;

public class DecimalNumberConstraint extends QuestionStringConstraint implements DecimalNumberFieldConstraint {

    public DecimalNumberConstraint() {
        super(ConstraintConfig.DecimalNumber.type);
    }


    float minNumber, maxNumber;

    @Override
    public QuestionConstraint init(SmQuestion.SmValidation validation) {
        // Float.parseFloat throws NumberFormatException on a non-numeric bound and
        // NullPointerException on a null one, so both min and max must be present before init
        // runs; both are parsed before super.init.
        minNumber = Float.parseFloat(validation.min);
        maxNumber = Float.parseFloat(validation.max);
        return super.init(validation);
    }

    @Override
    public float getMinNumber() {
        return minNumber;
    }

    @Override
    public float getMaxNumber() {
        return maxNumber;
    }

    @Override
    public String getHint() {
        return null;
    }


    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new DecimalNumberFieldConstraintHelper();
    }
}
