/*
 * Holds a nationality's id together with its name and its nameEn text.
 */
package com.obraro.`object`

data class Nationality(val id: Int, val name: String, val nameEn: String)
