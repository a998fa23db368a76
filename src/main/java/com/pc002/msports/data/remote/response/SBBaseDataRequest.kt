/*
 * Shared request-body fields that Gson writes under their own JSON keys, such as company number,
 * language code, member code, token and source IDs.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Open, with mutable properties, so that request types can extend it and callers can fill values
 * after construction; requestid is sent as its literal default text until it is reassigned.
 */
open class SBBaseDataRequest(
    @SerializedName("SBCompany") var sbCompany: Int = 0,

    @SerializedName("LanguageCode") var languageCode: String = "",

    @SerializedName("cc") var cc: String = "",

    @SerializedName("vc") var vc: String = "",

    @SerializedName("requestid") var requestid: String = "app_android_{username}_{GUID}",

    @SerializedName("MemberCode") var memberCode: String = "",

    @SerializedName("Token") var token: String = "",

    @SerializedName("Acpid") var acpid: String = "",

    @SerializedName("Sourceid") var sourceId: String = "",

    @SerializedName("PlayerGPN") var playerGpn: String? = null,

    @SerializedName("BrandPrefix") var brandPrefix: String? = null
)
