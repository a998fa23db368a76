package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import com.pc002.msports.core.util.ext.formatDateTimeToLocal
import com.pc002.msports.core.util.ext.safeString

/**
 * 體育聯賽(冠軍賽程) API 回應實體類
 *
 * @property id 賽事id
 * @property name 賽事名稱
 * @property date 賽事時間
 * @property winnerTeamID 賽事得勝球隊id
 * @property winnerTeamName 賽事得勝球隊
 * @property isCancelled 賽事是否取消
 */
data class Competition(
    @SerializedName("CompetitionId")
    val id: String,
    @SerializedName("EventOutrightName")
    val name: String,
    @SerializedName("EventDate")
    val date: String,
    @SerializedName("OutrightWinnerTeamID")
    val winnerTeamID: String,
    @SerializedName("OutrightWinnerTeamName")
    val winnerTeamName: String,
    @SerializedName("IsCancelled")
    val isCancelled: Boolean
) {
    /**
     * Reformats date from yyyy-MM-dd'T'HH:mm:ss to yyyy/MM through formatDateTimeToLocal; a null
     * result from it is replaced with an empty string.
     */
    fun parseDate() = (date.formatDateTimeToLocal(inputFormat = "yyyy-MM-dd'T'HH:mm:ss", outputFormat = "yyyy/MM") ?: "").safeString("")
}
