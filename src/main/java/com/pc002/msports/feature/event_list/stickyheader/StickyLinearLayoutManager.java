/*
 * Keeps a copy of the current section's header row pinned over the top of a vertical list. After
 * each real layout pass, and after each scroll that moves, updateHeader finds the last header at
 * or above the first visible row and the next header below it. It then binds the pinned copy
 * through the adapter and slides it up as the next header arrives. The pinned view, its position
 * and the listener calls are shared state that detachHeader resets. recyclerView is only set
 * between the attach and detach callbacks, and updates do nothing outside that window.
 */
package com.pc002.msports.feature.event_list.stickyheader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pc002.msports.feature.event_list.stickyheader.handler.ViewHolderFactory;
import com.pc002.msports.feature.event_list.ui_model.IEventNormalItem;

import java.util.List;

/**
 * Vertical LinearLayoutManager that pins the header (an item that is a StickyHeaderModel) of the
 * section at the top of the list. The pinned copy is added to the RecyclerView's parent and is
 * pushed up by the next header.
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {

    /**
     * headerAttached receives a null view when the list's parent cannot host the copy.
     * headerDetached receives the previous view, which is null if nothing was pinned, and its
     * position.
     */
    public interface StickyHeaderListener {
        void headerAttached(View headerView, int adapterPosition);

        void headerDetached(View headerView, int adapterPosition);
    }

    /**
     * When null, updateHeader returns at once and no header is ever pinned.
     */
    @Nullable
    private final AdapterDataProvider headerProvider;
    private RecyclerView recyclerView;
    private ViewHolderFactory viewHolderFactory;
    private StickyHeaderListener listener;
    private boolean elevateHeaders;
    private View currentHeader;
    private int currentHeaderPosition = RecyclerView.NO_POSITION;

    public StickyLinearLayoutManager(Context context, @Nullable AdapterDataProvider headerProvider) {
        super(context, VERTICAL, false);
        this.headerProvider = headerProvider;
    }

    public void elevateHeaders(boolean elevate) {
        elevateHeaders = elevate;
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        viewHolderFactory = new ViewHolderFactory(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removes the pinned copy from the parent before the reference is dropped; clearing
        // recyclerView then makes updateHeader a no-op.
        detachHeader();
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout positions belong to the animation's old state, so they are skipped. rebind is
        // true so that changed data reaches the copy even when the section stays the same.
        if (!state.isPreLayout()) updateHeader(true);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // A scroll that moves nothing leaves the header alone; scrolls only reposition the copy
        // and do not rebind it.
        if (scrolled != 0) updateHeader(false);
        return scrolled;
    }

    private void updateHeader(boolean rebind) {
        if (recyclerView == null || headerProvider == null || recyclerView.getAdapter() == null) return;
        // A refresh layout takes only its own children, so there the header is reported but not pinned.
        boolean canPin = recyclerView.getParent() instanceof ViewGroup
                && !(recyclerView.getParent() instanceof com.scwang.smart.refresh.layout.api.RefreshLayout);
        List<IEventNormalItem> data = headerProvider.getAdapterData();
        int first = findFirstVisibleItemPosition();
        int headerPosition = RecyclerView.NO_POSITION;
        int nextHeaderPosition = RecyclerView.NO_POSITION;
        if (data != null && first != RecyclerView.NO_POSITION) {
            // Example: with headers at 0, 5 and 12 and row 7 first visible, headerPosition becomes
            // 5 and nextHeaderPosition 12. The loop stops at the first header past the visible
            // row.
            for (int i = 0; i < data.size(); i++) {
                if (!(data.get(i) instanceof StickyHeaderModel)) continue;
                if (i <= first) {
                    headerPosition = i;
                } else {
                    nextHeaderPosition = i;
                    break;
                }
            }
        }
        // Also unpins when the data holds more rows than the adapter reports, so a position the
        // adapter lacks is never bound.
        if (headerPosition == RecyclerView.NO_POSITION || headerPosition >= recyclerView.getAdapter().getItemCount()) {
            detachHeader();
            return;
        }
        if (!canPin) {
            // Without a host, only a change of section is reported, with a null view; detachHeader
            // first reports the old position if one was set.
            if (headerPosition != currentHeaderPosition) {
                detachHeader();
                currentHeaderPosition = headerPosition;
                if (listener != null) listener.headerAttached(null, headerPosition);
            }
            return;
        }
        if (headerPosition != currentHeaderPosition || rebind) {
            boolean changed = headerPosition != currentHeaderPosition;
            if (changed) detachHeader();
            RecyclerView.ViewHolder holder = viewHolderFactory.getViewHolderForPosition(headerPosition);
            //noinspection unchecked
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) recyclerView.getAdapter()).onBindViewHolder(holder, headerPosition);
            if (currentHeader != holder.itemView) {
                detachHeader();
                currentHeader = holder.itemView;
                // The view must lose any earlier parent first, because addView throws for a view
                // that already has one.
                if (currentHeader.getParent() instanceof ViewGroup) {
                    ((ViewGroup) currentHeader.getParent()).removeView(currentHeader);
                }
                if (elevateHeaders) {
                    // 4 dp in pixels, for example 11 px at density 2.75.
                    ViewCompat.setElevation(currentHeader, 4 * recyclerView.getResources().getDisplayMetrics().density);
                }
                ((ViewGroup) recyclerView.getParent()).addView(currentHeader,
                        new ViewGroup.LayoutParams(recyclerView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                changed = true;
            }
            currentHeaderPosition = headerPosition;
            if (changed && listener != null) listener.headerAttached(currentHeader, headerPosition);
        }
        float offset = 0f;
        View nextHeader = nextHeaderPosition == RecyclerView.NO_POSITION ? null : findViewByPosition(nextHeaderPosition);
        if (nextHeader != null && currentHeader.getHeight() > 0) {
            // Example: with header height 40, padding 0 and the next header's top at 25, the
            // offset is -15 and the copy is pushed up 15 px. At a top of 100 the offset is min(0,
            // 60) = 0. The offset is skipped while the copy's height is still 0 before its first
            // layout.
            offset = Math.min(0f, nextHeader.getTop() - recyclerView.getPaddingTop() - currentHeader.getHeight());
        }
        // Translation, not layout, places the copy. It is moved to the list's own left and top in
        // the parent, plus the list's top padding, and the offset then lifts it.
        currentHeader.setTranslationX(recyclerView.getLeft());
        currentHeader.setTranslationY(recyclerView.getTop() + recyclerView.getPaddingTop() + offset);
    }

    private void detachHeader() {
        // Nothing is tracked, so there is nothing to remove or report.
        if (currentHeaderPosition == RecyclerView.NO_POSITION) return;
        View header = currentHeader;
        int position = currentHeaderPosition;
        if (header != null && header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
        currentHeader = null;
        // State is cleared before the listener runs, so the callback sees no header pinned.
        currentHeaderPosition = RecyclerView.NO_POSITION;
        if (listener != null) listener.headerDetached(header, position);
    }
}
