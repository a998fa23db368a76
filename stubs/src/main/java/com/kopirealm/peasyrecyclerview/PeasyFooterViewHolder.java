// Stand-in for PeasyRecyclerView's footer view holder (library not served).
package com.kopirealm.peasyrecyclerview;

import android.view.View;

public abstract class PeasyFooterViewHolder extends PeasyViewHolder {
    public static final int VIEWTYPE_FOOTER = -1003;

    public PeasyFooterViewHolder(View itemView) {
        super(itemView);
    }
}
