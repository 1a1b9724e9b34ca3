package com.calrelor.anywhere.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onScrolledToBottom whenever a scroll leaves the list unable to scroll further down, that
 * is, at its end.
 */
public abstract class OnVerticalScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottom();
        }
    }

    public abstract void onScrolledToBottom();
}
