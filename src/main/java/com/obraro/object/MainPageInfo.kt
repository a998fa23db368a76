package com.obraro.`object`

import android.content.Context
import com.obraro.obraro.R
import com.obraro.`object`.game.KZSerializable
import com.obraro.util.Util
import com.obraro.util.extension.default_
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultFalse
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.SocialAccount

/**
 * Wraps a possibly null MemberInfo. Every getter falls back to a default instead of failing, so a
 * wrapper built with no member is still usable.
 */
class MainPageInfo private constructor() : KZSerializable {

    var memberInfo: MemberInfo? = null

    fun isDisplayAddress(): Boolean {
        return memberInfo?.isDisplayAddress ?: false
    }

    fun isWithdrawBindAddress(): Boolean {
        return memberInfo?.isWithdrawBindAddress ?: false
    }

    fun getRankLevel(): String {
        return memberInfo?.rankLevel.defaultEmpty()
    }

    fun getAddress(): String {
        return memberInfo?.address.defaultEmpty()
    }

    fun getGpn(): String {
        return memberInfo?.gpn.defaultEmpty()
    }

    fun getPlayerId(): String {
        return memberInfo?.playerId.defaultEmpty()
    }

    fun getPlayerName(): String {
        return memberInfo?.playerName.defaultEmpty()
    }

    fun getNickName(): String {
        return memberInfo?.nickname.defaultEmpty()
    }

    fun getName(): String {
        return memberInfo?.name.defaultEmpty()
    }

    fun getRealName(): String {
        return memberInfo?.realName.defaultEmpty()
    }

    fun getRegDate(): String {
        return memberInfo?.regDate.defaultEmpty()
    }

    fun getBirthday(): String {
        return memberInfo?.birthday.defaultEmpty()
    }

    fun getEmail(): String {
        return memberInfo?.email.defaultEmpty()
    }

    fun getPhone(): String {
        return memberInfo?.phone.defaultEmpty()
    }

    fun getPhoneCountry(): String {
        return memberInfo?.phoneCountry.defaultEmpty()
    }

    fun getQq(): String {
        return memberInfo?.qq.defaultEmpty()
    }

    fun getBalance(): String {
        // Without a member the balance reads "0". With a member but no balance it goes through
        // defaultEmpty instead, so the two cases can differ.
        if (memberInfo == null) {
            return "0"
        }
        return memberInfo?.balance?.trim().defaultEmpty()
    }

