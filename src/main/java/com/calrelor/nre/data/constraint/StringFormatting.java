/*
 * Marker family for constraints that also describe an input format and hint. The static get walks
 * an object's field constraints and returns the first that is a StringFormatting and targets the
 * same input as the object's constraint target. It gives null when the object is not Capable, has
 * no constraints, or none match.
 */
package com.calrelor.nre.data.constraint;

import com.calrelor.nre.util.Collectionz;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface StringFormatting {

    interface Date extends StringFormatting {
    }

    interface Email extends StringFormatting {
    }

    interface DecimalNumber extends StringFormatting {
    }

    interface WholeNumber extends StringFormatting {
    }

    String getHint();

    static StringFormatting get(Object target) {
        FieldConstraint.Capable capable = FieldConstraint.Capable.get(target);
        if (capable != null) {
            List<FieldConstraint> constraints = capable.getFieldConstraints();
            if (!Collectionz.isEmpty(constraints)) {
                for (FieldConstraint fc : constraints) {
                    if (StringFormatting.class.isInstance(fc) &&
                            fc.getTarget() == capable.getConstraintTarget()) {
                        return (StringFormatting) fc;
                    }
                }
            }
        }
        return null;
    }
}
