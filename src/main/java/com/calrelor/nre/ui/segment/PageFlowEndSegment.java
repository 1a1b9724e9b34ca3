/*
 * Closing page of a page flow: supplies the end-page layout resource and leaves view setup, shield
 * hiding and keyboard dismissal to PageFlowSegment.
 */
package com.calrelor.nre.ui.segment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrelor.nre.R;

public class PageFlowEndSegment extends PageFlowSegment
{
    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    @Override
    public int getFlowLayoutId()
    {
        return R.layout.nre_segment_page_flow_end;
    }

    @Override
    public void onCreateView(final ViewGroup container, final LayoutInflater inflater)
    {
        // Adds nothing beyond the parent's setup, which caches the shield view.
        super.onCreateView(container, inflater);
    }
}
