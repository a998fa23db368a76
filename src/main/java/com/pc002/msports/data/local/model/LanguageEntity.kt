/*
 * Versioned set of string tables with one map per language. Every map defaults to empty, so a
 * language missing from the data yields no entries instead of null.
 */
package com.pc002.msports.data.local.model

data class LanguageEntity(
    val version: Int,
    val chinese: Map<String, String> = mapOf(),
    val english: Map<String, String> = mapOf(),
    val thai: Map<String, String> = mapOf(),
    val indo: Map<String, String> = mapOf(),
    val india: Map<String, String> = mapOf(),
    val bangladesh: Map<String, String> = mapOf(),
    val korea: Map<String, String> = mapOf(),
    val japanese: Map<String, String> = mapOf(),
    val brazil: Map<String, String> = mapOf(),
    val vietnamese: Map<String, String> = mapOf(),
)
