/*
 * Applies a single-string check to each non-empty entry of a field's input list and folds the
 * results into at most one error. Subclasses supply the per-string check; the public method loops,
 * collects failures, and merges them into one string-list error when all are string-kind with the
 * same message. Otherwise the first failure is returned.
 */
package com.calrelor.nre.data.constraint;

import android.text.TextUtils;

import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.ArrayList;
import java.util.List;

public abstract class StringConstraintHelper<FC extends FieldConstraint> {
    protected abstract ConstraintError validate(ConstraintContext context, FC constraint, String input);

    /**
     * Gives null when Collectionz.isEmpty reports the list empty, or when every entry is empty or
     * passes; fieldInput is not read.
     */
    public ConstraintError validate(ConstraintContext constraintContext, FC constraint, FieldInput fieldInput, List<String> input) {
        ConstraintError error = null;

        if (!Collectionz.isEmpty(input)) {
            List<ConstraintError> errors = new ArrayList<>();
            for (String string : input) {
                // Empty entries are skipped and never produce an error.
                if (!Strings.isEmpty(string)) {
                    error = validate(constraintContext, constraint, string);
                    if (error != null)
                        errors.add(error);
                }
            }
            if (!errors.isEmpty()) {
                error = errors.get(0);
                // A single failure is returned as is; merging is tried only when the first error
                // is string-kind.
                if (errors.size() > 1) {
                    ConstraintError.Type type = error.getType();
                    if (type instanceof ConstraintError.StringType) {
                        List<String> list = new ArrayList<>();
                        list.add(((ConstraintError.StringType) type).string);

                        String message = error.getMessage();
                        // Scans from the second error and stops at the first one that is not
                        // string-kind or has a different message.
                        for (int i = 1; i < errors.size(); ++i) {
                            ConstraintError e = errors.get(i);
                            type = e.getType();
                            if (type instanceof ConstraintError.StringType && TextUtils.equals(message, e.getMessage())) {
                                list.add(((ConstraintError.StringType) type).string);
                            } else {
                        /* if we have only string errors
                           and error message is the same for all of them
                           then return single error where type is a string list */
                                break;
                            }
                        }
                        // The merge is used only when every error reached list; inputs "a" and "b"
                        // both failing with message M give one stringList error [a, b] typed by
                        // the constraint, while a differing third error leaves just the first.
                        if (errors.size() == list.size()) {
                            error = ConstraintError.make(message, ConstraintError.Type.stringList(list), constraint.getType());
                        }
                    }
                }
            }
        }

        return error;
    }


}
