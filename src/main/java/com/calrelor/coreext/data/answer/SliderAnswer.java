/*
 * Holds a slider value, using Integer.MIN_VALUE as the "unset" marker, so every other int,
 * including 0 and negative numbers, counts as an answer.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.SliderFieldInput;

public class SliderAnswer extends Answer implements SliderFieldInput {
    int input = Integer.MIN_VALUE;

    public SliderAnswer(String type) {
        super(type);
    }

    @Override public void setInput(int value) {
        Snapshot.setInput(this, value);
        input = value;
    }

    @Override public int getInput() {
        return input;
    }

    @Override public boolean isEmpty() {
        return input == Integer.MIN_VALUE;
    }

    @Override public String getInputText() {
        // Gives the decimal text of the value, for example "-5", or an empty string when unset.
        return isEmpty() ? "" : "" + input;
    }

}
