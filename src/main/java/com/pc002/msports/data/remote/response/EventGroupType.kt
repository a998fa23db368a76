/*
 * Maps a group-type entry from JSON through Gson using short server keys; every field has a
 * default, 1 for evgti and 0 for each count.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class EventGroupType(@SerializedName("evgti") val eventGroupTypeId : Int = 1,
                          @SerializedName("Count") val count : Int = 0,
                          @SerializedName("efec") val earlyFECount : Int = 0,
                          @SerializedName("tfec") val todayFECount : Int = 0,
                          @SerializedName("rbfec") val rbFECount : Int = 0,
                          @SerializedName("orc") val orCount : Int = 0)
