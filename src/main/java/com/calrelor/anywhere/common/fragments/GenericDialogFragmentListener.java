package com.calrelor.anywhere.common.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * Abstract with no-op defaults so callers override only the callbacks they need.
 */
public abstract class GenericDialogFragmentListener {
    public enum TextLine{
        Header,
        FirstLine,
        SecondLine
    }

    /**
     *
     * @param activity activity where the dialog was shown
     * @param textLine the line that needs to be set
     * @param textView this textView contains the info to customize
     * @return return true if the textView was modified. see GenericDialogFragment.setTextFromArgumentsOrHide
     */
    public boolean setText(FragmentActivity activity, TextLine textLine, TextView textView) {
        // The default false leaves the line to the dialog's arguments, including hiding it when
        // the argument is null.
        return false;
    }

    public void onPositiveButtonClicked(FragmentActivity activity){ }

    public void onNegativeButtonClicked(FragmentActivity activity){ }
}
