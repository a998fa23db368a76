/*
 * Turns a totals JSON object into a Totals value. Fixed summary keys are read as doubles. Every
 * other key whose value is an object is treated as a currency and deserialized into
 * CurrencyDetails through the Gson context. The summary values and the currency map are returned
 * together.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CurrencyDetailsDeserializer : JsonDeserializer<Totals> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Totals {
        // Each summary total stays null unless its key appears with a non-null value.
        var totalBeforeConversion: Double? = null
        var totalPayout: Double? = null
        var totalConversion: Double? = null
        var totalValidBets: Double? = null
        var totalWinLoss: Double? = null
        var totalWinLossAsValidBet: Double? = null
        val currencyMap = mutableMapOf<String, CurrencyDetails>()

        // Summary keys are matched first, so a currency named like one of them would be read as a
        // total. For example, {"win": 3, "USD": {...}} gives win 3.0 and one map entry under USD.
        json?.asJsonObject?.entrySet()?.forEach { entry ->
            when (entry.key) {
                "betamt" -> totalBeforeConversion = entry.value.asDoubleOrNull()
                "payout" -> totalPayout = entry.value.asDoubleOrNull()
                "total" -> totalConversion = entry.value.asDoubleOrNull()
                "winlossasvalidbet" -> totalWinLossAsValidBet = entry.value.asDoubleOrNull()
                "win" -> totalWinLoss = entry.value.asDoubleOrNull()
                "validamt" -> totalValidBets = entry.value.asDoubleOrNull()
                else -> {
                    // Non-object values under unknown keys, such as strings or numbers, are
                    // dropped without error.
                    if (entry.value.isJsonObject) {
                        val details = context?.deserialize<CurrencyDetails>(
                            entry.value,
                            CurrencyDetails::class.java
                        )
                        // A null result, from a null context or from deserialize, leaves that
                        // currency out of the map.
                        if (details != null) {
                            currencyMap[entry.key] = details
                        }
                    }
                }
            }
        }

        return Totals(
            betamt = totalBeforeConversion,
            payout = totalPayout,
            total = totalConversion,
            validamt = totalValidBets,
            win = totalWinLoss,
            winlossasvalidbet = totalWinLossAsValidBet,
            currencies = currencyMap
        )
    }

    /**
     * JSON null maps to null. Gson's asDouble also parses numeric strings, so "12.5" and 12.5 both
     * give 12.5.
     */
    private fun JsonElement.asDoubleOrNull(): Double? {
        return if (this.isJsonNull) {
            null
        } else {
            this.asDouble
        }
    }
}
