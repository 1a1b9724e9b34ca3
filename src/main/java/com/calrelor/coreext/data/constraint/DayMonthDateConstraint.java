/*
 * Supplies a day-month field helper as the string checker for a date constraint tagged with the
 * DayMonthDate config type; the DateConstraint parent decides when that helper is built and used.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.nre.data.constraint.DayMonthDateFieldConstraint;
import com.calrelor.nre.data.constraint.DayMonthDateFieldConstraintHelper;
import com.calrelor.nre.data.constraint.StringConstraintHelper;

public class DayMonthDateConstraint extends DateConstraint implements DayMonthDateFieldConstraint {

    public DayMonthDateConstraint() {
        super(ConstraintConfig.DayMonthDate.type);
    }

    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new DayMonthDateFieldConstraintHelper();
    }

}
