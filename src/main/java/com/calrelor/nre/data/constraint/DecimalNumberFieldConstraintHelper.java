/*
 * Parses one input as a float and returns a string-kind error carrying it when parsing fails or
 * the value lies outside the constraint's inclusive bounds, else null.
 */
package com.calrelor.nre.data.constraint;

import timber.log.Timber;

public class DecimalNumberFieldConstraintHelper
        extends StringConstraintHelper<DecimalNumberFieldConstraint> {

    @Override
    protected ConstraintError validate(ConstraintContext context, DecimalNumberFieldConstraint constraint, String input) {
        ConstraintError error = null;

        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as 1e3, NaN and
            // Infinity; NaN needs the explicit check because every comparison with it is false.
            float number = Float.parseFloat(input);
            if (Float.isNaN(number) || number < constraint.getMinNumber() ||
                    number > constraint.getMaxNumber()) {
                Timber.e("bad decimal number range input: " + input +
                        ", min: " + constraint.getMinNumber() +
                        ", max: " + constraint.getMaxNumber());
                error = ConstraintError.makeInput(
                        constraint.getErrorMessage(), input, constraint.getType());
            }
        } catch (NumberFormatException x) {
            Timber.e(x, "bad decimal number input: " + input);
            error = ConstraintError.makeInput(constraint.getErrorMessage(), input, constraint.getType());
        }

        return error;
    }
}
