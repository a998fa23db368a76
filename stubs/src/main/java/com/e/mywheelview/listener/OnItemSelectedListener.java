// Stand-in for the local wheel-view module's selection listener (com.e.mywheelview, not in the sources).
package com.e.mywheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
