/*
 * Shows collectors by name as a single-choice list. Tapping a row stores its position as the
 * selection, redraws every row so only that one has the brand green background with white text,
 * then passes the matching collector to Listener. The three colors are resolved once from the
 * Context given to the constructor.
 */
package com.calrelor.anywhere.home.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelor.anywhere.R;
import com.calrelor.coreext.data.model.SmCollector;

import java.util.List;

public class KioskCollectorsAdapter extends RecyclerView.Adapter<KioskCollectorsAdapter.ViewHolder> {

    private List<SmCollector> mCollectors;
    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int mSelectedIndex = -1;
    private Listener mListener;

    /**
     * Color ints resolved once in the constructor, so later theme or resource changes do not reach
     * them.
     */
    private final int BRAND_GREEN;
    private final int PRIMARY_TEXT_COLOR;
    private final int ICON_FONT_COLOR;

    public interface Listener {
        void onCollectorSelected(SmCollector collector);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mCategoryIcon;
        TextView mCategoryName;
        View mItemContainerView;

        ViewHolder(View view) {
            super(view);
            mCategoryIcon = view.findViewById(R.id.category_icon);
            mCategoryName = view.findViewById(R.id.category_name);
            mItemContainerView = view.findViewById(R.id.item_container);
        }
    }

    /**
     * Keeps the given list reference, which getItemCount and binding read directly, and a listener
     * that is called on every tap.
     */
    public KioskCollectorsAdapter(Context context, List<SmCollector> collectors, Listener listener) {
        mCollectors = collectors;
        mListener = listener;
        BRAND_GREEN = ContextCompat.getColor(context, R.color.brand_green);
        PRIMARY_TEXT_COLOR = ContextCompat.getColor(context, R.color.charcoal);
        ICON_FONT_COLOR = ContextCompat.getColor(context, R.color.slate);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_dialog_icon_text, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The handler keeps the position it was bound with.
        viewHolder.itemView.setOnClickListener(view -> setSelectedItemIndex(position));
        // Both branches set all three colors, because a recycled holder would otherwise keep the
        // highlight of the row it showed before.
        if (position == mSelectedIndex) {
            viewHolder.mItemContainerView.setBackgroundColor(BRAND_GREEN);
            viewHolder.mCategoryName.setTextColor(Color.WHITE);
            viewHolder.mCategoryIcon.setTextColor(Color.WHITE);
        } else {
            viewHolder.mItemContainerView.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.mCategoryName.setTextColor(PRIMARY_TEXT_COLOR);
            viewHolder.mCategoryIcon.setTextColor(ICON_FONT_COLOR);
        }

        SmCollector collector = mCollectors.get(position);
        viewHolder.mCategoryName.setText(collector.name);
    }

    @Override
    public int getItemCount() {
        return mCollectors.size();
    }

    /**
     * The full refresh redraws both the old and the new selection before the listener is told.
     * Tapping the already selected row keeps it selected and calls the listener again.
     */
    private void setSelectedItemIndex(int index) {
        mSelectedIndex = index;
        notifyDataSetChanged();
        mListener.onCollectorSelected(mCollectors.get(index));
    }
}
