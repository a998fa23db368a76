package com.pc002.msports.view.snap

/**
 * Supported listening behaviors.
 */
public enum class Behavior {
    /**
     * Selects when SnapOnScrollListener checks for a new snap position.
     */
    NOTIFY_ON_SCROLL,

    NOTIFY_ON_SCROLL_STATE_IDLE
}
