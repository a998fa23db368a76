package com.pc002.msports.core.util

import java.text.Normalizer

/**
 * Gives the Latin spelling used to sort names A to Z. There is no pinyin table here: Latin text is
 * kept (accents dropped), and a name that does not start with a Latin letter gives "#".
 */
class CharacterParser {

    fun getSelling(text: String?): String {
        val spelling = Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
        val first = spelling.firstOrNull() ?: return "#"
        return if (first in 'a'..'z' || first in 'A'..'Z') spelling else "#"
    }

    companion object {
        private val parser by lazy { CharacterParser() }

        @JvmStatic
        fun getInstance(): CharacterParser = parser
    }
}
