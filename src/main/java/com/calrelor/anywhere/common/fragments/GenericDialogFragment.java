/*
 * Shows a non-cancelable alert with a header, two text lines, a positive button and an optional
 * negative button, all described by an arguments bundle that Builder fills and onCreateDialog
 * reads. A GenericDialogFragmentListener can fill any text line itself and receives button clicks.
 * The listener is kept outside the bundle, so saveState stores it in a GenericDialogState and
 * onCreateDialog restores it before the texts are set. A value of -1 in a color argument means no
 * custom color, and the base class colors are used instead.
 */
package com.calrelor.anywhere.common.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.GenericDialogFragmentListener.TextLine;
import com.calrelor.nre.util.StateStore;

import java.util.List;

public class GenericDialogFragment extends BaseDialogFragment {

    protected static final String HEADER_KEY = "HEADER_KEY";
    protected static final String FIRST_LINE_KEY = "FIRST_LINE_KEY";
    protected static final String SECOND_LINE_KEY = "SECOND_LINE_KEY";
    protected static final String POSITIVE_ACTION_STRING = "POSITIVE_ACTION_STRING";
    protected static final String NEGATIVE_ACTION_STRING = "NEGATIVE_ACTION_STRING";
    protected static final String HAS_NEGATIVE_BUTTON = "HAS_NEGATIVE_BUTTON";
    private static final String IS_HTML = "IS_HTML";
    private static final String POSITIVE_BUTTON_COLOR = "POSITIVE_BUTTON_COLOR";
    private static final String NEGATIVE_BUTTON_COLOR = "NEGATIVE_BUTTON_COLOR";
    private static final String HEADER_TEXT_COLOR = "HEADER_TEXT_COLOR";

    GenericDialogFragmentListener mListener;

    /**
     * Routes through Builder, so the color arguments default to -1, HTML is off and no listener is
     * set.
     */
    public static GenericDialogFragment newInstance(
            String headerText,
            String firstLineText,
            String secondLineText,
            String positiveActionString,
            boolean hasNegativeButton,
            String negativeActionString) {
        return new GenericDialogFragment.Builder()
                .headerText(headerText)
                .firstLineText(firstLineText)
                .secondLineText(secondLineText)
                .positiveActionString(positiveActionString)
                .negativeActionString(negativeActionString)
                .hasNegativeButton(hasNegativeButton)
                .build();
    }

    /**
     * Passes hasNegativeButton true with a null label, so the dialog gets a negative button
     * labelled with R.string.title_cancel_button.
     */
    public static GenericDialogFragment newInstance(String headerText, String firstLineText,
                                                    String secondLineText, String positiveActionString) {
        return newInstance(headerText, firstLineText, secondLineText, positiveActionString, true, null);
    }

    public static GenericDialogFragment newInstance(String headerText, String firstLineText,
                                                    String secondLineText, String positiveActionString, String negativeActionString) {
        return newInstance(headerText, firstLineText, secondLineText, positiveActionString, true, negativeActionString);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_generic_dialog, null);

        // The listener must be restored before setupText runs, because setupText asks the listener
        // to fill each line first.
        GenericDialogState state = retrieveState(GenericDialogState.class);
        if (state != null) {
            state.restore(this);
        }
        setupText(view);
        dialogBuilder.setView(view);
        String positiveActionString = getArguments().getString(POSITIVE_ACTION_STRING);
        // A missing positive label falls back to R.string.ok_btn, so the positive button is always
        // added.
        if (positiveActionString == null) {
            positiveActionString = getString(R.string.ok_btn);
        }
        // The click handlers use the activity captured when the dialog was created, and they do
        // nothing when no listener is set.
        dialogBuilder.setPositiveButton(positiveActionString, (dialog, which) -> {
            if (mListener != null) {
                mListener.onPositiveButtonClicked(activity);
            }
        });

