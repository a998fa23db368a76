// Stand-in for the PeasyRecyclerView library (not served): RecyclerView adapter over a list with list/grid layouts.
package com.kopirealm.peasyrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class PeasyRecyclerView<T> extends RecyclerView.Adapter<PeasyViewHolder> {
    private final Context context;
    private final RecyclerView recyclerView;
    private final int gridColumns;
    private ArrayList<T> contents = new ArrayList<>();

    public PeasyRecyclerView(Context context, RecyclerView recyclerView, ArrayList<T> contents) {
        this(context, recyclerView, contents, 1);
    }

    private PeasyRecyclerView(Context context, RecyclerView recyclerView, ArrayList<T> contents, int columnSize) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.gridColumns = columnSize;
        setContent(contents);
        configureRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                onViewScrolled(rv, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                onViewScrollStateChanged(rv, newState);
            }
        });
        recyclerView.setAdapter(this);
    }

    protected abstract PeasyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(Context context, PeasyViewHolder holder, int position, T item);

    protected abstract int getItemViewType(int position, T item);

    public void onItemClick(View view, int viewType, int position, T item, PeasyViewHolder viewHolder) {
    }

    public void onViewScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onViewScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    protected void configureRecyclerView(RecyclerView recyclerView) {
        asVerticalListView();
    }

    public void setContent(ArrayList<T> contents) {
        this.contents = contents != null ? contents : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<T> getContents() {
        return contents;
    }

    public T getItem(int position) {
        return contents.get(position);
    }

    public boolean isEmpty() {
        return contents.isEmpty();
    }

    public Context getContext() {
        return context;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void asVerticalListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public void asHorizontalListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public LinearLayoutManager getLinearLayoutManager() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm instanceof LinearLayoutManager ? (LinearLayoutManager) lm : null;
    }

    public GridLayoutManager getGridLayoutManager() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm instanceof GridLayoutManager ? (GridLayoutManager) lm : null;
    }

    public int getLastVisibleItemPosition() {
        LinearLayoutManager lm = getLinearLayoutManager();
        return lm != null ? lm.findLastVisibleItemPosition() : RecyclerView.NO_POSITION;
    }

    public void enableNestedScroll(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    public void resetItemDecorations() {
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public int getLastItemIndex() {
        return getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, getItem(position));
    }

    @NonNull
    @Override
    public PeasyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final PeasyViewHolder holder = onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < contents.size()) {
                onItemClick(v, holder.getItemViewType(), position, getItem(position), holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PeasyViewHolder holder, int position) {
        onBindViewHolder(context, holder, position, getItem(position));
    }

    public static abstract class VerticalList<T> extends PeasyRecyclerView<T> {
        public VerticalList(Context context, RecyclerView recyclerView, ArrayList<T> contents) {
            super(context, recyclerView, contents);
        }

        @Override
        protected void configureRecyclerView(RecyclerView recyclerView) {
            asVerticalListView();
        }
    }

    public static abstract class HorizontalList<T> extends PeasyRecyclerView<T> {
        public HorizontalList(Context context, RecyclerView recyclerView, ArrayList<T> contents) {
            super(context, recyclerView, contents);
        }

        @Override
        protected void configureRecyclerView(RecyclerView recyclerView) {
            asHorizontalListView();
        }
    }

    public static abstract class BasicGrid<T> extends PeasyRecyclerView<T> {
        public BasicGrid(Context context, RecyclerView recyclerView, ArrayList<T> contents, int columnSize) {
            super(context, recyclerView, contents, columnSize);
        }

        public int getColumnSize() {
            return ((PeasyRecyclerView<T>) this).gridColumns;
        }

        @Override
        protected void configureRecyclerView(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getColumnSize())));
        }
    }
}
