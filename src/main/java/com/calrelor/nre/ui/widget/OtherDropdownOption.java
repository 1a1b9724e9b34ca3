/*
 * A variant of the "other" text box for a dropdown. When the "other" entry is shown as a choice,
 * both the label and the text box start hidden. The text box appears only after
 * onOtherDropdownChoiceSelected(true), and it is hidden again when that choice is deselected.
 */
package com.calrelor.nre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class OtherDropdownOption extends OtherOption {

    public OtherDropdownOption(final Context context) {
        super(context);
    }

    public OtherDropdownOption(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherDropdownOption(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Input input) {
        super.init(input);
        if (mAsChoice) {
            mOtherLabel.setVisibility(GONE);
            mOtherText.setVisibility(GONE);
        }
    }

    public void onOtherDropdownChoiceSelected(boolean selected) {
        // Unless the entry is shown as a choice there is no selection state, and the text box
        // stays as init left it.
        if (!mAsChoice) {
            return;
        }
        mOtherChoiceInput.setOtherSelected(selected);
        if (selected) {
            mOtherText.setVisibility(VISIBLE);
        } else {
            // Focus is dropped before hiding, so the hidden box no longer keeps keyboard focus.
            clearOtherFocus();
            mOtherText.setVisibility(GONE);
        }
    }
}
