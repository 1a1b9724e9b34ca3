/*
 * Dialog that shows a header, a first line and a second line containing a tappable link, plus the
 * buttons handled by the parent GenericDialogFragment. All of its text comes from arguments set in
 * newInstance. The link callback cannot go into a Bundle, so it is kept in the StateStore as a
 * HelpDialogState. saveState stores it and onCreateDialog reads it back after the fragment is
 * recreated. The link is tinted by network availability when the text is set up.
 */
package com.calrelor.anywhere.home.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.common.fragments.GenericDialogFragment;
import com.calrelor.anywhere.di.components.AnywhereActivityComponent;
import com.calrelor.anywhere.utils.LinkUtils;
import com.calrelor.baselib.utils.Network;
import com.calrelor.nre.util.StateStore;

import java.util.List;

import javax.inject.Inject;

public class HelpDialogFragment extends GenericDialogFragment {

    @Inject
    LinkUtils mLinkUtils;

    @Inject
    Network mNetwork;

    /**
     * Argument key for the substring of the second line that linkifyText turns into a link.
     */
    private static String LINK_STRING = "LINK_STRING";

    public interface Listener {
        void onLinkClicked(FragmentActivity fragmentActivity);
    }

    @Override
    protected void onInject(AnywhereActivityComponent component) {
        component.inject(this);
    }

    private Listener mLinkListener;

    /**
     * The value -1 means the header keeps its layout color. Any other value is applied in
     * setupText.
     */
    private int mHeaderTextColor = -1;

    /**
     * Every value except the listener goes into the arguments Bundle. Callers attach the listener
     * separately through setLinkClickedListener. The dialog is made non-cancelable, so only its
     * own buttons close it.
     */
    public static HelpDialogFragment newInstance(final String headerText,
                                           final String firstLineText,
                                           final String secondLineText,
                                           final String positiveActionString,
                                           final boolean hasNegativeCancelButton,
                                           final String negativeActionString,
                                           final String linkString) {

        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle args = new Bundle();
        args.putString(HEADER_KEY, headerText);
        args.putString(FIRST_LINE_KEY, firstLineText);
        args.putString(SECOND_LINE_KEY, secondLineText);
        args.putString(POSITIVE_ACTION_STRING, positiveActionString);
        args.putString(NEGATIVE_ACTION_STRING, negativeActionString);
        args.putString(LINK_STRING, linkString);
        args.putBoolean(HAS_NEGATIVE_BUTTON, hasNegativeCancelButton);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A state exists only if saveState ran for an earlier instance. If none exists, any
        // listener already set on this instance is kept.
        final HelpDialogState state = retrieveState(HelpDialogState.class);
        if (state != null) {
            mLinkListener = state.linkListener;
        }

        // The listener is restored before the parent builds the dialog, which is presumably when
        // setupText runs and captures mLinkListener in the link callback.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void saveState(final List<StateStore.State> currentState) {
        super.saveState(currentState);
        // The parent's state entries are added first and this fragment's link listener is appended
        // after them.
        currentState.add(new HelpDialogState(mLinkListener));
    }

    @Override
    public void setupText(View dialogView) {
        TextView headerText = dialogView.findViewById(R.id.dialog_header_text_line);
        TextView firstLineText = dialogView.findViewById(R.id.dialog_first_text_line);
        TextView secondLineText = dialogView.findViewById(R.id.dialog_second_text_line);

        // The header and first line are hidden when their argument is null. The second line is
        // always shown because it carries the link.
        setTextFromArgumentsOrHide(HEADER_KEY, headerText);
        setTextFromArgumentsOrHide(FIRST_LINE_KEY, firstLineText);

        mLinkUtils.linkifyText(
                secondLineText,
                getArguments().getString(SECOND_LINE_KEY),
                getArguments().getString(LINK_STRING),
                mNetwork.isAvailable() ? R.color.brand_blue : R.color.charcoal,
                text -> {
                    // Taps before any listener is set do nothing instead of throwing.
                    if (mLinkListener != null) {
                        mLinkListener.onLinkClicked(getActivity());
                    }
                });

        if (mHeaderTextColor != -1) {
            headerText.setTextColor(mHeaderTextColor);
        }
    }

    /**
     * Null means the caller did not supply that line, so the view is removed from the layout
     * (GONE) rather than left blank.
     */
    private void setTextFromArgumentsOrHide(String key, TextView textView) {
        String argumentText = getArguments().getString(key);
        if (argumentText == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(argumentText);
        }
    }

    /**
     * The listener survives recreation only because saveState puts it into the StateStore.
     */
    public void setLinkClickedListener(Listener listener) {
        mLinkListener = listener;
    }
}
