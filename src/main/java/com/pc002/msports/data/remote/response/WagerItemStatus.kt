/*
 * Holds one wager item's confirmation and cancel-reason codes and its event id, filled by Gson
 * from matching JSON keys.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class WagerItemStatus(
    @SerializedName("WagerItemConfirmationStatus") val wagerItemConfirmationStatus: Int,
    @SerializedName("WagerItemCancelReason") val wagerItemCancelReason: Int,
    @SerializedName("EventId") val eventId: String

)
