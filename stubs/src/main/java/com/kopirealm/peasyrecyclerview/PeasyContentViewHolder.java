// Stand-in for PeasyRecyclerView's content view holder (library not served).
package com.kopirealm.peasyrecyclerview;

import android.view.View;

public abstract class PeasyContentViewHolder extends PeasyViewHolder {
    public static final int VIEWTYPE_CONTENT = -1002;

    public PeasyContentViewHolder(View itemView) {
        super(itemView);
    }
}
