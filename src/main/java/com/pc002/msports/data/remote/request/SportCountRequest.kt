/*
 * Carries the filters for a sport count request, serialized by Gson under the annotated key names.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Only isWithoutVS is non-nullable. includeNextDay and isCombo are nullable but have no default,
 * so callers must pass them explicitly.
 */
data class SportCountRequest(
    @SerializedName("IncludeNextDay") val includeNextDay:Boolean?,
    @SerializedName("IsCombo") val isCombo:Boolean?,
    @SerializedName("Market") val market:Int? = null,
    @SerializedName("Markets") val markets:List<Int>? = null,
    @SerializedName("EventGroupTypeIds") val eventGroupTypeIds:List<Int>? = null,
    @SerializedName("IsPopular") val isPopular: Boolean? = null,
    @SerializedName("SelectedTimeZone") val timeZone:Int? = null,
    @SerializedName("isWithoutVS") val isWithoutVS:Boolean
): SBBaseDataRequest()
