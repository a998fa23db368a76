/*
 * Lists the share actions offered in the friend referral sheet, mapping each to a title string, an
 * icon drawable and a numeric social media type code. The companion's list() picks which options
 * appear: all seven when the U50 flavor check passes, otherwise only copy and download.
 */
package com.obraro.`object`

import com.obraro.obraro.R
import com.obraro.util.isU50Flavor

enum class FriendReferralOption{
    COPY,
    DOWNLOAD,
    FACEBOOK,
    LINKEDIN,
    X,
    WECHAT,
    ZALO;


    /**
     * This when has no else branch, so adding a constant breaks compilation until it is mapped
     * here and in getImageResId.
     */
    fun getTitleId(): Int {
        return when(this) {
            COPY -> R.string.friend_referral_sheet_dialog_copy
            DOWNLOAD -> R.string.friend_referral_sheet_dialog_save_image
            FACEBOOK -> R.string.contact_us_facebook
            LINKEDIN -> R.string.contact_us_linkedin
            X -> R.string.contact_us_x
            WECHAT -> R.string.contact_us_wechat
            ZALO -> R.string.contact_us_zalo
        }
    }

    fun getImageResId(): Int {
        return when(this) {
            COPY -> R.drawable.img_friend_referral_icon_copy
            DOWNLOAD -> R.drawable.img_friend_referral_icon_download
            FACEBOOK -> R.drawable.ic_friend_referral_facebook
            LINKEDIN -> R.drawable.ic_friend_referral_linkedin
            X -> R.drawable.ic_friend_referral_x
            WECHAT -> R.drawable.ic_friend_referral_wechat
            ZALO -> R.drawable.ic_friend_referral_zalo
        }
    }

    // Social media type code; -1 for options that are not a social media
    fun getSocialMediaType(): Int {
        return when(this) {
            FACEBOOK -> 1
            LINKEDIN -> 15
            X -> 13
            WECHAT -> 10
            ZALO -> 14
            else -> -1
        }
    }

    companion object {
        fun list(): ArrayList<FriendReferralOption> {
            // Both branches keep declaration order, so COPY and DOWNLOAD always lead the sheet.
            return if(isU50Flavor()) {
                arrayListOf(COPY, DOWNLOAD, FACEBOOK, LINKEDIN, X, WECHAT, ZALO)
            } else {
                arrayListOf(COPY, DOWNLOAD)
            }
        }
    }
}
