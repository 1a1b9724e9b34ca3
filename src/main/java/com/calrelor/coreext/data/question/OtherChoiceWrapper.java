/*
 * Decorates a QuestionOtherChoice so its title gets piping values while every other property is
 * read from the wrapped choice. get decides between null, the plain choice and a wrapper.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.constraint.StringConstraintCapable;
import com.calrelor.coreext.data.logic.PipingHelper;
import com.calrelor.nre.data.constraint.FieldConstraint;
import com.calrelor.nre.data.field.OtherChoice;
import com.calrelor.nre.util.Strings;

import java.util.List;

class OtherChoiceWrapper implements OtherChoice, FieldConstraint.Capable, StringConstraintCapable {
    QuestionOtherChoice wrappee;
    PipingHelper pipingHelper;

    /**
     * Returns null when there is no choice or its title is empty, the choice itself when the
     * question's piping helper is null or lacks OTHER_TITLE_KEY, and a wrapper otherwise.
     */
    static OtherChoice get(QuestionOtherChoice otherChoice, Question question) {
        OtherChoice oc = null;
        if (otherChoice != null && !Strings.isEmpty(otherChoice.getTitle())) {
            oc = otherChoice;
            PipingHelper ph = question.getPipingHelper();
            if (ph != null && ph.containId("OTHER_TITLE_KEY")) {
                oc = new OtherChoiceWrapper(otherChoice, ph);
            }
        }
        return oc;
    }

    OtherChoiceWrapper(QuestionOtherChoice otherChoice, PipingHelper pipingHelper ){
        this.wrappee = otherChoice;
        this.pipingHelper = pipingHelper;
    }

    @Override public String getId() {
        return wrappee.getId();
    }

    /**
     * Piping is applied on each call, so the result follows the helper's current values.
     */
    @Override public String getTitle() {
        return pipingHelper.applyValues(wrappee.getTitle(), "OTHER_TITLE_KEY");
    }

    @Override public boolean asChoice() {
        return wrappee.asChoice();
    }

    @Override public boolean applyAllRows() {
        return wrappee.applyAllRows();
    }

    @Override public int getLineCount() {
        return wrappee.getLineCount();
    }

    @Override public int getCharacterCount() {
        return wrappee.getCharacterCount();
    }

    @Override
    public List<FieldConstraint> getFieldConstraints() {
        // Constraints are looked up on the wrapped choice rather than on this wrapper.
        return FieldConstraint.get(wrappee);
    }

    @Override
    public FieldConstraint.Target getConstraintTarget() {
        // Falls back to OtherChoiceInput when Capable.get returns null for the wrapped choice.
        FieldConstraint.Capable cap = FieldConstraint.Capable.get(wrappee);
        return cap != null ? cap.getConstraintTarget() : FieldConstraint.Target.OtherChoiceInput;
    }
}
