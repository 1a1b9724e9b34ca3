/*
 * Lets ranking rows be reordered by dragging up or down, with swipe doing nothing. It allows
 * dragging only for rows whose holder does not have N/A selected. Each move between positions, the
 * start of a drag and the end of a drag are passed to the ActionCompleteListener, which does the
 * actual reordering.
 */
package com.calrelor.nre.ui.widget;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RankingDragHelper extends ItemTouchHelper.Callback {

    ActionCompleteListener listener;

    public RankingDragHelper(ActionCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Swipe flags are never set in getMovementFlags, so nothing here reacts to a swipe.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Every holder is assumed to be a RankingHolder; any other holder type would throw
        // ClassCastException.
        RankingListAdapter.RankingHolder rankingHolder = (RankingListAdapter.RankingHolder) viewHolder;
        // A row with N/A selected gets drag flags of 0, so it cannot be picked up or moved.
        int dragFlags = rankingHolder.isNaSelected ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted; the listener is what changes
        // the order.
        listener.onViewMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the touch state returns to idle, so only a real drag start is
        // reported.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            listener.onStartDrag(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Super runs first so the view's drag appearance is reset before the listener sees the
        // finished drag.
        super.clearView(recyclerView, viewHolder);
        listener.onFinishDrag(viewHolder);
    }

    /**
     * The callbacks come in this order: onStartDrag once, then onViewMoved for each step, then
     * onFinishDrag when the view is released.
     */
    interface ActionCompleteListener {
        void onViewMoved(int oldPosition, int newPosition);
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
        void onFinishDrag(RecyclerView.ViewHolder viewHolder);
    }
}
