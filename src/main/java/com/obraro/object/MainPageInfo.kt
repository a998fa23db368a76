/*
 * Wraps an optional MemberInfo and exposes its fields as non-null values, so callers never have to
 * check for a missing member. Instances come from the two newInstance factories. The member can be
 * swapped later through the property or setMemberInfo, and every getter reads it fresh. Text
 * fields fall back to empty strings, flags to false, lists to new empty lists and gender to
 * PRIVATE. Balance and currency getters match the member's playerCurrency against its currency
 * balance list, falling back to the plain balance field.
 */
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

class MainPageInfo private constructor() : KZSerializable {

    /**
     * The JVM name keeps the generated setter apart from the explicit setMemberInfo below, which
     * would otherwise have the same JVM signature.
     */
    @set:JvmName("assignMemberInfo")
    var memberInfo: MemberInfo? = null

    /**
     * Same effect as assigning memberInfo directly.
     */
    fun setMemberInfo(memberInfo: MemberInfo?) {
        this.memberInfo = memberInfo
    }

    val isDisplayAddress: Boolean get() {
        return memberInfo?.isDisplayAddress ?: false
    }

    val isWithdrawBindAddress: Boolean get() {
        return memberInfo?.isWithdrawBindAddress ?: false
    }

    val rankLevel: String get() {
        return memberInfo?.rankLevel.defaultEmpty()
    }

    val address: String get() {
        return memberInfo?.address.defaultEmpty()
    }

    val gpn: String get() {
        return memberInfo?.gpn.defaultEmpty()
    }

    val playerId: String get() {
        return memberInfo?.playerId.defaultEmpty()
    }

    val playerName: String get() {
        return memberInfo?.playerName.defaultEmpty()
    }

    val nickName: String get() {
        return memberInfo?.nickname.defaultEmpty()
    }

    val name: String get() {
        return memberInfo?.name.defaultEmpty()
    }

    val realName: String get() {
        return memberInfo?.realName.defaultEmpty()
    }

    val regDate: String get() {
        return memberInfo?.regDate.defaultEmpty()
    }

    val birthday: String get() {
        return memberInfo?.birthday.defaultEmpty()
    }

    val email: String get() {
        return memberInfo?.email.defaultEmpty()
    }

    val phone: String get() {
        return memberInfo?.phone.defaultEmpty()
    }

    val phoneCountry: String get() {
        return memberInfo?.phoneCountry.defaultEmpty()
    }

    val qq: String get() {
        return memberInfo?.qq.defaultEmpty()
    }

    /**
     * With no member the result is "0", but a member whose balance is null yields an empty string;
     * present values are trimmed.
     */
    val balance: String get() {
        if (memberInfo == null) {
            return "0"
        }
        return memberInfo?.balance?.trim().defaultEmpty()
    }

