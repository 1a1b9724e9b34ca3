/*
 * Supplies a ViewPager with FlowSegment pages: each page view is inflated from its segment's
 * layout, tagged with that segment and handed to the segment to build. updateSegments marks the
 * old segments invalid before swapping the list, so getItemPosition returns POSITION_NONE for
 * their views and the pager destroys and re-creates them. The last list entry is the end segment,
 * and a leading PageFlowStartSegment is left out of the block count.
 */
package com.calrelor.nre.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calrelor.nre.ui.segment.FlowSegment;
import com.calrelor.nre.ui.segment.PageFlowStartSegment;

import java.util.List;

public class FlowPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<FlowSegment> mSegments;

    public FlowPagerAdapter(Context context, List<FlowSegment> segments) {
        mContext = context;
        mSegments = segments;
    }

    /**
     * Old segments are invalidated first; notifyDataSetChanged then makes the pager ask
     * getItemPosition about every live view.
     */
    public void updateSegments(List<FlowSegment> segments) {
        // invalidate any pending segment block
        for (FlowSegment segment : mSegments) {
            segment.setValid(false);
        }
        mSegments = segments;
        notifyDataSetChanged();
    }

    public List<FlowSegment> getSegments() {
        return mSegments;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        FlowSegment segment = mSegments.get(position);
        // Inflated with attachToRoot false, so the view is added to the container explicitly next.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(segment.getFlowLayoutId(), collection, false);

        collection.addView(viewGroup);
        // The tag ties the view to its segment for getItemPosition and destroyItem, independent of
        // list positions.
        viewGroup.setTag(segment);

        // Injection comes before onCreateView so the segment has its dependencies while building
        // its view.
        segment.inject(mContext);
        segment.onCreateView(viewGroup, inflater);

        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
        // The segment is read from the view's tag, since updateSegments may have replaced the list.
        Object tag = ((View) view).getTag();
        if (tag instanceof FlowSegment) {
            FlowSegment segment = (FlowSegment) tag;
            segment.onDestroyItem();
        }
    }

    @Override
    public int getCount() {
        return mSegments.size();
    }

    public FlowSegment getSegment(int position) {
        return mSegments.get(position);
    }

    /**
     * With an empty list this returns -1, matching no page.
     */
    public int getEndSegmentPosition() {
        return mSegments.size() - 1;
    }

    public boolean isEndSegmentPosition(int position) {
        return position == getEndSegmentPosition();
    }

    public int getBlockSegmentCount() {
        // Example: start segment, three block segments and an end segment give 5 - 2 = 3; without
        // a start segment, four entries give 4 - 1 = 3. An empty list throws
        // IndexOutOfBoundsException from get(0).
        return mSegments.size() - (mSegments.get(0) instanceof PageFlowStartSegment ? 2 : 1);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof ViewGroup) {
            Object tag = ((ViewGroup) object).getTag();
            if ((tag instanceof FlowSegment) && !((FlowSegment) tag).isValid()) {
                return PagerAdapter.POSITION_NONE;
            }
        }
        // Views of valid segments fall back to the default POSITION_UNCHANGED and keep their
        // pages.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }
}
