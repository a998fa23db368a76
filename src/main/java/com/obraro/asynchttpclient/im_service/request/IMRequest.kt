/*
 * Gson request body for getMaintenance; each mutable field defaults to empty and is sent under its
 * annotated key, including the capitalized LanguageCode.
 */
package com.obraro.asynchttpclient.im_service.request

import com.google.gson.annotations.SerializedName

data class IMRequest(
    @SerializedName("url") var url: String = "",
    @SerializedName("sign") var sign: String = "",
    @SerializedName("data") var data: String = "",
    @SerializedName("LanguageCode") var languageCode: String = ""
)
