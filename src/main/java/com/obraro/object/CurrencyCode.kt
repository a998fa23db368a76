/*
 * Picks the currency symbol to display. The B51 flavor gets a fixed symbol. Otherwise the
 * logged-in member's currency is used, then one matched to the default language preference, and
 * finally the CHS symbol as a fallback.
 */
package com.obraro.`object`

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.isB51Flavor

object CurrencyCode {

    enum class CurrencySymbol(var currencySymbol: String) {
        VIT("₫"),
        IND("IDR"),
        THA("฿"),
        CHS("¥"),
        ENG("¥")
    }

    fun getDefaultCurrencySymbol(context: Context?): String {
        if (isB51Flavor()) return "৳"
        var currencySymbol = if (KZApplication.mainPageInfo.memberInfo != null)
            KZApplication.mainPageInfo.currencyObject.symbol else ""
        // This runs both when no member is loaded and when the member's symbol is empty.
        if (TextUtils.isEmpty(currencySymbol)) {
            for (symbol in CurrencySymbol.values()) {
                if (KZGameCache.AppPreference.getDefaultLanguagePref() == symbol.name) {
                    currencySymbol = symbol.currencySymbol
                }
            }
        }
        return currencySymbol.ifEmpty { CurrencySymbol.CHS.currencySymbol }
    }

}
