/*
 * A single-choice question that also implements DropdownField and adds no behaviour of its own.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.nre.data.field.DropdownField;

public class DropdownQuestion extends SingleChoiceQuestion implements DropdownField {

    public DropdownQuestion(String family) {
        super(family);
    }

}
