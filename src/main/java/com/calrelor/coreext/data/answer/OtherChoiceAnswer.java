/*
 * Keeps the shared "other" option state for answer types that offer a free-text alternative:
 * whether the option is chosen and the text typed for it. Subclasses use isOtherChoiceEmpty when
 * deciding whether the answer counts as empty.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.OtherChoiceInput;
import com.calrelor.nre.util.Strings;

public abstract class OtherChoiceAnswer extends Answer implements OtherChoiceInput {
    boolean otherSelected;
    String otherInput;

    protected OtherChoiceAnswer(String questionType) {
        super(questionType);
    }

    @Override public void setOtherSelected(boolean selected) {
        // The snapshot is recorded before the field changes.
        Snapshot.setOtherChoice(this, selected);
        otherSelected = selected;
    }

    @Override public boolean isOtherSelected() {
        return otherSelected;
    }

    @Override public void setOtherInput(String value) {
        otherInput = value;
    }

    @Override public String getOtherInput() {
        return otherInput;
    }

    protected boolean isOtherChoiceEmpty() {
        // Counts as empty unless the option is selected and its text is non-empty. The text is
        // kept when the option is deselected, so it can come back if the option is selected again.
        return !otherSelected || Strings.isEmpty(otherInput);
    }
}
