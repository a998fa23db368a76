package com.obraro.`object`

import com.obraro.KZApplication

/**
 * Each getter reads websiteConfigMap afresh through KZApplication.getClientInstantInfo() on every
 * access. Nothing is cached here, so a value follows the map as soon as the map changes. Only keys
 * 301 to 340, 389 and 390 have accessors. Other keys in the map are not reachable through this
 * object.
 */
object WebsiteConfig {
    /**
     * The number in a property's name is its map key; for example, wc315 reads key 315. A key
     * absent from the map yields null. A present value that is not a String makes the cast throw
     * ClassCastException, so callers cannot treat these getters as unable to throw. The same
     * applies to every property below.
     */
    val wc301: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[301] as String?
    val wc302: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[302] as String?
    val wc303: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[303] as String?
    val wc304: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[304] as String?
    val wc305: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[305] as String?
    val wc306: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[306] as String?
    val wc307: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[307] as String?
    val wc308: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[308] as String?
    val wc309: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[309] as String?
    val wc310: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[310] as String?
    val wc311: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[311] as String?
    val wc312: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[312] as String?
    val wc313: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[313] as String?
    val wc314: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[314] as String?
    val wc315: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[315] as String?
    val wc316: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[316] as String?
    val wc317: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[317] as String?
    val wc318: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[318] as String?
    val wc319: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[319] as String?
    val wc320: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[320] as String?
    val wc321: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[321] as String?
    val wc322: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[322] as String?
    val wc323: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[323] as String?
    val wc324: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[324] as String?
    val wc325: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[325] as String?
    val wc326: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[326] as String?
    val wc327: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[327] as String?
    val wc328: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[328] as String?
    val wc329: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[329] as String?
    val wc330: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[330] as String?
    val wc331: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[331] as String?
    val wc332: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[332] as String?
    val wc333: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[333] as String?
    val wc334: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[334] as String?
    val wc335: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[335] as String?
    val wc336: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[336] as String?
    val wc337: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[337] as String?
    val wc338: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[338] as String?
    val wc339: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[339] as String?
    val wc340: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[340] as String?

    val wc389: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[389] as String?

    val wc390: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[390] as String?
}
