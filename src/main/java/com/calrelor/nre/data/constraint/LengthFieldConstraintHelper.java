/*
 * Checks one string's length against inclusive bounds, counted in UTF-16 units by String.length;
 * with min 2 and max 5, "abc" passes and "abcdef" yields a string-kind error.
 */
package com.calrelor.nre.data.constraint;

import timber.log.Timber;

public class LengthFieldConstraintHelper
        extends StringConstraintHelper<LengthFieldConstraint> {

    @Override
    protected ConstraintError validate(ConstraintContext context, LengthFieldConstraint constraint, String input) {
        ConstraintError error = null;

        if (input.length() < constraint.getMinLength() ||
                input.length() > constraint.getMaxLength()) {
            Timber.e("bad string length range input: " + input +
                    ", min: " + constraint.getMinLength() +
                    ", max: " + constraint.getMaxLength());
            error = ConstraintError.makeInput(
                    constraint.getErrorMessage(), input, constraint.getType());
        }

        return error;
    }
}
