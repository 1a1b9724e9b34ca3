/*
 * Single-choice answer that stores the chosen option as a data index, where -1 means nothing is
 * chosen. Callers read and write mixed indices, which IndexMixer translates in both directions.
 * Reading also normalizes: a stored index that no longer maps to a mixed one is reset to -1. The
 * funnel check reads the mixed index with the context switched off and resolves it to an option id
 * through the question's IndexIdBiMap.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.logic.FunnelSender;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.input.ChoiceFieldInput;
import com.calrelor.nre.data.input.InputNormalizer;

import timber.log.Timber;

public class ChoiceAnswer extends OtherChoiceAnswer implements ChoiceFieldInput, FunnelSender, InputNormalizer {

    /**
     * Data index of the chosen option, or -1 when nothing is chosen; it is never null.
     */
    int selectedIndex = -1;

    public ChoiceAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(int choiceInput) {
        // The snapshot receives the raw mixed value before any mapping, including -1 and values
        // that turn out to be invalid.
        Snapshot.setInput(this, choiceInput);
        // init as empty
        if (choiceInput == -1) {
            this.selectedIndex = choiceInput;
            return;
        }
        // set data from mixed input
        Integer normalizedChoiceInput = IndexMixer.getDataIndex(this, choiceInput);
        // A null result means the mixed index has no data counterpart, so the selection is cleared
        // rather than kept; the log therefore always shows -1 as the normalized value.
        if (normalizedChoiceInput == null) {
            this.selectedIndex = -1;
            Timber.e("set invalid choice input: " + choiceInput + ", normalized: " + this.selectedIndex);
        } else {
            this.selectedIndex = normalizedChoiceInput;
        }
    }

    @Override
    public int getInput() {
        if (this.selectedIndex == -1) {
            return selectedIndex;
        }
        // Example: the stored data index is 3 and the mixer returns null after the choices
        // changed, so setInput(-1) clears the field, records a snapshot, and -1 is returned.
        Integer mixedInput = IndexMixer.getMixedIndex(this, selectedIndex);
        // Should normalize the selected index, if mixedChoices have been refreshed
        if (mixedInput == null) {
            mixedInput = -1;
            Timber.d("normalize choice input - old: " + this.selectedIndex + ", new: " + mixedInput);
            setInput(mixedInput);
        }
        return mixedInput;
    }

    @Override
    public boolean isEmpty() {
        // The answer counts as filled when either an option is chosen or the other-choice part
        // holds something.
        return this.selectedIndex == -1 && isOtherChoiceEmpty();
    }

    // FunnelSender
    @Override
    public boolean isFunnelOptionSelected(String optionId, Funnel funnel) {
        if (optionId == null || getContext() == null) {
            return false;
        }
        Question question = getContext().getQuestion();
        // The context is off while getInput runs, so any getContext call made during the read
        // returns null; the finally block restores the previous flag even if the read throws.
        boolean contextEnabled = setContextEnabled(false);
        int chosenIndex;
        try {
            // get data from mixed input
            chosenIndex = getInput();
        } finally {
            setContextEnabled(contextEnabled);
        }

        if (chosenIndex == -1) {
            return false;
        }
        IndexIdBiMap optionIndexIdBiMap = IndexIdBiMap.getIndexIdBiMap(question);
        // When the question has no index-to-id map, chosenId is null and the comparison below
        // yields false.
        String chosenId = optionIndexIdBiMap == null ? null : optionIndexIdBiMap.getId(chosenIndex);
        return optionId.equals(chosenId);
    }

    @Override
    public void normalizeInput() {
        // Normalization relies only on getInput's side effect of clearing a stale index; the
        // returned value is discarded.
        getInput();
    }
}
