// Stand-in for PeasyRecyclerView's grid spacing decoration (library not served).
package com.kopirealm.peasyrecyclerview.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PeasyGridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int gridSize;

    public PeasyGridDividerItemDecoration(int spacingPx, int gridSize) {
        this.spacing = spacingPx;
        this.gridSize = Math.max(1, gridSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % gridSize;
        outRect.left = column * spacing / gridSize;
        outRect.right = spacing - (column + 1) * spacing / gridSize;
        outRect.top = position >= gridSize ? spacing : 0;
    }
}
