package com.obraro.`object`

/**
 * A settings row; name is the value shown on the right side of the row.
 */
class NewSettingInfo(private val name: String?) {
    fun getName(): String? = name
}
