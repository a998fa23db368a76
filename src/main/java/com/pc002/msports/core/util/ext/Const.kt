/*
 * Shared string constants: two argument keys and an empty string.
 */
package com.pc002.msports.core.util.ext

const val ARG_1 = "ARG_1"
const val ARG_2 = "ARG_2"
const val EMPTY = ""
