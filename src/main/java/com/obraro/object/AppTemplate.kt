/*
 * Three template versions in declaration order, with one check per version.
 */
package com.obraro.`object`

enum class AppTemplate {
    V1,
    V2,
    V3
    ;

    fun isV1() = this == V1
    fun isV2() = this == V2
    fun isV3() = this == V3
}
