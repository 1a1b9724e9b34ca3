/*
 * Declares a page-flow container contract that receives field input changes from block segments,
 * along with a holder pairing a field with a constraint error. Provider.getContainer lets callers
 * fetch the container from any object that offers one.
 */
package com.calrelor.nre.ui.activity;

import com.calrelor.nre.data.constraint.ConstraintError;
import com.calrelor.nre.data.field.Field;
import com.calrelor.nre.data.input.FieldInput;
import com.calrelor.nre.ui.segment.PageFlowBlockSegment;

public interface PageFlow {

    interface Container extends FlowContainer {
        void onFieldInputChanged(PageFlowBlockSegment source, Field field, FieldInput input);

        interface Provider {
            Container getPageFlowContainer();

            /**
             * Returns null when the object does not implement Provider, including when it is null,
             * since instanceof is false for null.
             */
            static Container getContainer(Object container) {
                if (container instanceof Provider) {
                    return ((Provider) container).getPageFlowContainer();
                } else {
                    return null;
                }
            }
        }
    }

    class FieldConstraintError {
        public final Field field;
        public final ConstraintError error;

        public FieldConstraintError(Field field, ConstraintError error) {
            this.field = field;
            this.error = error;
        }

        /**
         * Builds the error via ConstraintError.make from the id, type and message instead of
         * taking a ready-made error.
         */
        public FieldConstraintError(Field field, String constraintId, ConstraintError.Type type, String message) {
            this.field = field;
            this.error = ConstraintError.make(constraintId, type, message);
        }
    }

}
