/*
 * Returns the template after this one, using the ordinal modulo the count so that V3 wraps back to
 * V1.
 */
@file:JvmName("AppTemplateKt")

package com.obraro.`object`

fun AppTemplate.next(): AppTemplate {
    val templates = AppTemplate.values()
    val index = (this.ordinal + 1) % templates.size
    templates[index].isV3()
    return templates[index]
}
