// Stand-in for PeasyRecyclerView's view holder (library not served).
package com.kopirealm.peasyrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PeasyViewHolder extends RecyclerView.ViewHolder {
    public PeasyViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isInstance(Class<?> cls) {
        return cls.isInstance(this);
    }
}
