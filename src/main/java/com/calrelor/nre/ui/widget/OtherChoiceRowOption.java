/*
 * Keeps a separate "other" text for each row of a multi-row choice. The text is stored in a map
 * keyed by row index on an OtherChoiceRowInput, instead of the single value that OtherOption uses.
 * While mIndex is -1, which is its value until the three-argument init runs, reads and writes fall
 * back to OtherOption's storage.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calrelor.nre.data.input.OtherChoiceRowInput;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.Strings;

import java.util.HashMap;
import java.util.Map;

public class OtherChoiceRowOption extends OtherOption {

    int mIndex = -1;

    OtherChoiceRowInput mOtherChoiceRowInput;

    public OtherChoiceRowOption(final Context context) {
        super(context);
    }

    public OtherChoiceRowOption(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherChoiceRowOption(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The row input and index are assigned before super.init because super.init calls
     * getOtherInputText to prefill the box, and that read needs both of them.
     */
    public void init(Input input, OtherChoiceRowInput otherChoiceRowInput, int index) {
        this.mOtherChoiceRowInput = otherChoiceRowInput;
        this.mIndex = index;
        super.init(input);
        // The row index is set as a string tag on the text box, so row 2 is tagged "2".
        getOtherText().setTag(index + "");
    }

    @Override
    protected String getOtherInputText() {
        if (mIndex == -1) {
            return super.getOtherInputText();
        }
        Map<Integer, String> map = mOtherChoiceRowInput.getRowOtherInput();
        // If the map is missing or empty, no row has text yet, so the box starts with no text.
        if (Collectionz.isEmpty(map)) {
            return null;
        }
        return map.get(mIndex);
    }

    @Override
    protected void setOtherInputText(String text) {
        if (mIndex == -1) {
            super.setOtherInputText(text);
            return;
        }

        boolean isEmpty = Strings.isEmpty(text);
        Map<Integer, String> map = mOtherChoiceRowInput.getRowOtherInput();
        // With no map and empty text there is nothing to remove, so returning here avoids storing
        // a new, empty map.
        if (map == null) {
            if (isEmpty) {
                return;
            }
            map = new HashMap<>();
        }

        // Empty text removes the row's key instead of storing "". For example, typing "red" in row
        // 2 gives {2:"red"}, and clearing it gives {}.
        if (isEmpty) {
            map.remove(mIndex);
        } else {
            map.put(mIndex, text);
        }

        // The map is written back every time, so a newly created map is attached to the input.
        mOtherChoiceRowInput.setRowOtherInput(map);
    }
}
