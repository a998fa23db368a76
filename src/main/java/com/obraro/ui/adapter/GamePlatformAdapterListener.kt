/*
 * Receives page-change reports from the outer platform list and clicks on individual playables.
 */
package com.obraro.ui.adapter

import com.obraro.`object`.game.KZGamePlatformType
import com.renvara.entity.gameplatform.Playable

interface GamePlatformAdapterListener {
    fun onGamePlatformPageScrolled(gamePlatformType: KZGamePlatformType?, lastPosition: Int)
    fun onGamePlatformClicked(playable: Playable)
}
