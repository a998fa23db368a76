/*
 * Gets clicks from GamePlatformTypeAdapter with the possibly null item and its position.
 */
package com.obraro.ui.adapter

import com.obraro.`object`.game.KZGamePlatformType

interface GamePlatformTypeListener {
    fun onGameTypeClicked(gamePlatformType: KZGamePlatformType?, position: Int)
}
