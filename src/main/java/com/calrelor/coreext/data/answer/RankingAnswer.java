/*
 * Stores a ranking answer as a map from choice index to rank, converting it on the way in and out.
 * Entries pass through IndexMixer, and when a question context is present their ranks pass through
 * the question's Choices. On the way in, getRankDataIndex converts each rank; on the way out,
 * getMixedRankIndex converts it back. Entries whose rank cannot be converted are dropped. If
 * getInput finds entries were dropped, it writes the shorter map back through setInput, so the
 * stored state shrinks to match.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.coreext.data.question.RankingQuestion;
import com.calrelor.nre.data.input.RankingFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RankingAnswer extends Answer implements RankingFieldInput {
    /** key: choice index, value: rank index (order) */
    Map<Integer, Integer> selectedIndices;

    public RankingAnswer(String type) {
        super(type);
    }

    /**
     * An answer is incomplete, and so empty, if any rank is null or -1, or if fewer entries than
     * choice rows are present. For example, with three rows in forRow and two ranked entries, 2 <
     * 3 returns true. Without a context, a map whose ranks are all set counts as answered,
     * whatever its size.
     */
    @Override public boolean isEmpty() {
        if (Collectionz.isEmpty(selectedIndices)) return true;
        for (Integer index : selectedIndices.values()) {
            if (index == null || index == -1) return true;
        }
        if (getContext() == null) return false;
        RankingQuestion question = (RankingQuestion) getContext().getQuestion();
        RankingQuestion.Choices choices = (RankingQuestion.Choices) question.getChoices();
        return selectedIndices.size() < choices.forRow.size();
    }

    @Override public void setInput(Map<Integer, Integer> input) {
        Snapshot.setInput(this, input);
        // An empty input resets to a new empty map rather than leaving the old selections.
        if (Collectionz.isEmpty(input)) {
            selectedIndices = new HashMap<>();
            return;
        }
        selectedIndices = IndexMixer.getDataMap(this, input);
        if (getContext() != null && !Collectionz.isEmpty(selectedIndices)) {
            RankingQuestion question = (RankingQuestion) getContext().getQuestion();
            RankingQuestion.Choices choices = (RankingQuestion.Choices) question.getChoices();
            Map<Integer, Integer> fixedMap = new HashMap<>();
            for (Map.Entry<Integer, Integer> entry : selectedIndices.entrySet()) {
                Integer index = entry.getValue();
                // Null and -1 mark unranked entries and are kept as they are, so isEmpty can still
                // report them.
                if (index == null || index == -1) {
                    fixedMap.put(entry.getKey(), index);
                } else {
                    index = choices.getRankDataIndex(index);
                    // A rank that getRankDataIndex cannot convert removes the whole entry. With
                    // two entries where one converts to null, selectedIndices ends with 1 entry,
                    // and the log below reports size 2 against normalized size 1.
                    if (index != null) fixedMap.put(entry.getKey(), index);
                }
            }
            selectedIndices = fixedMap;
        }
        if (selectedIndices.size() != input.size()) {
            Timber.e("set invalid ranking input - size: " + input.size() +
                    ", normalized size: " + selectedIndices.size());
        }
    }

    /**
     * Works as the reverse of setInput: keys go through getMixedMap, then ranks go through
     * getMixedRankIndex, again keeping null and -1 and dropping entries that convert to null.
     */
    @Override public Map<Integer, Integer> getInput() {
        if (Collectionz.isEmpty(selectedIndices)) return new HashMap<>();
        Map<Integer, Integer> mapped = IndexMixer.getMixedMap(this, selectedIndices);
        if (getContext() != null && !Collectionz.isEmpty(mapped)) {
            RankingQuestion question = (RankingQuestion) getContext().getQuestion();
            RankingQuestion.Choices choices = (RankingQuestion.Choices) question.getChoices();
            Map<Integer, Integer> fixedMap = new HashMap<>();
            for (Map.Entry<Integer, Integer> entry : mapped.entrySet()) {
                Integer index = entry.getValue();
                if (index == null || index == -1) {
                    fixedMap.put(entry.getKey(), index);
                } else {
                    index = choices.getMixedRankIndex(index);
                    if (index != null) fixedMap.put(entry.getKey(), index);
                }
            }
            mapped = fixedMap;
        }
        // The shrunken map is passed to setInput because it is already in the outgoing form that
        // setInput expects. This both prunes the stored entries and records a snapshot.
        if (mapped.size() != selectedIndices.size()) {
            Timber.d("normalize ranking input - size: " + selectedIndices.size() +
                    ", new: " + mapped.size());
            setInput(mapped);
        }
        return mapped;
    }

}
