/*
 * Holds the event group type ids as a one-element list containing 1.
 */
package com.pc002.msports.data.remote.model

object ELEventGroupTypeIds {
    private val type1 = 1
    val list = listOf(1)
}
