package com.pc002.msports.ext

/** Plain-call form of String.translate(). */
fun translate(key: String): String = key.translate()