    fun getCurrencyObject(): CurrencyBalance {
        // Returns the first entry whose currency equals the player currency. With no match, or no
        // member, a new empty CurrencyBalance is returned.
        memberInfo?.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
            if (getPlayerCurrency() == currencyBalance.currency) {
                return currencyBalance
            }
        }
        return CurrencyBalance()
    }

    /**
     * Java callers also get a no-argument overload, which formats with separators.
     */
    @JvmOverloads
    fun getCurrencyBalance(withSeparator: Boolean = true): String {
        // A matching entry in the currency list wins over the plain balance field.
        memberInfo?.let { memberinfo ->
            memberinfo.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
                if (getPlayerCurrency() == currencyBalance.currency) {
                    return if (withSeparator) {
                        Util.getCurrencyFormatter(currencyBalance.amount)
                    } else {
                        Util.getDecimalFormatter().format(currencyBalance.amount)
                    }
                }
            }

            // An empty balance string yields "0.00" rather than being formatted.
            return if (memberinfo.balance?.length == 0) {
                "0.00"
            } else {
                if (withSeparator) {
                    Util.getCurrencyFormatter(memberinfo.balance)
                } else {
                    Util.getDecimalFormatter().format(memberinfo.balance?.toDouble())
                }
            }
        }

        return "0.00"
    }

    fun isCrypto(): Boolean {
        // False when no entry matches the player currency, including when there is no member.
        memberInfo?.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
            if (getPlayerCurrency() == currencyBalance.currency) {
                return currencyBalance.isCrypto
            }
        }
        return false
    }

    fun getPlayerCurrency(context: Context): String {
        // No member and a "CNY" currency both show the money_currency resource. Any other currency
        // value is returned unchanged.
        return if (memberInfo == null) {
            context.resources.getString(R.string.money_currency)
        } else {
            if (getPlayerCurrency() == "CNY") {
                context.resources.getString(R.string.money_currency)
            } else {
                getPlayerCurrency()
            }
        }
    }

    fun getJoinDays(): String {
        // Both a missing member and a missing joinDays read as "0". The value is trimmed.
        if (memberInfo == null) {
            return "0"
        }
        return memberInfo?.joinDays?.trim().default_("0")
    }

    fun hasWdPassword(): Boolean {
        return memberInfo?.hasWdPassword() ?: false
    }

    fun getWeiXin(): String {
        return memberInfo?.weixin.defaultEmpty()
    }

    fun isDisplayVipLabelImage(): Boolean {
        // The label needs both the display flag and a non-empty group name. Either one alone is
        // not enough.
        return isDisplayGroupName() && getDisplayGroupName().isNotEmpty()
    }

    fun isDisplayGroupName(): Boolean {
        return memberInfo?.isDisplayGroupName ?: false
    }

    fun getDisplayGroupName(): String {
        return memberInfo?.displayGroupName.defaultEmpty()
    }

    fun isMobileVerified(): Boolean {
        return memberInfo?.isMobileVerified ?: false
    }

    fun isEmailVerified(): Boolean {
        return memberInfo?.isEmailVerified ?: false
    }

    fun getTelegram(): String {
        return memberInfo?.telegram.defaultEmpty()
    }

    fun getSkype(): String {
        return memberInfo?.skype.defaultEmpty()
    }
    fun getWhatsapp(): String {
        return memberInfo?.whatsapp.defaultEmpty()
    }

    fun getGender(): MemberInfo.Gender {
        return memberInfo?.gender.default_(MemberInfo.Gender.PRIVATE)
    }

    fun getZalo(): String {
        return memberInfo?.zalo.defaultEmpty()
    }

    fun getLine(): String {
        return memberInfo?.line.defaultEmpty()
    }

    fun getFacebook(): String {
        return memberInfo?.facebook.defaultEmpty()
    }

    fun getTiktok(): String {
        return memberInfo?.tiktok.defaultEmpty()
    }

    fun getX(): String {
        return memberInfo?.x.defaultEmpty()
    }

    fun getGoogle(): String {
        return memberInfo?.google.defaultEmpty()
    }

    val isHasWithdrawPassword: Boolean
        get() = memberInfo?.isHasWithdrawPassword ?: false

    val isForceChangePw: Boolean
        get() = memberInfo?.isForceChangePw ?: false

    fun getGroupId(): String {
        return memberInfo?.groupId.defaultEmpty()
    }

    fun getCurrencyBalanceList(): ArrayList<CurrencyBalance> {
        // The fallback list is built anew on each call, so items added to it are not stored
        // anywhere.
        return memberInfo?.currencyBalanceList.default_(arrayListOf<CurrencyBalance>())
    }

    fun getPlayerCurrency(): String {
        return memberInfo?.playerCurrency.defaultEmpty()
    }

    fun getSocialAccounts(): ArrayList<SocialAccount> {
        // As with the currency list, the fallback is a fresh list on each call.
        return memberInfo?.socialAccounts.default_(arrayListOf<SocialAccount>())
    }

    fun getPageAfterLogin(): String {
        return memberInfo?.pageAfterLogin.defaultEmpty()
    }

    /**
     * 2FA
     * */
    fun getHas2FA(): Boolean {
        return memberInfo?.isHas2FA.defaultFalse()
    }

    fun getPreferredGameType(): String {
        return memberInfo?.preferredGameType.defaultEmpty()
    }

    /**
     * The constructor is private, so instances come only from these factories. newInstance() and
     * newInstance(null) give the same defaults-only wrapper.
     */
    companion object {
        @JvmStatic
        fun newInstance(): MainPageInfo {
            return MainPageInfo().apply {
                memberInfo = null
            }
        }

        @JvmStatic
        fun newInstance(memberInfo: MemberInfo?): MainPageInfo {
            return MainPageInfo().apply {
                this.memberInfo = memberInfo
            }
        }
    }
}
