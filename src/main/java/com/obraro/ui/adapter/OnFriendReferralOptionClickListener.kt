/*
 * Callback for a tap on a friend referral option.
 */
package com.obraro.ui.adapter

import com.obraro.`object`.FriendReferralOption

interface OnFriendReferralOptionClickListener {
    fun onItemClick(item: FriendReferralOption)
}
