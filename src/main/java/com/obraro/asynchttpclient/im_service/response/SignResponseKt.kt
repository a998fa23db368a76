/*
 * Extension that maps a SignResponse to a SignModel, passing each nullable field through
 * defaultEmpty to obtain non-null Strings, with apiPath left out.
 */
@file:JvmName("SignResponseKt")

package com.obraro.asynchttpclient.im_service.response

import com.obraro.util.extension.defaultEmpty

fun SignResponse.toSignModel(): SignModel {
    return SignModel(
        response = response.defaultEmpty(),
        status = status.defaultEmpty()
    )
}
