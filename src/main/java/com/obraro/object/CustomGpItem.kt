/*
 * Lists custom game-platform entries per flavor, each with a display order, two theme attributes,
 * a title string and its own redirect target. Lookups go by the constant name. Anything unmatched
 * resolves to UNKNOWN, whose flavor is empty and whose numeric fields are all -1.
 */
package com.obraro.`object`

import com.obraro.obraro.R

enum class CustomGpItem(
    val flavor: String = "",
    val displayOrder: Int = -1,
    val attrResId: Int = -1,
    val attrResIdV2: Int = -1,
    val titleStringResId: Int = -1
) {
    A55_GP_RTP_SLOT(
        "a55",
        0,
        R.attr.homepage_game_platform_banner_1,
        R.attr.homepage_game_platform_banner_1_v2,
        R.string.custom_gp_title_1
    ) {
        // Yields an empty string when the configured value is null, so callers always get a
        // non-null target, as with the other entries.
        override fun getRedirectUrl() = WebsiteConfig.wc301 ?: ""
    },
    G69_GP_HOT_001(
        "g69",
        9996,
        R.attr.homepage_game_platform_banner_1,
        R.attr.homepage_game_platform_banner_1,
        R.string.custom_gp_title_1
    ) {
        override fun getRedirectUrl() = "https://www.xvideos.com/"
    },
    G69_GP_HOT_003(
        "g69",9998,
        R.attr.homepage_game_platform_banner_2,
        R.attr.homepage_game_platform_banner_2,
        R.string.custom_gp_title_3
    ) {
        override fun getRedirectUrl() = "https://missav123.com/"
    },
    G69_GP_HOT_004(
        "g69",
        9999,
        R.attr.homepage_game_platform_banner_3,
        R.attr.homepage_game_platform_banner_3,
        R.string.custom_gp_title_4
    ) {
        override fun getRedirectUrl() = "https://www.replay66.com/Aspx/AboutSponsor.aspx"
    },
    UNKNOWN() {
        override fun getRedirectUrl() = ""
    };

    abstract fun getRedirectUrl(): String

    companion object {
        fun valueOfId(gpId: String): CustomGpItem {
            // Matches the exact, case-sensitive constant name, so "a55_gp_rtp_slot" falls back to
            // UNKNOWN.
            var customGpItem = values().find { gpId == it.name }
            if (customGpItem == null) {
                customGpItem = UNKNOWN
            }
            return customGpItem
        }

        fun getCustomGpItemsFrom(currentFlavor: String): MutableList<CustomGpItem> {
            val items = mutableListOf<CustomGpItem>()
            // Keeps declaration order, not displayOrder. An empty flavor argument would also pick
            // up UNKNOWN.
            values().forEach {
                if (currentFlavor == it.flavor) {
                    items.add(it)
                }
            }
            return items
        }
    }
}
