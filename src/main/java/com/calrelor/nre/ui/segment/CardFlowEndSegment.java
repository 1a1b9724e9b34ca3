/*
 * Final card of a card flow: it inflates the end layout, shows the document's thank-you message
 * rendered from HTML, and hides the soft keyboard whenever the card is selected.
 */
package com.calrelor.nre.ui.segment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelor.nre.R;
import com.calrelor.nre.ui.view.Views;

public class CardFlowEndSegment extends CardFlowSegment {
    @Override
    public int getFlowLayoutId() {
        return R.layout.nre_segment_card_flow_end;
    }

    @Override
    public void onCreateView(ViewGroup parentView, LayoutInflater inflater) {
        super.onCreateView(parentView, inflater);
        TextView endMessage = (TextView) parentView.findViewById(R.id.end_message);
        String thankMessage = getContainer().getDocument().getThankMessage();
        // Html.fromHtml turns the message's HTML tags into styled text, so markup shows formatted
        // rather than literally.
        endMessage.setText(Html.fromHtml(thankMessage));
    }

    @Override
    public void onSelected(int selfIndex, int pageCount) {
        // The call to super hides the shield covering this card; the keyboard is dismissed because
        // this card takes no input.
        super.onSelected(selfIndex, pageCount);
        Views.hideKeyboard(getActivity());
    }
}
