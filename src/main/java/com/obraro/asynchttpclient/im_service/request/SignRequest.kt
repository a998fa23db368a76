/*
 * Gson request body for getSign, carrying only a url field.
 */
package com.obraro.asynchttpclient.im_service.request

import com.google.gson.annotations.SerializedName

data class SignRequest(
    @SerializedName("url") var url: String = ""
)
