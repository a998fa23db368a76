/*
 * Lists a reduced set of game platform types, each with icon references and a localized name
 * resource. Entries are keyed by the SDK type ids plus app-only ids: 0 for ALL and 123456 for
 * PROMOTION. getName returns a string resource id rather than text, so callers must resolve it
 * through Android resources. valueOfTypeId maps an id back to its entry.
 */
package com.obraro.`object`.game

import com.obraro.obraro.R
import com.renvara.entity.gameplatform.GamePlatformType

enum class M39MultiLangGamePlatformType(
    val id: Int,
    val normalIcon: Int,
    val selectedIcon: Int,
    private val nameId: Int
) : KZSerializable {

    /**
     * ALL holds drawable resource ids, while the typed entries hold theme attribute ids that must
     * first be resolved through the current theme.
     */
    ALL(0, R.drawable.img_default_platform_icon, R.drawable.img_default_platform_icon, R.string.all_game),
    LIVE(
        GamePlatformType.LIVE.id,
        R.attr.drawable_img_gp_type_live,
        R.attr.drawable_img_gp_type_live_selected,
        R.string.live_game
    ),
    SPORT(
        GamePlatformType.SPORT.id,
        R.attr.drawable_img_gp_type_sport,
        R.attr.drawable_img_gp_type_sport_selected,
        R.string.sport_game
    ),
    GAME(
        GamePlatformType.GAME.id,
        R.attr.drawable_img_gp_type_slot,
        R.attr.drawable_img_gp_type_slot_selected,
        R.string.game_game
    ),
    LOTTERY(
        GamePlatformType.LOTTERY.id,
        R.attr.drawable_img_gp_type_lottery,
        R.attr.drawable_img_gp_type_lottery_selected,
        R.string.lottery_game
    ),
    CHESS(
        GamePlatformType.CHESS.id,
        R.attr.drawable_img_gp_type_chess,
        R.attr.drawable_img_gp_type_chess_selected,
        R.string.chess_game
    ),
    ESPORT(
        GamePlatformType.ESPORT.id,
        R.attr.drawable_img_gp_type_esports,
        R.attr.drawable_img_gp_type_esports_selected,
        R.string.esport_game
    ),
    FISHING(
        GamePlatformType.FISHING.id,
        R.attr.drawable_img_gp_type_fishing,
        R.attr.drawable_img_gp_type_fishing_selected,
        R.string.fish_game
    ),
    ANIMAL(
        GamePlatformType.ANIMAL.id,
        R.attr.drawable_img_gp_type_animal,
        R.attr.drawable_img_gp_type_animal_selected,
        R.string.cock_fighting_game
    ),
    ARCADE(
        GamePlatformType.ARCADE.id,
        R.attr.drawable_img_gp_type_arcade,
        R.attr.drawable_img_gp_type_arcade_selected,
        R.string.arcade_game
    ),
    MARBLE(
        GamePlatformType.MARBLE.id,
        R.attr.drawable_img_gp_type_marble,
        R.attr.drawable_img_gp_type_marble_selected,
        R.string.marble_game
    ),
    /**
     * Both icons are 0, so PROMOTION has no icon of its own.
     */
    PROMOTION(123456, 0, 0, R.string.promos_game);

    fun getName(): Int {
        return nameId
    }

    companion object {

        /**
         * Not marked JvmStatic, so Java callers reach it through Companion. It returns the first
         * match in declaration order, or null when no entry has the id.
         */
        fun valueOfTypeId(typeId: Int): M39MultiLangGamePlatformType? {
            for (type in values()) {
                if (type.id == typeId) return type
            }
            return null
        }
    }
}
