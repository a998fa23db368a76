/*
 * Maps SDK game platform type ids to app entries that carry icons and a display name. It adds
 * app-only ids 0 to 3 for ALL, HOT, SPONSOR and CUSTOM_1. Only ALL has icons; every other entry
 * carries 0 for both.
 */
package com.obraro.`object`.game

import com.obraro.obraro.R
import com.renvara.entity.gameplatform.GamePlatformType

enum class KZGamePlatformType(
    val id: Int,
    val normalIcon: Int,
    val selectedIcon: Int
) : KZSerializable {
    ALL(0, R.drawable.img_default_platform_icon, R.drawable.img_default_platform_icon),
    LIVE(GamePlatformType.LIVE.id, 0, 0),
    SPORT(GamePlatformType.SPORT.id, 0, 0),
    GAME(GamePlatformType.GAME.id, 0, 0),
    LOTTERY(GamePlatformType.LOTTERY.id, 0, 0),
    CHESS(GamePlatformType.CHESS.id, 0, 0),
    ESPORT(GamePlatformType.ESPORT.id, 0, 0),
    DINGDONG(GamePlatformType.DINGDONG.id, 0, 0),
    POKER(GamePlatformType.POKER.id, 0, 0),
    FISHING(GamePlatformType.FISHING.id, 0, 0),
    ANIMAL(GamePlatformType.ANIMAL.id, 0, 0),
    ARCADE(GamePlatformType.ARCADE.id, 0, 0),
    RUMMY(GamePlatformType.RUMMY.id, 0, 0),
    TVGAME(GamePlatformType.TVGAME.id, 0, 0),
    MARBLE(GamePlatformType.MARBLE.id, 0, 0),
    BINGO(GamePlatformType.BINGO.id, 0, 0),

    HOT(1, 0, 0),
    SPONSOR(2, 0, 0),
    CUSTOM_1(3, 0, 0);

    fun getName(): String {
        if (id == 0) {
            // Returns a fixed literal for the all-platforms entry.
            return "全平台"
        }
        // An entry with no SDK type for its id gets an empty name.
        val type = GamePlatformType.valueOfTypeId(id) ?: return ""
        return type.getName()
    }

    companion object {

        @JvmStatic
        fun valueOfTypeId(typeId: Int): KZGamePlatformType? {
            // Scans in declaration order, so the first entry with a matching id wins; no match
            // returns null.
            for (type in values()) {
                if (type.id == typeId) return type
            }
            return null
        }
    }
}
