// Stand-in for PeasyRecyclerView's header view holder (library not served).
package com.kopirealm.peasyrecyclerview;

import android.view.View;

public abstract class PeasyHeaderViewHolder extends PeasyViewHolder {
    public static final int VIEWTYPE_HEADER = -1001;

    public PeasyHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
