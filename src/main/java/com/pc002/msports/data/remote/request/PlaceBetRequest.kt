/*
 * Carries a bet placement request: a wager type, optional client and device details, and the
 * single and combo selections, each serialised by Gson under its annotated JSON key.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Callers must pass only wagerType and the two selection lists. Every network and device field
 * defaults to null, as does isComboAcceptAnyOdds. The lists cannot be null but may be empty.
 * WagerSelectionInfos and ComboSelections come from this same package, since they are not
 * imported.
 */
data class PlaceBetRequest(
    @SerializedName("WagerType")
    val wagerType: Int,
    @SerializedName("CustomerIP")
    val customerIP: String? = null,
    @SerializedName("ServerIP")
    val serverIP: String? = null,
    @SerializedName("CustomerMACAddress")
    val customerMACAddress: String? = null,
    @SerializedName("UserAgent")
    val userAgent: String? = null,
    @SerializedName("AppVersion")
    val appVersion: String? = null,
    @SerializedName("AppDeviceName")
    val appDeviceName: String? = null,
    @SerializedName("AppModel")
    val appModel: String? = null,
    @SerializedName("AppPlatform")
    val appPlatform: String? = null,
    @SerializedName("AppOSVersion")
    val appOSVersion: String? = null,
    @SerializedName("IsComboAcceptAnyOdds")
    val isComboAcceptAnyOdds: Boolean? = null,
    @SerializedName("WagerSelectionInfos")
    val wagerSelectionInfos: List<WagerSelectionInfos>,
    @SerializedName("ComboSelections")
    val comboSelections: List<ComboSelections>
) : SBBaseDataRequest()
