/*
 * Holds a mini game's image resource id and its display order.
 */
package com.obraro.`object`

data class MiniGame(val imageResId: Int, val displayOrder: Int)
