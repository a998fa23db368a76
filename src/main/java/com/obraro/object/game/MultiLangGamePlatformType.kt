/*
 * Holds the fuller platform type table. Each entry carries normal, selected, mini and preferred
 * icons plus a localized name resource. Entries are keyed by SDK type ids or by app-only ids: 0
 * for ALL, 1 to 3 for HOT, SPONSOR and CUSTOM_1, and 123456 for PROMOTION. A value of 0 in an icon
 * field means that slot has no icon. Unlike KZGamePlatformType and M39MultiLangGamePlatformType,
 * valueOfTypeId here never returns null, because unmatched ids fall back to UNKNOWN.
 */
package com.obraro.`object`.game

import com.obraro.obraro.R
import com.renvara.entity.gameplatform.GamePlatformType

enum class MultiLangGamePlatformType(
    val id: Int,
    val normalIcon: Int,
    val selectedIcon: Int,
    val miniIcon: Int,
    val preferredIcon: Int,
    private val nameId: Int
) : KZSerializable {

    /**
     * ALL and DINGDONG use drawable resource ids directly, while most other entries use theme
     * attribute ids. A caller therefore has to tell the two kinds apart before loading an icon.
     */
    ALL(
        0,
        R.drawable.img_default_platform_icon,
        R.drawable.img_default_platform_icon,
        0,
        0,
        R.string.all_game
    ),
    LIVE(
        GamePlatformType.LIVE.id,
        R.attr.drawable_img_gp_type_live,
        R.attr.drawable_img_gp_type_live_selected,
        R.attr.drawable_img_gp_type_live_v2,
        R.attr.drawable_preferred_gp_type_live,
        R.string.live_game
    ),
    SPORT(
        GamePlatformType.SPORT.id,
        R.attr.drawable_img_gp_type_sport,
        R.attr.drawable_img_gp_type_sport_selected,
        R.attr.drawable_img_gp_type_sport_v2,
        R.attr.drawable_preferred_gp_type_sport,
        R.string.sport_game
    ),
    GAME(
        GamePlatformType.GAME.id,
        R.attr.drawable_img_gp_type_slot,
        R.attr.drawable_img_gp_type_slot_selected,
        R.attr.drawable_img_gp_type_slot_v2,
        R.attr.drawable_preferred_gp_type_slot,
        R.string.game_game
    ),
    LOTTERY(
        GamePlatformType.LOTTERY.id,
        R.attr.drawable_img_gp_type_lottery,
        R.attr.drawable_img_gp_type_lottery_selected,
        R.attr.drawable_img_gp_type_lottery_v2,
        R.attr.drawable_preferred_gp_type_lottery,
        R.string.lottery_game
    ),
    CHESS(
        GamePlatformType.CHESS.id,
        R.attr.drawable_img_gp_type_chess,
        R.attr.drawable_img_gp_type_chess_selected,
        R.attr.drawable_img_gp_type_chess_v2,
        R.attr.drawable_preferred_gp_type_chess,
        R.string.chess_game
    ),
    ESPORT(
        GamePlatformType.ESPORT.id,
        R.attr.drawable_img_gp_type_esports,
        R.attr.drawable_img_gp_type_esports_selected,
        R.attr.drawable_img_gp_type_esports_v2,
        R.attr.drawable_preferred_gp_type_esport,
        R.string.esport_game
    ),
    FISHING(
        GamePlatformType.FISHING.id,
        R.attr.drawable_img_gp_type_fishing,
        R.attr.drawable_img_gp_type_fishing_selected,
        R.attr.drawable_img_gp_type_fishing_v2,
        R.attr.drawable_preferred_gp_type_fishing,
        R.string.fish_game
    ),
    DINGDONG(
        GamePlatformType.DINGDONG.id,
        R.drawable.img_default_platform_icon,
        R.drawable.img_default_platform_icon,
        0,
        0,
        R.string.dingdong_game
    ),
    POKER(
        GamePlatformType.POKER.id,
        R.attr.drawable_img_gp_type_poker,
        R.attr.drawable_img_gp_type_poker_selected,
        0,
        0,
        R.string.poker_game
    ),
    /**
     * ANIMAL's preferred icon comes from the attribute named for 3d rather than one named after
     * the type.
     */
    ANIMAL(
        GamePlatformType.ANIMAL.id,
        R.attr.drawable_img_gp_type_animal,
        R.attr.drawable_img_gp_type_animal_selected,
        R.attr.drawable_img_gp_type_animal_v2,
        R.attr.drawable_preferred_gp_type_3d,
        R.string.cock_fighting_game
    ),
    /**
     * ARCADE reuses its selected icon as its mini icon.
     */
    ARCADE(
        GamePlatformType.ARCADE.id,
        R.attr.drawable_img_gp_type_arcade,
        R.attr.drawable_img_gp_type_arcade_selected,
        R.attr.drawable_img_gp_type_arcade_selected,
        R.attr.drawable_preferred_gp_type_arcade,
        R.string.arcade_game
    ),
    /**
     * RUMMY and TVGAME also reuse the selected icon as the mini icon, and neither has a preferred
     * icon.
     */
    RUMMY(
        GamePlatformType.RUMMY.id,
        R.attr.drawable_img_gp_type_rummy,
        R.attr.drawable_img_gp_type_rummy_selected,
        R.attr.drawable_img_gp_type_rummy_selected,
        0,
        R.string.rummy_game
    ),
    TVGAME(
        GamePlatformType.TVGAME.id,
        R.attr.drawable_img_gp_type_tvgame,
        R.attr.drawable_img_gp_type_tvgame_selected,
        R.attr.drawable_img_gp_type_tvgame_selected,
        0,
        R.string.tv_game
    ),
    MARBLE(
        GamePlatformType.MARBLE.id,
        R.attr.drawable_img_gp_type_marble,
        R.attr.drawable_img_gp_type_marble_selected,
        R.attr.drawable_img_gp_type_marble_v2,
        R.attr.drawable_preferred_gp_type_marble,
        R.string.marble_game
    ),
    BINGO(
        GamePlatformType.BINGO.id,
        R.attr.drawable_img_gp_type_bingo,
        R.attr.drawable_img_gp_type_bingo_selected,
        R.attr.drawable_img_gp_type_bingo_v2,
        R.attr.drawable_preferred_gp_type_bingo,
        R.string.bingo_game
    ),
    /**
     * PROMOTION has a name but no icons in any slot.
     */
    PROMOTION(
        123456,
        0,
        0,
        0,
        0,
        R.string.promos_game
    ),
    /**
     * HOT, SPONSOR and CUSTOM_1 use small app-only ids, and none of the three has a preferred
     * icon. SPONSOR also has no mini icon.
     */
    HOT(1, R.attr.drawable_img_gp_type_hot, R.attr.drawable_img_gp_type_hot_selected, R.attr.drawable_img_gp_type_hot_v2, 0, R.string.hot_game),
    SPONSOR(2, R.attr.drawable_img_gp_type_sponsor, R.attr.drawable_img_gp_type_sponsor_selected, 0, 0, R.string.sponsor_game),
    /**
     * CUSTOM_1 takes its icons from the homepage custom-icon attributes and reuses the selected
     * one as its mini icon.
     */
    CUSTOM_1(3, R.attr.homepage_game_platform_category_custom_icon_1, R.attr.homepage_game_platform_category_custom_icon_1_selected, R.attr.homepage_game_platform_category_custom_icon_1_selected, 0, R.string.custom_gp_type_title_1),

    /**
     * Int.MIN_VALUE keeps UNKNOWN apart from real ids, and UNKNOWN is also the fallback that
     * valueOfTypeId returns.
     */
    UNKNOWN(Int.MIN_VALUE, 0, 0, 0, 0, R.string.unknown_game);

    /**
     * Returns a string resource id, not the text itself.
     */
    fun getName(): Int {
        return nameId
    }

    companion object {

        /**
         * Scans entries in declaration order. For example, 123456 returns PROMOTION, while null or
         * an id that no entry has returns UNKNOWN, so callers need no null check.
         */
        fun valueOfTypeId(typeId: Int?): MultiLangGamePlatformType {
            entries.forEach {
                // The null test sits inside the loop, so a null id still walks every entry before
                // falling through to UNKNOWN.
                if (typeId != null && it.id == typeId) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
