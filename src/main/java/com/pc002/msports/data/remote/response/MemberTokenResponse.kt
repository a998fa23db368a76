/*
 * Gson target for a member token reply: member code, currency, company, server time, and a status
 * code with its description. Only spreadGroup is declared nullable, so the other fields are
 * expected in the reply.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

data class MemberTokenResponse(
    @field:SerializedName("MemberCode")
    val memberCode:String,
    @field:SerializedName("CurrencyCode")
    val currencyCode:String,
    @field:SerializedName("SpreadGroup")
    val spreadGroup:String?,
    @field:SerializedName("CompanyId")
    val companyId:Int,
    @field:SerializedName("ServerTime")
    val serverTime:String,
    @field:SerializedName("StatusCode")
    val statusCode:Int,
    @field:SerializedName("StatusDesc")
    val statusDesc:String
)
