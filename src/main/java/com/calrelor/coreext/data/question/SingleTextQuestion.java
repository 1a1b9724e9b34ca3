/*
 * A text-input question type with no state or logic of its own; all of its behaviour comes from
 * InputQuestion.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.nre.data.field.SingleTextField;

public class SingleTextQuestion extends InputQuestion implements SingleTextField, StringConstraintCapable {

    public SingleTextQuestion(String type) {
        super(type);
    }

}
