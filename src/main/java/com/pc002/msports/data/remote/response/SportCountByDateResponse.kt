/*
 * Per-date sport counts: the "Sports" array becomes a list of SportDateItem, next to the inherited
 * status fields.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class SportCountByDateResponse (
    @field:SerializedName("Sports") val sportCountResponse: List<SportDateItem>
) : SBBaseResponse()
