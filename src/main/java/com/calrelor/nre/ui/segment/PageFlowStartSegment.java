/*
 * Opening page of a page flow: uses the start layout and, after the parent's view setup, shows the
 * document's welcome message, rendered from HTML, in the start text view.
 */
package com.calrelor.nre.ui.segment;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelor.nre.R;

public class PageFlowStartSegment extends PageFlowSegment
{
    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    @Override
    public int getFlowLayoutId()
    {
        return R.layout.nre_segment_page_flow_start;
    }

    @Override
    public void onCreateView(final ViewGroup container, final LayoutInflater inflater)
    {
        super.onCreateView(container, inflater);

        // Expects textView_start in the start layout; if it is absent, findViewById yields null
        // and setText throws.
        final TextView textView = container.findViewById(R.id.textView_start);
        textView.setText(Html.fromHtml(getContainer().getDocument().getWelcomeMessage()));
    }
}
