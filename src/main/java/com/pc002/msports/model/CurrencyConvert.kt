/*
 * Lists known currencies with a code, a display symbol, a conversion string and a crypto flag, and
 * looks an entry up from a symbol string.
 */
package com.pc002.msports.model

/**
 * In every entry, conversion holds the same text as symbol.
 */
enum class CurrencyConvert(
    val currentcyName: String,
    val symbol: String,
    val conversion: String,
    val isCrypto: Boolean
) {
    ALG("ALG", "ALG", "ALG", true),
    ARS("ARS", "$", "$", false),
    BCH("BCH", "BCH", "BCH", true),
    BDT("BDT", "৳", "৳", false),
    BND("BND", "B$", "B$", false),
    BRL("BRL", "R$", "R$", false),
    BTG("BTG", "BTG", "BTG", true),
    CLP("CLP", "$", "$", false),
    CNY("CNY", "¥", "¥", false),
    Dash("DSH", "DSH", "DSH", true),
    DSH("EOS", "EOS", "EOS", true),
    ETH("ETH", "ETH", "ETH", true),
    EUR("EUR", "€", "€", false),
    GBP("GBP", "£", "£", false),
    GHS("GHS", "GH¢", "GH¢", false),
    HBA("HBA", "HBA", "HBA", true),
    HKD("HKD", "元", "元", false),
    IDR("IDR", "Rp", "Rp", false),
    JPY("JPY", "¥", "¥", false),
    KES("KES", "KSh", "KSh", false),
    KHR("KHR", "៛", "៛", false),
    KIP("KIP", "₭N", "₭N", false),
    KRW("KRW", "₩", "₩", false),
    LKR("LKR", "₨", "₨", false),
    LTC("LTC", "LTCUST", "LTCUST", true),
    MBT("MBT", "MBT", "MBT", true),
    MMK("MMK", "K", "K", false),
    MXN("MXN", "Mex$", "Mex$", false),
    MYR("MYR", "RM", "RM", false),
    NIO("NIO", "C$", "C$", false),
    PEN("PEN", "S/", "S/", false),
    PHP("PHP", "₱", "₱", false),
    PKR("PKR", "₨", "₨", false),
    PLN("PLN", "zł", "zł", false),
    RMB("RMB", "¥", "¥", false),
    RUB("RUB", "₽", "₽", false),
    THB("THB", "฿", "฿", false),
    IPIS("IPIS", "IPIS", "IPIS", false),
    TRX("TRX", "TRX", "TRX", true),
    TWD("TWD", "圓", "圓", false),
    USD("USD", "$", "$", false),
    USDT("USDT", "UST", "UST", true),
    VND("VND", "₫", "₫", false),
    XLM("XLM", "XLM", "XLM", true),
    XRP("XRP", "XRP", "XRP", true),
    ZEC("ZEC", "ZEC", "ZEC", true),
    ZWD("ZWD", "ZWL", "ZWL", false),
    mBTC("mBTC", "mBTC", "mBTC", true);
    companion object {
        /**
         * Compares the argument with symbol, not with currentcyName, and returns the first match
         * in declaration order, or null if none matches. Several entries share a symbol, so "$"
         * returns ARS ahead of CLP and USD, "¥" returns CNY ahead of JPY and RMB, and "₨" returns
         * LKR ahead of PKR.
         */
        fun getCurrencyInfo(currency: String): CurrencyConvert? {
            return CurrencyConvert.values().find { it.symbol == currency }
        }
    }
}
