/*
 * Adds the LiveResults list to the fields inherited from SBBaseResponse.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class LiveResultsResponse(

  @SerializedName("LiveResults")
  val liveResults: List<LiveResultsItemResponse>? = null

): SBBaseResponse()
