/*
 * Holds app-wide constant values: the default locale, wallet and account identifiers, filter
 * limits, display texts and image path fragments. Locale and texts are read by converters and
 * screens elsewhere.
 */
package com.pc002.msports.core.util

import java.util.Locale

object Constants {
    /**
     * NeoDateTimeConverter passes this locale to every SimpleDateFormat it builds, so parsing and
     * formatting follow its conventions.
     */
    val DEFAULT_LOCALE: Locale = Locale.CHINA

    const val PASSWORD_ALIAS = "PASSWORD_ALIAS"
    const val LANGUAGE_VERSION = 146

    const val MAIN_WALLET_ID = "10000"
    const val AG_WALLET = "38712217599873024"
    const val BB_WALLET = "350808494186201"
    const val AG_WALLET_NAME = "AG钱包"
    const val BB_WALLET_NAME = "BBIN钱包"
    const val SPECIAL_WALLET = "202104010030"


    const val GP_ACOUNT_ID = "649971834000"

    /**
     * Both limits are plain counts; nothing in this object enforces them.
     */
    const val MAX_DATE_FILTER = 6
    const val MAX_QUARTER_FILTER = 3

    const val COMBOBET_FRAGMENT = "combobet_fragment"

    object VirtualSport9091 {
        /**
         * Declared as Long, so it compares directly with Long countdown values without conversion.
         */
        const val MIN_COUNT_DOWN_RANGE = 3L
        const val COUNT_DOWN_TITLE = "请下注"
        const val MATCH_NOT_STARTED_TEXT = "未开始"
        const val BET_CLOSED_TEXT = "投注已关闭"
    }

    object Deposit {
        /**
         * A raw string keeps its line breaks and the trailing spaces on several lines exactly as
         * written.
         */
        const val ATM_INSTRUCTION = """1. 转账金额需与订单金额一致，否则存款无法及时到账 
2. 转账必须填写正确的 
3. 转账时，优先复制收款卡号粘贴
4. 下次存款时，请获取新的账号，存入旧帐号将无法到账 
5. 不知道如何存款，请按照存款教程页面的 
6. 请及时前往存款 
7. 若存款存在疑问，请联系客服及时处理 
8. 请勿使用支付宝、微信转账至公司账户"""
    }

    const val NEW_PROMOTION_TAG = "/images/custom/customK36/activity/fronttype_new.png"
    /**
     * NEW_PROMOTION_TAG equals this prefix followed by "new.png".
     */
    const val PROMOTION_TAG_PATH = "/images/custom/customK36/activity/fronttype_"
    const val GPTYPE_FISHING = "7234"
    const val GPTYPE_ELECTRONIC = "3234"

    const val EXIT_GAME = 12
}
