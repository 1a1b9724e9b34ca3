/*
 * Menu-matrix answer that stores, for each row, an inner map keyed by column, held as data indices
 * and translated to and from mixed indices by IndexMixer. setInput converts and logs any entries
 * that are lost, and getInput converts back on each read without storing the result. The choice
 * count needs the question from the context: a row counts only when it has an entry for every
 * column, and a selected other choice adds one.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.MenuMatrixQuestion;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.data.input.MenuMatrixFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MenuMatrixAnswer extends OtherChoiceAnswer implements MenuMatrixFieldInput, InputChoiceCounter {
    /**
     * Outer key is the row and inner key the column, both as data indices; may be null before the
     * first setInput.
     */
    Map<Integer, Map<Integer, Integer>> selectedIndices;

    public MenuMatrixAnswer(String type) {
        super(type);
    }

    @Override
    public boolean isEmpty() {
        return Collectionz.isEmpty(selectedIndices) && isOtherChoiceEmpty();
    }

    @Override
    public void setInput(Map<Integer, Map<Integer, Integer>> matrixMenuInputs) { // row - {col}
        Snapshot.setInput(this, matrixMenuInputs);
        if (Collectionz.isEmpty(matrixMenuInputs)) {
            // Null or empty input clears to a new empty map rather than null.
            selectedIndices = new HashMap<>();
        } else {
            selectedIndices = IndexMixer.getDataMap(this, matrixMenuInputs);
            // Should notify that some data has been cleared
            if (selectedIndices.size() != matrixMenuInputs.size()) {
                Timber.e("set invalid menu matrix input - size: " + matrixMenuInputs.size() + ", normalized size: " + selectedIndices.size());
            }
        }
    }

    @Override
    public Map<Integer, Map<Integer, Integer>> getInput() { // row - [col]
        return IndexMixer.getMixedMap(this, selectedIndices);
    }

    @Override
    public int getInputChoiceCount() {
        // The other choice counts as one whether or not any matrix rows are filled.
        int choices = isOtherSelected() ? 1 : 0;
        if (!Collectionz.isEmpty(selectedIndices)) {
            Answer.Context context = getContext();
            if (context != null) {
                // if not all choices in one row are selected, doesn't count a choice
                int colSize = ((MenuMatrixQuestion) context.getQuestion()).getColChoices().size();
                for (Map.Entry<Integer, Map<Integer, Integer>> rowEntry : selectedIndices.entrySet()) {
                    Map<Integer, Integer> row = rowEntry.getValue();
                    if (row != null && row.size() == colSize)
                        choices++;
                }
            }
        }
        return choices;
    }
}
