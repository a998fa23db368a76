/*
 * Exposes entries of the client's website config map as named, nullable string properties, each
 * tied to one numeric key. Every getter calls KZApplication.getClientInstantInfo() and indexes
 * websiteConfigMap on each read, so nothing is cached here and a read always reflects the map as
 * it stands at that moment. The object holds no state of its own, and its getters can be called in
 * any order.
 */
package com.obraro.`object`

import com.obraro.KZApplication

/**
 * Reads are not snapshots: two getters called one after the other each fetch the client info
 * again. If the map is replaced or changed between those calls, the two results can come from
 * different states.
 */
object WebsiteConfig {
    /**
     * The number in a property's name is its map key; for example, wc315 reads key 315. A key
     * absent from the map yields null. The same applies to every property below.
     */
    val wc301: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[301]
    /**
     * Values come back exactly as stored, with no trimming, parsing or default. An empty string
     * stays empty and is not turned into null.
     */
    val wc302: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[302]
    val wc303: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[303]
    val wc304: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[304]
    val wc305: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[305]
    val wc306: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[306]
    val wc307: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[307]
    val wc308: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[308]
    val wc309: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[309]
    val wc310: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[310]
    val wc311: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[311]
    val wc312: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[312]
    val wc313: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[313]
    val wc314: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[314]
    val wc315: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[315]
    val wc316: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[316]
    val wc317: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[317]
    val wc318: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[318]
    val wc319: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[319]
    val wc320: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[320]
    val wc321: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[321]
    val wc322: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[322]
    val wc323: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[323]
    val wc324: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[324]
    val wc325: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[325]
    val wc326: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[326]
    val wc327: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[327]
    val wc328: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[328]
    val wc329: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[329]
    val wc330: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[330]
    val wc331: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[331]
    val wc332: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[332]
    val wc333: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[333]
    val wc334: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[334]
    val wc335: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[335]
    val wc336: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[336]
    val wc337: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[337]
    val wc338: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[338]
    val wc339: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[339]
    /**
     * This getter ends the contiguous run of keys 301 to 340.
     */
    val wc340: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[340]

    /**
     * Keys 341 to 388 have no property in this object, so code that needs them has to index
     * websiteConfigMap directly.
     */
    val wc389: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[389]

    /**
     * This getter uses the same lookup as the others, so a caller must still handle null when key
     * 390 is absent.
     */
    val wc390: String?
        get() = KZApplication.getClientInstantInfo().websiteConfigMap[390]
}
