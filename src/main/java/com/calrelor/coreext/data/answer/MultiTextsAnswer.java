/*
 * Multi-text answer that stores texts keyed by data index, converted to and from mixed indices by
 * IndexMixer in the same way as the choice answers. getInput writes the smaller map back when some
 * entries no longer map, and getInputTexts goes through getInput, so reading the texts can change
 * stored state. The choice count ignores entries whose text is empty.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.coreext.data.question.IndexMixer;
import com.calrelor.nre.data.input.InputChoiceCounter;
import com.calrelor.nre.data.input.MultiTextsFieldInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MultiTextsAnswer extends Answer implements MultiTextsFieldInput, InputChoiceCounter {
    Map<Integer, String> texts;

    public MultiTextsAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(Map<Integer, String> textInputs) {
        // rec snapshot
        Snapshot.setInput(this, textInputs);
        if (Collectionz.isEmpty(textInputs)) {
            // Null or empty input becomes an empty map rather than null.
            this.texts = new HashMap<>();
        } else {
            this.texts = IndexMixer.getDataMap(this, textInputs);
            // Should notify that some data has been cleared
            if (texts.size() != textInputs.size()) {
                Timber.e("set invalid multi texts input - size: " + textInputs.size() + ", normalized size: " + texts.size());
            }
        }
    }

    @Override
    public Map<Integer, String> getInput() {
        if (Collectionz.isEmpty(texts)) {
            return new HashMap<>();
        }
        // set normalized data
        Map<Integer, String> textMap = IndexMixer.getMixedMap(this, texts);
        // When mixing drops entries, the mixed map is stored again through setInput, which also
        // records a snapshot.
        if (textMap.size() != texts.size()) {
            Timber.d("normalize multi texts input - size: " + texts.size() + ", new: " + textMap.size());
            setInput(textMap);
        }
        return textMap;
    }

    @Override
    public boolean isEmpty() {
        // Checks only for entries, so a map of empty strings is not empty even though its choice
        // count is 0.
        return Collectionz.isEmpty(texts);
    }

    @Override
    public Map<Integer, String> getInputTexts() {
        return getInput();
    }

    @Override
    public int getInputChoiceCount() {
        int count = 0;
        if (!Collectionz.isEmpty(texts)) {
            for (String t : texts.values()) {
                // Example: texts {0 with "a", 1 with "", 2 with null} gives a count of 1.
                if (!Strings.isEmpty(t)) {
                    count++;
                }
            }
        }
        return count;
    }
}
