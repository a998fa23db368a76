/*
 * Parses a top-level JSON reply and hands its nested "data" object to ActivityApplyData.fromJson,
 * which in turn parses the "response" object.
 */
package com.obraro.`object`

import org.json.JSONObject

class ActivityApplyResponse {
    var status: Int = 0
    var apiPath: String = ""
    var data: ActivityApplyData? = null
    var msg: String = ""

    companion object {
        /**
         * Any exception while parsing returns a fresh instance with zero status, empty strings and
         * null data instead of propagating.
         */
        fun newInstance(jsonObject: JSONObject) = try {
            val response = ActivityApplyResponse()
            response.status = jsonObject.optInt("status")
            response.apiPath = jsonObject.optString("apiPath")
            response.msg = jsonObject.optString("msg")
            jsonObject.optJSONObject("data")?.let {
                response.data = ActivityApplyData.fromJson(it)
            }
            response
        } catch (e: Exception) {
            ActivityApplyResponse()
        }
    }
}
