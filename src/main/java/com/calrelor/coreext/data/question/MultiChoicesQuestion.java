/*
 * Multiple-selection variant of SingleChoiceQuestion: it reports itself as not single-choice,
 * counts choices from getChoiceTags, and reads the chosen indexes from a MultiChoicesAnswer.
 */
package com.calrelor.coreext.data.question;

import com.calrelor.coreext.data.answer.Answer;
import com.calrelor.coreext.data.answer.MultiChoicesAnswer;
import com.calrelor.nre.data.field.ChoiceCounter;
import com.calrelor.nre.data.field.MultiChoicesField;

import java.util.HashSet;
import java.util.Set;

public class MultiChoicesQuestion extends SingleChoiceQuestion
        implements MultiChoicesField, ChoiceCounter {

    public MultiChoicesQuestion(String questionFamily) {
        super(questionFamily);
    }

    @Override public boolean isSingleChoice() {
        return false;
    }

    @Override public int getChoiceCount() {
        return getChoiceTags().size();
    }

    /**
     * A non-null answer must be a MultiChoicesAnswer, or the cast throws ClassCastException.
     */
    @Override public Set<Integer> getInput(Answer answer) {
        Set<Integer> indexes = null;

        if (answer != null) {
            MultiChoicesAnswer multiAnswer = (MultiChoicesAnswer) answer;
            // Context is switched off only for the read; the state returned by
            // setContextEnabled(false) is restored in finally, even if getInput throws.
            boolean contextEnabled = multiAnswer.setContextEnabled(false);
            try {
                indexes = multiAnswer.getInput();
            } finally {
                multiAnswer.setContextEnabled(contextEnabled);
            }
        }

        // A null answer or null input yields a new empty HashSet, so callers never receive null.
        if (indexes == null) {
            indexes = new HashSet<>();
        }

        return indexes;
    }
}
