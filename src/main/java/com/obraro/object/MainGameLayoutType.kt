/*
 * Lists the main game layout types, each with a string name plus height and width ratios kept as
 * strings.
 */
package com.obraro.`object`

enum class MainGameLayoutType constructor(private val typeName: String, val heightRatio: String, val widthRatio: String) {
    LONG("long", "1", "2"),
    WIDE("wide", "1", " 1"),
    BIG("big", "1", "1.31"),
    TALL("tall", "1", "0.63"),
    SMALL("small", "1", "0.96"),
    CUSTOM_BIG_BLUE("c_big_blue", "1", "2.10"),
    CUSTOM_SMALL_BLUE("c_small_blue", "1", "2.84"),
    UNKNOWN("unknown", "1", "2"),

    /**
     * BIG_V2 has the same name "long" as LONG, so getName returns the same value for both.
     */
    BIG_V2("long", "1", "2"),
    SMALL_V2("small", "1", "0.96");

    fun getName(): String {
        return typeName
    }
}
