/*
 * A validation rule attached to a field, with the input it targets (the field's own input or its
 * other-choice text), a type string and an error message. Objects holding such rules implement
 * Capable, and the static get returns their list, or null when the object is not Capable.
 */
package com.calrelor.nre.data.constraint;

import com.calrelor.nre.data.input.FieldInput;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface FieldConstraint {

    interface Capable {

        static Capable get(Object obj) {
            if (obj instanceof Capable) {
                return (Capable) obj;
            }
            return null;
        }

        List<FieldConstraint> getFieldConstraints();
        Target getConstraintTarget();
    }

    enum Target {
        FieldInput,
        OtherChoiceInput
    }

    static List<FieldConstraint> get(Object obj) {
        Capable capable = Capable.get(obj);
        return capable != null ? capable.getFieldConstraints() : null;
    }

    ConstraintError validate(ConstraintContext constraintContext, FieldInput fieldInput);
    Target getTarget();
    String getType();
    String getErrorMessage();
}
