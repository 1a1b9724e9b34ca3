/*
 * Keeps a single-choice matrix answer as a map from row to chosen column, plus free text per row
 * and the inherited "other" option. Row and column maps are converted through IndexMixer in both
 * directions, the same way for selections and for row texts. getInput writes a shrunken map back
 * through setInput. Funnel queries are handed to a MatrixAnswerFunnelHelper, which reads this
 * answer back through the InputGetter interface.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.logic.FunnelSender;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.data.input.OtherChoiceRowInput;
import com.calrelor.nre.data.input.SingleChoiceMatrixFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class SingleChoiceMatrixAnswer extends OtherChoiceAnswer
        implements SingleChoiceMatrixFieldInput, InputChoiceCounter, OtherChoiceRowInput,
                   FunnelSender, MatrixAnswerFunnelHelper.InputGetter {
    /** key: row index, value: column index */
    Map<Integer, Integer> selectedIndices;
    Map<Integer, String> rowOtherInput;
    /**
     * The helper is transient, so it is left out of serialized output.
     */
    private transient MatrixAnswerFunnelHelper funnelHelper = new MatrixAnswerFunnelHelper(this);

    public SingleChoiceMatrixAnswer(String type) {
        super(type);
    }

    @Override public boolean isEmpty() {
        // Counts as empty only when no row has a selection and the "other" choice is also empty.
        // Either one alone makes the answer non-empty.
        return Collectionz.isEmpty(selectedIndices) && isOtherChoiceEmpty();
    }

    @Override public void setInput(Map<Integer, Integer> indexMap) {
        Snapshot.setInput(this, indexMap);
        if (Collectionz.isEmpty(indexMap)) {
            selectedIndices = new HashMap<>();
            return;
        }
        selectedIndices = IndexMixer.getDataMap(this, indexMap);
        // A size change means some keys were dropped by getDataMap; this is only logged, and the
        // reduced map is kept.
        if (selectedIndices.size() != indexMap.size()) {
            Timber.e("set invalid single-choice matrix input - size: " + indexMap.size() +
                    ", normalized size: " + selectedIndices.size());
        }
    }

    @Override public Map<Integer, Integer> getInput() {
        if (Collectionz.isEmpty(selectedIndices)) return new HashMap<>();
        Map<Integer, Integer> mapped = IndexMixer.getMixedMap(this, selectedIndices);
        // As in RankingAnswer, dropped entries are written back through setInput, so stored state
        // matches what callers see.
        if (mapped.size() != selectedIndices.size()) {
            Timber.d("normalize single-choice matrix input - size: " + selectedIndices.size() +
                    ", new: " + mapped.size());
            setInput(mapped);
        }
        return mapped;
    }

    @Override public int getInputChoiceCount() {
        // Gives one per answered row, plus one if "other" is selected. For example, three rows
        // answered with "other" selected gives 4.
        int count = Collectionz.isEmpty(selectedIndices) ? 0 : selectedIndices.size();
        if (isOtherSelected()) ++count;
        return count;
    }

    @Override public void setRowOtherInput(Map<Integer, String> input) {
        rowOtherInput = IndexMixer.getDataMap(this, input);
    }

    @Override public Map<Integer, String> getRowOtherInput() {
        return IndexMixer.getMixedMap(this, rowOtherInput);
    }

    @Override public boolean isFunnelOptionSelected(String funnelRowId, Funnel receiverFunnel) {
        return funnelHelper.isFunnelOptionSelected(funnelRowId, receiverFunnel, this);
    }


}
