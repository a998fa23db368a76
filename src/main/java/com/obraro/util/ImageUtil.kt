/*
 * Builds remote image URLs from KZApplication.clientInstantInfo's resourceDomain and siteId, and
 * looks up local drawable IDs for VIP badges and backgrounds. Logo file names join siteId, a
 * variant such as login, dark or simple, and for some logos a theme suffix from
 * getLogoThemeSuffix. Drawable lookups go by name through Resources.getIdentifier. When no
 * drawable matches, it returns 0 instead of throwing, so callers must treat 0 as "no image".
 */
package com.obraro.util

import android.content.Context
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.ThemeList
import com.obraro.util.extension.defaultEmpty
import java.util.Locale
import timber.log.Timber

object ImageUtil {

    @JvmStatic
    fun getSiteLogoBig(theme: String?): String {
        val siteId = KZApplication.clientInstantInfo.siteId
        // Only siteId "kz" gets a theme suffix; for example, a purple theme gives
        // "kz_login_logo_purpleTheme.png". Any other site gets "<siteId>_login_logo.png".
        val imageName: String = siteId + "_login_logo" +
                (if (siteId == "kz") getLogoThemeSuffix(theme) else "") + ".png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/login/$imageName"
    }

    @JvmStatic
    fun getSiteLogoSmall(): String {
        val imageName = KZApplication.clientInstantInfo.siteId + "_logo.png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/$imageName"
    }

    private fun getLogoThemeSuffix(theme: String?): String{
        // A null theme is passed through defaultEmpty before the lookup. Any ThemeList value not
        // listed, WHITE included, gets no suffix.
        return when (ThemeList.valueOfThemeColor(defaultEmpty(theme))) {
            ThemeList.BLUE -> "_kzBlueTheme"
            ThemeList.PURPLE -> "_purpleTheme"
            ThemeList.GREEN -> "_greenTheme"
            ThemeList.DARK -> "_darkGoldTheme"
            ThemeList.DARK_GREEN -> "_green365Theme"
            else -> ""
        }
    }

    @JvmStatic
    fun getSiteLogo(isUseDarkLogo: Boolean = false): String {
        return if (isUseDarkLogo) {
            getSiteLogoDark()
        } else {
            getSiteLogoSimple()
        }
    }

    @JvmStatic
    fun getSiteLogoDark(): String {
        val imageName = KZApplication.clientInstantInfo.siteId + "_logo_dark.png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/$imageName"
    }

    @JvmStatic
    fun getSiteLogoSimple(): String {
        val imageName = KZApplication.clientInstantInfo.siteId + "_logo_simple.png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/$imageName"
    }

    fun getSiteLogoV2(appTemplate: AppTemplate, theme: String?, isHomeToolbar: Boolean = false): String {
        // The dark logo is chosen only when the toolbar is the home toolbar and the template is
        // V2. Every other case, such as a V2 template outside the home toolbar, gets the light
        // logo.
        return if (isHomeToolbar && appTemplate.isV2()) {
            getSiteLogoDarkV2(theme)
        } else {
            getSiteLogoLightV2(theme)
        }
    }

    @JvmStatic
    private fun getSiteLogoLightV2(theme: String?): String {
        val imageName = "${KZApplication.clientInstantInfo.siteId}_logo${getLogoThemeSuffix(theme)}.png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/$imageName"
    }

    @JvmStatic
    private fun getSiteLogoDarkV2(theme: String?): String {
        val imageName = "${KZApplication.clientInstantInfo.siteId}_logo_dark${getLogoThemeSuffix(theme)}.png"
        return "${KZApplication.clientInstantInfo.resourceDomain}/images/mobile/$imageName"
    }

    @JvmStatic
    fun specialImageLink(theme: String?): String {
        // Only the WHITE theme gets the light variant; every other theme, or an unmatched one,
        // gets the dark file.
        return if (ThemeList.valueOfThemeColor(defaultEmpty(theme)) == ThemeList.WHITE) {
            KZApplication.clientInstantInfo.resourceDomain + "/images/mobile/d60_logo.png"
        } else {
            KZApplication.clientInstantInfo.resourceDomain + "/images/mobile/d60_logo_dark.png"
        }
    }

    @JvmStatic
    fun getVipDrawable(context: Context?): Int {
        // Guests get 0, the same value as "no badge found".
        if (KZApplication.inGuestMode()) {
            return 0
        }

        // Locale.ROOT keeps the lowercasing the same on every device locale; for example, Turkish
        // rules would change how "I" becomes lowercase.
        val vipGroupName = KZApplication.mainPageInfo.displayGroupName.lowercase(Locale.ROOT)
        Timber.d("Level >>> %s", vipGroupName)
        val vipGroupImageAttr: Int = Util.getAttrResId(context, vipGroupName)

        // An attribute ID of 0 skips the theme lookup and returns 0 directly.
        return if (vipGroupImageAttr != 0) Util.getResIdFromAttributesV2(context, vipGroupImageAttr) else 0
    }

    @JvmStatic
    fun getVipUnlockBadgeDrawable(vipRank: Int, context: Context): Int {
        // For example, vipRank 3 looks up the drawable named "vip3_unlock_badge_icon".
        val vipRankUnlockBadgeDrawableName = "vip${vipRank}_unlock_badge_icon"
        return context.resources.getIdentifier(
            vipRankUnlockBadgeDrawableName,
            "drawable",
            context.packageName
        )
    }

    @JvmStatic
    fun getVipBadgeDrawable(vipRank: Int, context: Context): Int {
        // The dark-orange check comes first, so it wins if a theme would match both checks. Rank 2
        // on a purple theme gives "vip2_badge_icon_purple".
        val vipRankImageName = if (ThemeUtil.isDarkOrangeTheme(context)) {
            "vip${vipRank}_badge_icon_unlocked"
        } else if (ThemeUtil.isPurpleTheme(context)) {
            "vip${vipRank}_badge_icon_purple"
        } else {
            "vip${vipRank}_badge_icon"
        }
        return context.resources.getIdentifier(vipRankImageName, "drawable", context.packageName)
    }

    @JvmStatic
    fun getVipBadgeDrawableForB54(vipRank: Int, context: Context): Int {
        val vipRankImageName = "img_b54_vip${vipRank}_badge_icon"
        return context.resources.getIdentifier(vipRankImageName, "drawable", context.packageName)
    }

    @JvmStatic
    fun getCurrencyIcon(context: Context?, currency: String, isActionBar: Boolean): String {
        val theme = ThemeUtil.getCurrencyIconTheme(context, isActionBar)
        // For example, currency "USD" gives
        // "<resourceDomain>/images/mobile/currency/selection/<theme>/usd.png".
        return KZApplication.clientInstantInfo.resourceDomain +
                "/images/mobile/currency/selection/" +
                theme + "/" +
                currency.lowercase(Locale.ROOT) + ".png"
    }

    @JvmStatic
    fun getVipViewHolderBackground(vipLevel: Int): Int {
        // Levels at or below 5, including 0 and negatives, use the first background. A level of 12
        // falls in the 11–15 band. Every level above 15, even above 20, uses the last one.
        return when {
            vipLevel <= 5 -> R.drawable.vip_viewholder_bg_0_5
            vipLevel <= 10 -> R.drawable.vip_viewholder_bg_6_10
            vipLevel <= 15 -> R.drawable.vip_viewholder_bg_11_15
            else -> R.drawable.vip_viewholder_bg_16_20
        }
    }
}
