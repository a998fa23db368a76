/*
 * Builds mutable SportCountItem lists from every SportType, filtered by provider or for match
 * results.
 */
package com.pc002.msports.feature.sportcount

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.model.ProviderType

fun fillOutSports(type: ProviderType) = SportType.values()
    .map {
        SportCountItem(it)
    }.let { sports ->
        if (type == ProviderType.IM) {
            sports.filterNot {
                it.type.sportId in VIRTUAL_SPORT_IDS || it.type == SportType.UN_KNOWN
            }
        } else {
            sports.filter {
                it.type.sportId in VIRTUAL_SPORT_IDS
            }
        }
    }.toMutableList()

private val VIRTUAL_SPORT_IDS = listOf(
    39, 43, 44, 46,
    90, 91,
)

/**
 * Match results take every sport except UN_KNOWN, virtual ones included.
 */
fun fillOutMatchResultSports() = SportType.values()
    .map {
        SportCountItem(it)
    }.filter {
        it.type != SportType.UN_KNOWN
    }.toMutableList()
