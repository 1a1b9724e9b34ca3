/*
 * Demographic answer that stores a map of integer keys to text, copying it on set and on getInput.
 * Emptiness is decided by Collectionz.areValuesEmpty over the stored map, and getInputTexts
 * returns the stored map itself rather than a copy.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.DemographicFieldInput;
import com.calrelor.nre.util.Collectionz;

import java.util.HashMap;
import java.util.Map;

public class DemographicAnswer extends Answer implements DemographicFieldInput {
    private Map<Integer, String> texts;

    public DemographicAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(Map<Integer, String> textMap) {
        // rec snapshot
        Snapshot.setInput(this, textMap);
        // The snapshot is taken from the caller's map before the copy; null input leaves texts
        // null, which isEmpty and getInput both accept.
        this.texts = textMap == null ? null : new HashMap<>(textMap);
    }

    @Override
    public Map<Integer, String> getInput() {
        return texts == null ? null : new HashMap<>(texts);
    }

    @Override
    public boolean isEmpty() {
        return Collectionz.areValuesEmpty(texts);
    }

    @Override
    public Map<Integer, String> getInputTexts() {
        // Unlike getInput, this hands out the live map, so a caller's changes alter the answer
        // directly.
        return texts;
    }
}
