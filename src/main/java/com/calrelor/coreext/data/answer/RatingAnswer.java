/*
 * Holds a rating answer as one selected index, with -1 meaning nothing is selected.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.RatingFieldInput;

public class RatingAnswer extends OtherChoiceAnswer implements RatingFieldInput {
    int selectedIndex = -1;

    public RatingAnswer(String type) {
        super(type);
    }

    @Override public void setInput(int input) {
        Snapshot.setInput(this, input);
        selectedIndex = input;
    }

    @Override public int getInput() {
        return selectedIndex;
    }

    /**
     * The "other" option inherited from OtherChoiceAnswer plays no part here; only the index
     * decides emptiness.
     */
    @Override public boolean isEmpty() {
        return selectedIndex == -1;
    }

}
