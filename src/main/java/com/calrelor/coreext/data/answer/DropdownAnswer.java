/*
 * Dropdown answer that reuses ChoiceAnswer's single-index storage, mixing, normalization and
 * funnel logic unchanged.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.nre.data.input.DropdownFieldInput;

public class DropdownAnswer extends ChoiceAnswer implements DropdownFieldInput {
    public DropdownAnswer(String type) {
        super(type);
    }
}
