/*
 * Maps integer codes to GMT offset labels from GMT-12 to GMT+12. The codes are not consecutive,
 * and GMT+0 uses 38, so look labels up by key. mapOf keeps the listed order when iterating.
 */
package com.obraro.`object`

val mapTimeZone = mapOf(
    Pair(1, "GMT-12"),
    Pair(2, "GMT-11"),
    Pair(3, "GMT-10"),
    Pair(5, "GMT-9"),
    Pair(6, "GMT-8"),
    Pair(7, "GMT-7"),
    Pair(8, "GMT-6"),
    Pair(9, "GMT-5"),
    Pair(11, "GMT-4"),
    Pair(13, "GMT-3"),
    Pair(14, "GMT-2"),
    Pair(15, "GMT-1"),
    Pair(38, "GMT+0"),
    Pair(17, "GMT+1"),
    Pair(18, "GMT+2"),
    Pair(19, "GMT+3"),
    Pair(21, "GMT+4"),
    Pair(23, "GMT+5"),
    Pair(26, "GMT+6"),
    Pair(28, "GMT+7"),
    Pair(29, "GMT+8"),
    Pair(32, "GMT+9"),
    Pair(34, "GMT+10"),
    Pair(36, "GMT+11"),
    Pair(37, "GMT+12")
)
