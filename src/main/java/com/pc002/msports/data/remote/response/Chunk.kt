package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * 賽事查詢 API 回應事件資訊細項
 *
 * @property competition_nr 賽事ID
 * @property competition_stage_type 賽事階段類型
 * @property eventset_nr 分組編號
 * @property event_ids 賽事事件ID
 */
data class Chunk(
    @SerializedName("competition_nr") val competition_nr: Int? = null,
    @SerializedName("competition_stage_type") val competition_stage_type: String? = null,
    @SerializedName("eventset_nr") val eventset_nr: Int? = null,
    @SerializedName("event_ids") val event_ids: List<String>? = null
)
