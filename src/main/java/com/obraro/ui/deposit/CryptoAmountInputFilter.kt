/*
 * Rejects any edit to an amount field unless the resulting text is digits with at most two
 * decimals.
 */
package com.obraro.ui.deposit

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

internal class CryptoAmountInputFilter : InputFilter {

    private val pattern = Regex("^[0-9]+(\\.[0-9]{0,2})?$")

    override fun filter(source: CharSequence?, start: Int, end: Int,
                        dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would read after the edit; null keeps it, so 12.3 passes but
        // 12.345 fails.
        val keep = dest.toString().substring(0, dstart) +
                source?.subSequence(start, end) +
                dest.toString().substring(dend)
        return if (pattern.matches(keep)) {
            null
        } else {
            ""
        }
    }
}
