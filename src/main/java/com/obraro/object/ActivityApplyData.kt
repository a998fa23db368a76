/*
 * Holds the status, message and optional details parsed from a JSON reply. Missing keys give an
 * empty string or zero.
 */
package com.obraro.`object`

import org.json.JSONObject

class ActivityApplyData {

    var status: Int = 0
    var msg: String = ""
    var response: ActivityApplyResponseDetails? = null

    companion object {
        fun fromJson(jsonObject: JSONObject): ActivityApplyData {
            val data = ActivityApplyData()
            data.msg = jsonObject.optString("msg")
            data.status = jsonObject.optInt("status")
            // response stays null when the key is absent or is not a JSON object.
            jsonObject.optJSONObject("response")?.let {
                data.response = ActivityApplyResponseDetails.fromJson(it)
            }
            return data
        }
    }
}
