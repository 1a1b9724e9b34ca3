/*
 * Supplies a month-day field helper as the string checker for a date constraint tagged with the
 * MonthDayDate config type; the DateConstraint parent decides when that helper is built and used.
 */
package com.calrelor.coreext.data.constraint;

import com.calrelor.nre.data.constraint.MonthDayDateFieldConstraint;
import com.calrelor.nre.data.constraint.MonthDayDateFieldConstraintHelper;
import com.calrelor.nre.data.constraint.StringConstraintHelper;

public class MonthDayDateConstraint extends DateConstraint implements MonthDayDateFieldConstraint {

    public MonthDayDateConstraint() {
        super(ConstraintConfig.MonthDayDate.type);
    }

    @Override
    protected StringConstraintHelper makeStringConstraintHelper() {
        return new MonthDayDateFieldConstraintHelper();
    }
}
