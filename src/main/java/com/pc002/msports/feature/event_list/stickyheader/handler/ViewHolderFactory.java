/*
 * Keeps one ViewHolder and reuses it while each requested position has the same view type as the
 * last one. It creates a new holder through the adapter only when that type changes, and it never
 * binds data to the holder. A non-null adapter must already be set.
 */
package com.pc002.msports.feature.event_list.stickyheader.handler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderFactory {
    private final RecyclerView recyclerView;
    private RecyclerView.ViewHolder currentViewHolder;
    private int currentViewType;

    public ViewHolderFactory(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Starting at -1 forces a holder to be created on the first call, unless the adapter
        // returns -1 as a view type.
        this.currentViewType = -1;
    }

    public RecyclerView.ViewHolder getViewHolderForPosition(int position) {
        if (this.currentViewType != this.recyclerView.getAdapter().getItemViewType(position)) {
            this.currentViewType = this.recyclerView.getAdapter().getItemViewType(position);
            this.currentViewHolder = this.recyclerView.getAdapter().createViewHolder((ViewGroup) this.recyclerView.getParent(), this.currentViewType);
        }
        return this.currentViewHolder;
    }
}
