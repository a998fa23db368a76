/*
 * Mutable drag position and closed flag for one floating window.
 */
package com.obraro.`object`

import android.graphics.PointF

data class FloatingWindowState(
    var position: PointF = PointF(),
    var isClosed: Boolean = false
)
