/*
 * First card of a card flow: it inflates the start layout, shows the document's welcome message
 * rendered from HTML, and hides the soft keyboard whenever the card is selected.
 */
package com.calrelor.nre.ui.segment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.view.Views;

public class CardFlowStartSegment extends CardFlowSegment {

    @Override
    public void onCreateView(ViewGroup parentView, LayoutInflater inflater) {
        super.onCreateView(parentView, inflater);
        TextView text = (TextView) parentView.findViewById(R.id.textView_start);
        text.setText(Html.fromHtml(getContainer().getDocument().getWelcomeMessage()));
    }

    @Override
    public int getFlowLayoutId() {
        return R.layout.nre_segment_card_flow_start;
    }

    @Override
    public void onSelected(int selfIndex, int pageCount) {
        // Calling super first hides the shield covering this card; the keyboard is then dismissed
        // because this card takes no input.
        super.onSelected(selfIndex, pageCount);
        Views.hideKeyboard(getActivity());
    }
}
