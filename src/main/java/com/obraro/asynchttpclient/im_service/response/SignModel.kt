/*
 * Non-null view of a sign reply, produced by toSignModel.
 */
package com.obraro.asynchttpclient.im_service.response

data class SignModel(
    val response: String,
    val status: String
)
