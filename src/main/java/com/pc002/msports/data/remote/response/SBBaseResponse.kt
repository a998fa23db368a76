/*
 * Common fields parsed from sports responses: delta, page, page size, server time, and a status
 * code with its description.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.local.cache.BaseCacheData

/**
 * Every parameter has a default, so keys missing from the JSON keep 0, 1 or an empty string;
 * subclasses inherit these fields.
 */
open class SBBaseResponse(
    @field:SerializedName("Delta")
    val delta: Long = 0,

    @field:SerializedName("Page")
    val page: Int = 1,

    @field:SerializedName("PageSize")
    val pageSize: Int = 1,

    @field:SerializedName("ServerTime")
    val serverTime: String = "",

    @field:SerializedName("StatusCode")
    val statusCode: Int = 0,

    @field:SerializedName("StatusDesc")
    val statusDesc: String = ""
) : BaseCacheData()
