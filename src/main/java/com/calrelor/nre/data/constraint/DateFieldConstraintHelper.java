/*
 * Validates one date string in two steps: a subclass regex screens its shape, then the subclass's
 * date format parses the input and both bounds. A regex miss, a parse failure or a date outside
 * the bounds each yields a string-kind error carrying the input; a pass yields null.
 */
package com.calrelor.nre.data.constraint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public abstract class DateFieldConstraintHelper<FC extends DateFieldConstraint>
        extends StringConstraintHelper<FC> {
    protected abstract String getDateRegex();
    protected abstract SimpleDateFormat getSimpleDateFormat();

    @Override
    protected ConstraintError validate(ConstraintContext context, FC constraint, String input) {
        ConstraintError error = null;

        // The regex only screens shape; for example 31/02/2020 passes it, and the non-lenient
        // parse below rejects it.
        if (!input.matches(getDateRegex())) {
            Timber.e("bad date regex input: " + input + ", format: " + getSimpleDateFormat().toPattern());
            error = ConstraintError.makeInput(constraint.getErrorMessage(), input, constraint.getType());
        } else try {
            SimpleDateFormat simpleDateFormat = getSimpleDateFormat();
            Date inputDate = simpleDateFormat.parse(input);
            // The bounds use the same format, so a bound string that does not fit the pattern also
            // lands in the catch and is reported as an input error.
            Date afterDate = simpleDateFormat.parse(constraint.getAfterDate());
            Date beforeDate = simpleDateFormat.parse(constraint.getBeforeDate());

            // Both ends are inclusive: a date equal to afterDate or beforeDate is neither before
            // nor after it and passes.
            if (inputDate.before(afterDate) || inputDate.after(beforeDate)) {
                Timber.e("bad date range input: " + input + ", format: " + getSimpleDateFormat().toPattern());
                error = ConstraintError.makeInput(
                        constraint.getErrorMessage(), input, constraint.getType());
            }
        } catch (ParseException x) {
            Timber.e("bad date input: " + input);
            error = ConstraintError.makeInput(constraint.getErrorMessage(), input, constraint.getType());
        }

        return error;
    }
}
