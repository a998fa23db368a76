package com.obraro.`object`

/**
 * A crypto currency (name) or network (code) choice.
 */
class CryptoType {
    var name: String? = null
    var code: String? = null
}