    /**
     * Returns the first list entry whose currency equals playerCurrency. With no member, no list
     * or no match, it returns a new default CurrencyBalance rather than null.
     */
    val currencyObject: CurrencyBalance get() {
        memberInfo?.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
            if (playerCurrency == currencyBalance.currency) {
                return currencyBalance
            }
        }
        return CurrencyBalance()
    }

    /**
     * Formats with the separator variant, the same as getCurrencyBalance(true).
     */
    val currencyBalance: String get() = getCurrencyBalance()

    /**
     * Prefers the amount of the entry matching playerCurrency, then the member's balance text
     * parsed as a Double, then "0.00". For example, with playerCurrency "USD" and entries only for
     * "EUR", a balance of "12.5" is parsed and formatted, while an empty or null balance gives
     * "0.00". withSeparator picks Util.getCurrencyFormatter over the plain decimal formatter.
     */
    fun getCurrencyBalance(withSeparator: Boolean = true): String {
        memberInfo?.let { memberinfo ->
            memberinfo.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
                if (playerCurrency == currencyBalance.currency) {
                    return if (withSeparator) {
                        Util.getCurrencyFormatter(currencyBalance.amount)
                    } else {
                        Util.getDecimalFormatter().format(currencyBalance.amount)
                    }
                }
            }

            return if (memberinfo.balance.isNullOrEmpty()) {
                "0.00"
            } else {
                if (withSeparator) {
                    Util.getCurrencyFormatter(memberinfo.balance?.toDouble())
                } else {
                    Util.getDecimalFormatter().format(memberinfo.balance?.toDouble())
                }
            }
        }

        return "0.00"
    }

    /**
     * Reads the crypto flag of the entry matching playerCurrency, or false when nothing matches.
     */
    val isCrypto: Boolean get() {
        memberInfo?.currencyBalanceList.defaultEmpty().forEach { currencyBalance ->
            if (playerCurrency == currencyBalance.currency) {
                return currencyBalance.isCrypto
            }
        }
        return false
    }

    /**
     * A missing member or the code "CNY" both show the localized money_currency string; any other
     * code, such as "USD", is returned as is.
     */
    fun getPlayerCurrency(context: Context): String {
        return if (memberInfo == null) {
            context.resources.getString(R.string.money_currency)
        } else {
            if (playerCurrency == "CNY") {
                context.resources.getString(R.string.money_currency)
            } else {
                playerCurrency
            }
        }
    }

    /**
     * Returns the trimmed joinDays, with "0" when there is no member and "0" also passed to
     * default_ as the fallback for a null value.
     */
    val joinDays: String get() {
        if (memberInfo == null) {
            return "0"
        }
        return memberInfo?.joinDays?.trim().default_("0")
    }

    fun hasWdPassword(): Boolean {
        return memberInfo?.hasWdPassword() ?: false
    }

    val weiXin: String get() {
        return memberInfo?.weixin.defaultEmpty()
    }

    /**
     * True only when the member allows showing the group name and that name is non-empty.
     */
    val isDisplayVipLabelImage: Boolean get() {
        return isDisplayGroupName && displayGroupName.isNotEmpty()
    }

    val isDisplayGroupName: Boolean get() {
        return memberInfo?.isDisplayGroupName ?: false
    }

    val displayGroupName: String get() {
        return memberInfo?.displayGroupName.defaultEmpty()
    }

    val isMobileVerified: Boolean get() {
        return memberInfo?.isMobileVerified ?: false
    }

    val isEmailVerified: Boolean get() {
        return memberInfo?.isEmailVerified ?: false
    }

    val telegram: String get() {
        return memberInfo?.telegram.defaultEmpty()
    }

    val skype: String get() {
        return memberInfo?.skype.defaultEmpty()
    }
    val whatsapp: String get() {
        return memberInfo?.whatsapp.defaultEmpty()
    }

    /**
     * Members with no gender set read as PRIVATE.
     */
    val gender: MemberInfo.Gender get() {
        return memberInfo?.gender.default_(MemberInfo.Gender.PRIVATE)
    }

    val zalo: String get() {
        return memberInfo?.zalo.defaultEmpty()
    }

    val line: String get() {
        return memberInfo?.line.defaultEmpty()
    }

    val facebook: String get() {
        return memberInfo?.facebook.defaultEmpty()
    }

    val tiktok: String get() {
        return memberInfo?.tiktok.defaultEmpty()
    }

    val x: String get() {
        return memberInfo?.x.defaultEmpty()
    }

    val google: String get() {
        return memberInfo?.google.defaultEmpty()
    }

    val isHasWithdrawPassword: Boolean
        get() = memberInfo?.isHasWithdrawPassword ?: false

    val isForceChangePw: Boolean
        get() = memberInfo?.isForceChangePw ?: false

    val groupId: String get() {
        return memberInfo?.groupId.defaultEmpty()
    }

    /**
     * With no member, a new empty list is built on every read.
     */
    val currencyBalanceList: ArrayList<CurrencyBalance> get() {
        return memberInfo?.currencyBalanceList.default_(arrayListOf<CurrencyBalance>())
    }

    val playerCurrency: String get() {
        return memberInfo?.playerCurrency.defaultEmpty()
    }

    val socialAccounts: ArrayList<SocialAccount> get() {
        return memberInfo?.socialAccounts.default_(arrayListOf<SocialAccount>())
    }

    val pageAfterLogin: String get() {
        return memberInfo?.pageAfterLogin.defaultEmpty()
    }

    /**
     * 2FA
     * */
    val has2FA: Boolean get() {
        return memberInfo?.isHas2FA.defaultFalse()
    }

    val preferredGameType: String get() {
        return memberInfo?.preferredGameType.defaultEmpty()
    }

    companion object {
        /**
         * Yields a wrapper with no member, so every getter returns its fallback value.
         */
        @JvmStatic
        fun newInstance(): MainPageInfo {
            return MainPageInfo().apply {
                memberInfo = null
            }
        }

        /**
         * Wraps the given member; a null argument gives the same result as the no-argument
         * factory.
         */
        @JvmStatic
        fun newInstance(memberInfo: MemberInfo?): MainPageInfo {
            return MainPageInfo().apply {
                this.memberInfo = memberInfo
            }
        }
    }
}
