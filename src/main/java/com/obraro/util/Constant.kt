/*
 * Holds a single file name constant, grouped under Pref.
 */
package com.obraro.util

object Constant {
    object Pref {
        const val FILE_NAME = "obraro_pref"
    }
}
