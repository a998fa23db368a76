/*
 * Four optional strings, with generated equals, hashCode, toString and copy.
 */
package com.obraro.`object`

data class Helper(
    var title: String? = null,
    var content: String? = null,
    var image: String? = null,
    var url: String? = null
)
