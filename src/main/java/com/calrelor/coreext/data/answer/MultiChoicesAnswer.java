/*
 * Multi-select answer that stores the chosen options as a set of data indices, translated from and
 * to mixed indices through IndexMixer. getInput also normalizes: when some stored indices no
 * longer map, the smaller set is written back through setInput, which records a snapshot as well.
 * The funnel check reads the input with the context switched off and tests whether any chosen
 * index resolves to the given option id.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.logic.FunnelSender;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.data.input.InputNormalizer;
import com.calrelor.nre.data.input.MultiChoicesFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class MultiChoicesAnswer extends OtherChoiceAnswer implements MultiChoicesFieldInput, InputChoiceCounter, FunnelSender, InputNormalizer {
    Set<Integer> selectedIndexes;

    public MultiChoicesAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(Set<Integer> choiceInputs) {
        // rec snapshot
        Snapshot.setInput(this, choiceInputs);
        if (Collectionz.isEmpty(choiceInputs)) {
            // Null or empty input gives an empty set, so selectedIndexes is never null after
            // setInput.
            this.selectedIndexes = new HashSet<>();
        } else {
            // set data from mixed input
            selectedIndexes = IndexMixer.getDataSet(this, choiceInputs);
            // Should notify that some data has been cleared
            if (selectedIndexes.size() != choiceInputs.size()) {
                Timber.e("set invalid multi-choice input - size: " + choiceInputs.size() + ", normalized size: " + selectedIndexes.size());
            }
        }
    }

    @Override
    public Set<Integer> getInput() {
        if (Collectionz.isEmpty(selectedIndexes)) {
            // A fresh empty set is returned, so callers never receive null or the stored set.
            return new HashSet<>();
        }
        // set normalized data
        Set<Integer> inputChoices = IndexMixer.getMixedSet(this, selectedIndexes);
        // Example: the stored set is {1, 4, 6} and 6 no longer maps, so the mixed set has two
        // entries; it goes back through setInput, which maps it to data indices again, and later
        // reads are stable.
        if (inputChoices.size() != selectedIndexes.size()) {
            Timber.d("normalize multi-choice input - size: " + selectedIndexes.size() + ", new: " + inputChoices.size());
            setInput(inputChoices);
        }
        return inputChoices;
    }

    @Override
    public boolean isEmpty() {
        return Collectionz.isEmpty(selectedIndexes) && isOtherChoiceEmpty();
    }

    @Override
    public int getInputChoiceCount() {
        // Example: the stored set {0, 2} with the other choice selected gives 3.
        int count = Collectionz.isEmpty(selectedIndexes) ? 0 : selectedIndexes.size();
        return isOtherSelected() ? count + 1 : count;
    }

    @Override
    public boolean isFunnelOptionSelected(String optionId, Funnel funnel) {
        if (optionId == null || getContext() == null) {
            return false;
        }
        Question question = getContext().getQuestion();
        // The context is switched off during the read and restored in finally even if getInput
        // throws.
        boolean contextEnabled = setContextEnabled(false);
        Set<Integer> chosenIndexes;
        try {
            // get data from mixed input
            chosenIndexes = getInput();
        } finally {
            setContextEnabled(contextEnabled);
        }
        if (Collectionz.isEmpty(chosenIndexes)) {
            return false;
        }
        IndexIdBiMap optionIndexIdBiMap = IndexIdBiMap.getIndexIdBiMap(question);
        // Returns at the first chosen index whose id matches, so the set's iteration order does
        // not affect the result.
        for (int chosenIndex : chosenIndexes) {
            String chosenId = optionIndexIdBiMap.getId(chosenIndex);
            if (optionId.equals(chosenId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void normalizeInput() {
        getInput();
    }
}
