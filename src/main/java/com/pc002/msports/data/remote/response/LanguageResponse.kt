/*
 * Holds a version number and a string-to-string map, defaulting to zero and an empty map.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("data")
    var data: Map<String, String> = hashMapOf()

)
