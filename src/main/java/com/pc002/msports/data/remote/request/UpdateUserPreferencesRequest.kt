/*
 * Carries the user's preference values for an update request, with Gson keys taken from the
 * SerializedName annotations.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Only timeZone may be omitted. selectedViewTypeBySport holds elements typed as Any, so Gson
 * serializes each element by its runtime class.
 */
data class UpdateUserPreferencesRequest(
    @SerializedName("SelectedOddsType") val selectedOddsType:Int,
    @SerializedName("SelectedEventSorting") val selectedEventSorting:Int,
    @SerializedName("SelectedSport") val selectedSport:Int,
    @SerializedName("FastBetSingle") val fastBetSingle:List<Double>,
    @SerializedName("FastBetCombo") val fastBetCombo:List<Double>,
    @SerializedName("SelectedViewTypeBySport") val selectedViewTypeBySport:List<Any>,
    @SerializedName("SelectedTimeZone") val timeZone:Int? = null,
): SBBaseDataRequest()
