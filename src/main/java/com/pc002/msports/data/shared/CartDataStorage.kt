package com.pc002.msports.data.shared

// Shared object to store temporary data
object CartDataStorage {
    /**
     * Process-wide mutable values without synchronization; lost when the process restarts.
     */
    var x: Float = 0f
    var y: Float = 0f
}
