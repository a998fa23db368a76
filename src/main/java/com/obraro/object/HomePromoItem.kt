/*
 * Pairs a home promo section title with the serializable items it lists.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable

data class HomePromoItem(
    val itemTitle: String,
    val itemList:  List<KZSerializable>
)