        // getBoolean returns false when the key is absent, so a bundle not built by Builder gets
        // no negative button.
        if (getArguments().getBoolean(HAS_NEGATIVE_BUTTON)) {
            String negativeActionString = getArguments().getString(NEGATIVE_ACTION_STRING);
            if (negativeActionString == null) {
                negativeActionString = getString(R.string.title_cancel_button);
            }
            dialogBuilder.setNegativeButton(negativeActionString, (dialog, which) -> {
                if (mListener != null) {
                    mListener.onNegativeButtonClicked(activity);
                }
            });
        }
        return initDialog(dialogBuilder.create());
    }

    @Override
    protected void saveState(List<StateStore.State> stateHolder) {
        super.saveState(stateHolder);
        stateHolder.add(new GenericDialogState(this));
    }

    protected void setupText(View view) {
        setTextFromArgumentsOrHide(view, TextLine.Header);
        setTextFromArgumentsOrHide(view, TextLine.FirstLine);
        setTextFromArgumentsOrHide(view, TextLine.SecondLine);
    }

    /**
     * Picks the view id and argument key for the given line, plus the header color for the header
     * only. Every TextLine value has its own case, so the initial id and key are always replaced,
     * while textColor stays -1 for the first and second lines.
     */
    private void setTextFromArgumentsOrHide(View view, TextLine textLine) {
        int viewId = 0;
        String key = "";
        int textColor = -1;
        switch (textLine) {
            case FirstLine: {
                viewId = R.id.dialog_first_text_line;
                key = FIRST_LINE_KEY;
                break;
            }
            case SecondLine: {
                viewId = R.id.dialog_second_text_line;
                key = SECOND_LINE_KEY;
                break;
            }
            case Header: {
                viewId = R.id.dialog_header_text_line;
                key = HEADER_KEY;
                textColor = getArguments().getInt(HEADER_TEXT_COLOR);
            }
        }

        TextView text = (TextView) view.findViewById(viewId);

        // The first and second lines keep their layout color. The header is recolored only when
        // Builder received a color other than the -1 default.
        if(textColor != -1) {
            text.setTextColor(textColor);
        }

        // The listener may fill the line itself; otherwise the arguments are used
        if (mListener != null && mListener.setText(getActivity(), textLine, text)) {
        } else {
            // Reached when there is no listener or when its setText returned false. When setText
            // returns true, the line is left exactly as the listener made it, including its
            // visibility.
            String argumentText = getArguments().getString(key);

            // A null argument hides the line; for example, a dialog given only a header and a
            // first line sets the second line to GONE.
            if (argumentText == null) {
                text.setVisibility(View.GONE);
            } else if (getArguments().getBoolean(IS_HTML)) {
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setLinksClickable(true);
                text.setText(Html.fromHtml(argumentText));
            } else {
                text.setAutoLinkMask(Linkify.WEB_URLS);
                text.setText(argumentText);
            }
        }
    }

    @Override
    protected int getPositiveButtonColor() {
        // Builder always stores this key, with -1 as the unset value. For example,
        // positiveButtonColor(0xFF00AA00) returns that color, while the default -1 defers to the
        // base class.
        int positiveButtonColor = getArguments().getInt(POSITIVE_BUTTON_COLOR);
        if (positiveButtonColor != -1) {
            return positiveButtonColor;
        }
        return super.getPositiveButtonColor();
    }

    @Override
    protected int getNegativeButtonColor() {
        int negativeButtonColor = getArguments().getInt(NEGATIVE_BUTTON_COLOR);
        if (negativeButtonColor != -1) {
            return negativeButtonColor;
        }
        return super.getNegativeButtonColor();
    }

    /**
     * Returns this so the call can be chained; the listener lives only on this instance and is not
     * stored in the arguments.
     */
    public GenericDialogFragment setListener(GenericDialogFragmentListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Collects options in fields and writes them all into a fresh bundle in build.
     * hasNegativeButton defaults to true and the three colors default to -1, meaning unset.
     */
    public static class Builder {
        String headerText;
        String firstLineText;
        String secondLineText;
        String positiveActionString;
        String negativeActionString;
        boolean hasNegativeButton = true;
        GenericDialogFragmentListener listener;

        boolean isHtml;
        int positiveButtonColor = -1;
        int negativeButtonColor = -1;
        int headerTextColor = -1;

        public Builder headerText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        public Builder firstLineText(String firstLineText) {
            this.firstLineText = firstLineText;
            return this;
        }

        public Builder secondLineText(String secondLineText) {
            this.secondLineText = secondLineText;
            return this;
        }

        public Builder positiveActionString(String positiveActionString) {
            this.positiveActionString = positiveActionString;
            return this;
        }

        public Builder negativeActionString(String negativeActionString) {
            this.negativeActionString = negativeActionString;
            return this;
        }

        public Builder hasNegativeButton(boolean hasNegativeButton) {
            this.hasNegativeButton = hasNegativeButton;
            return this;
        }

        public Builder isHtml(boolean isHtml) {
            this.isHtml = isHtml;
            return this;
        }

        public Builder positiveButtonColor(int positiveButtonColor) {
            this.positiveButtonColor = positiveButtonColor;
            return this;
        }

        public Builder negativeButtonColor(int negativeButtonColor) {
            this.negativeButtonColor = negativeButtonColor;
            return this;
        }

        public Builder headerTextColor(int color) {
            this.headerTextColor = color;
            return this;
        }

        public Builder listener(GenericDialogFragmentListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Every key is written even when its value is null or -1, so onCreateDialog and the color
         * getters always find an entry. setCancelable(false) keeps back presses and outside
         * touches from cancelling the dialog.
         */
        public GenericDialogFragment build() {
            GenericDialogFragment fragment = new GenericDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString(HEADER_KEY, headerText);
            arguments.putString(FIRST_LINE_KEY, firstLineText);
            arguments.putString(SECOND_LINE_KEY, secondLineText);
            arguments.putString(POSITIVE_ACTION_STRING, positiveActionString);
            arguments.putString(NEGATIVE_ACTION_STRING, negativeActionString);
            arguments.putBoolean(HAS_NEGATIVE_BUTTON, hasNegativeButton);
            arguments.putBoolean(IS_HTML, isHtml);
            arguments.putInt(POSITIVE_BUTTON_COLOR, positiveButtonColor);
            arguments.putInt(NEGATIVE_BUTTON_COLOR, negativeButtonColor);
            arguments.putInt(HEADER_TEXT_COLOR, headerTextColor);
            fragment.setArguments(arguments);
            fragment.setCancelable(false);
            return fragment.setListener(listener);
        }
    }
}
