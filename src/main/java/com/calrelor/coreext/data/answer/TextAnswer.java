/*
 * Holds a free-text answer as one string.
 */
package com.calrelor.coreext.data.answer;

import com.calrelor.coreext.data.answer.snapshot.Snapshot;
import com.calrelor.nre.data.input.TextFieldInput;
import com.calrelor.nre.util.Strings;

public class TextAnswer extends Answer implements TextFieldInput {
    String input;

    public TextAnswer(String type) {
        super(type);
    }

    @Override public void setInput(String input) {
        Snapshot.setInput(this, input);
        this.input = input;
    }

    @Override public String getInput() {
        return input;
    }

    @Override public boolean isEmpty() {
        // Emptiness follows Strings.isEmpty on the stored text.
        return Strings.isEmpty(input);
    }

    @Override public String getInputText() {
        // Returns the raw stored text, so it is null until setInput has been called, unlike
        // SliderAnswer, which returns an empty string when unset.
        return input;
    }

}
