/*
 * Multi-choice matrix answer that stores, for each row index, a set of chosen column indices as
 * data indices, converted to and from mixed indices by IndexMixer. A row whose set is empty or
 * null stays in the map but is ignored by getInputCount, which feeds both isEmpty and
 * getInputChoiceCount. getInput writes the map back when mixing drops rows. The funnel check
 * combines the funnel's column ids with the row and column IndexIdBiMaps to decide whether the
 * given row has any funnel column chosen.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.Funnel;
import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.logic.FunnelSender;
import com.calrelor.coreext.data.question.IndexIdBiMap;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.Question;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.data.input.MultiChoicesMatrixFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class MultiChoicesMatrixAnswer extends OtherChoiceAnswer implements MultiChoicesMatrixFieldInput, InputChoiceCounter, FunnelSender {

    /**
     * Key is the row's data index and value the set of chosen column data indices; rows may map to
     * empty sets.
     */
    Map<Integer, Set<Integer>> selectedIndices;

    public MultiChoicesMatrixAnswer(String type) {
        super(type);
    }

    @Override
    public boolean isEmpty() {
        // A map that holds only empty rows counts as empty unless the other choice is filled.
        return getInputCount() == 0 && isOtherChoiceEmpty();
    }

    /**
     * Counts rows, not cells: {0 with {1, 2}, 1 with {}, 2 with null} gives 1.
     */
    private int getInputCount() {
        int count = 0;
        if (!Collectionz.isEmpty(selectedIndices)) {
            for (Map.Entry<Integer, Set<Integer>> entry : selectedIndices.entrySet()) {
                Set<Integer> indices = entry.getValue();
                if (!Collectionz.isEmpty(indices)) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public void setInput(Map<Integer, Set<Integer>> indexMap) {
        // rec snapshot
        Snapshot.setInput(this, indexMap);
        if (Collectionz.isEmpty(indexMap)) {
            // Null or empty input clears to a new empty map, so later reads never see null from
            // this path.
            this.selectedIndices = new HashMap<>();
        } else {
            selectedIndices = IndexMixer.getDataMap(this, indexMap);
            // Should notify that some data has been cleared
            if (selectedIndices.size() != indexMap.size()) {
                Timber.e("set invalid multi-choice matrix input - size: " + indexMap.size() + ", normalized size: " + selectedIndices.size());
            }
        }
    }

    @Override
    public Map<Integer, Set<Integer>> getInput() {
        if (Collectionz.isEmpty(selectedIndices)) {
            // A fresh empty map is returned rather than null or the stored map.
            return new HashMap<>();
        }
        // set normalized data
        Map<Integer, Set<Integer>> inputMap = IndexMixer.getMixedMap(this, selectedIndices);
        // Example: three stored rows where one no longer maps give a two-row mixed map, which is
        // written back through setInput so storage matches what was returned.
        if (inputMap.size() != selectedIndices.size()) {
            Timber.d("normalize multi-choice matrix input - size: " + selectedIndices.size() + ", new: " + inputMap.size());
            setInput(inputMap);
        }
        return inputMap;
    }

    @Override
    public int getInputChoiceCount() {
        int count = getInputCount();
        // The other choice adds one on top of the non-empty row count.
        return isOtherSelected() ? count + 1 : count;
    }

    @Override
    public boolean isFunnelOptionSelected(String rowId, Funnel funnel) {
        // The parameter here is a row id, and the funnel supplies the column ids to match within
        // that row.
        if (getContext() == null || rowId == null) {
            return false;
        }
        // get funnel column ids
        Set<String> columnIds = funnel.getColumnIds();
        if (columnIds == null) {
            // A funnel without column ids can never match.
            return false;
        }
        Question question = getContext().getQuestion();
        // The context is off during the read and restored in finally, as in the other funnel
        // checks.
        boolean contextEnabled = setContextEnabled(false);
        Map<Integer, Set<Integer>> indexMap;
        try {
            // get data from mixed input
            indexMap = getInput();
        } finally {
            setContextEnabled(contextEnabled);
        }
        if (Collectionz.isEmpty(indexMap)) {
            return false;
        }
        IndexIdBiMap rowIndexIdBiMap = IndexIdBiMap.getMatrixRowIndexIdBiMap(question);
        IndexIdBiMap columnIndexIdBiMap = IndexIdBiMap.getMatrixColumnIndexIdBiMap(question);

        if (rowIndexIdBiMap == null || columnIndexIdBiMap == null) {
            // Missing row or column maps make the match impossible, so false is returned instead
            // of failing.
            return false;
        }
        Set<Integer> rowIndices = indexMap.keySet();
        // loop row
        for (int index : rowIndices) {
            String curRowId = rowIndexIdBiMap.getId(index);
            // Only the matching row's columns are examined; the method returns true as soon as one
            // resolves to an id in the funnel's set.
            if (rowId.equals(curRowId)) {
                // loop column
                Set<Integer> columnIndices = indexMap.get(index);
                for (int columnIndex : columnIndices) {
                    String columnId = columnIndexIdBiMap.getId(columnIndex);
                    if (columnId != null && columnIds.contains(columnId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
