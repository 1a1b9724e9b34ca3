/*
 * NPS answer holding one chosen index, with -1 for none, stored exactly as given, without
 * IndexMixer translation or range checks.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.NPSFieldInput;

public class NPSAnswer extends Answer implements NPSFieldInput {
    private int selectedIndex = -1;

    public NPSAnswer(String type) {
        super(type);
    }

    @Override
    public void setInput(int choiceInput) {
        // rec snapshot
        Snapshot.setInput(this, choiceInput);
        // The value is stored unchanged, so any int, including out-of-range ones, is kept and only
        // -1 counts as empty.
        this.selectedIndex = choiceInput;
    }

    @Override
    public int getInput() {
        return selectedIndex;
    }

    @Override
    public boolean isEmpty() {
        return selectedIndex == -1;
    }
}
