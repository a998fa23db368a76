/*
 * One pending wager: its id, its integer BetConfirmationStatus and its per-item statuses, all
 * declared non-null.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class PendingWagerStatusList(
    @SerializedName("WagerId")
    val wagerId: String,
    @SerializedName("BetConfirmationStatus")
    val status: Int,
    @SerializedName("WagerItemStatus")
    val wagerItemStatusList: List<WagerItemStatus>,
)
