/*
 * Carries the innermost fields of the apply reply, filled by fromJson from keys of the same names.
 */
package com.obraro.`object`

import org.json.JSONObject

class ActivityApplyResponseDetails {

    var c: Int = 0
    var n: String = ""
    var m: String = ""
    var d: Any? = null

    /**
     * Returns c as a decimal string, or an empty string when c is 0; for example, c = 200 gives
     * "200".
     */
    fun getStatusCode(): String {
        return if (c != 0) {
            "" + c
        } else {
            ""
        }
    }

    companion object {
        fun fromJson(jsonObject: JSONObject): ActivityApplyResponseDetails {
            val details = ActivityApplyResponseDetails()
            details.c = jsonObject.optInt("c")
            details.n = jsonObject.optString("n")
            details.m = jsonObject.optString("m")
            // opt keeps whatever JSON value sits under "d", or null when the key is absent.
            details.d = jsonObject.opt("d")
            return details
        }
    }
}
