// Stand-in for the local wheel-view module's adapter type (com.e.mywheelview, not in the sources).
package com.e.mywheelview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
