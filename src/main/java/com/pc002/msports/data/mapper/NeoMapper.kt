/*
 * Generic one-way conversion contract from a From value to a To value.
 */
package com.pc002.msports.data.mapper

interface NeoMapper<From, To> {
    fun map(from: From): To
}
