/*
 * Parcelable app info model whose fields map to JSON keys through Gson; the first three fields are
 * nullable, and the four virtual soccer strings default to empty.
 */
package com.pc002.msports.feature.event_list.ui_model.sport_app_info

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading for every constructor property.
 */
@Parcelize
data class SportAppInfoResponse(
    val translatversion: Int?,
    val sportdomain: String?,
    val tutorialurl: String?,

    @SerializedName("VSoccerEngLeague")
    val VSoccerEngLeague: String = "",

    @SerializedName("VSoccerSpainFriendly")
    val VSoccerSpainFriendly: String = "",

    @SerializedName("VSoccerSpainLeague")
    val VSoccerSpainLeague: String = "",

    @SerializedName("VSoccerItalyLeague")
    val VSoccerItalyLeague: String = "",
) : Parcelable
