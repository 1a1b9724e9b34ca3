/*
 * Accepts an input only when Android's EMAIL_ADDRESS pattern matches the whole string, since
 * matches() is used instead of find(); otherwise returns a string-kind error carrying the input.
 */
package com.calrelor.nre.data.constraint;

import android.util.Patterns;

import timber.log.Timber;

public class EmailFieldConstraintHelper
        extends StringConstraintHelper<EmailFieldConstraint> {

    @Override
    protected ConstraintError validate(ConstraintContext context, EmailFieldConstraint constraint, String input) {
        ConstraintError error = null;

        if (!Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            Timber.e("bad email regex input: " + input);
            error = ConstraintError.makeInput(constraint.getErrorMessage(), input, constraint.getType());
        }

        return error;
    }
}
