package com.pc002.msports.view.snap

/**
 * Called only when the snap position differs from the last reported one.
 */
public interface OnSnapPositionChangeListener {
    /**
     * Snap position has changed to a new `position`.
     * @param position new snap position
     */
    public fun onSnapPositionChange(position: Int)
}
