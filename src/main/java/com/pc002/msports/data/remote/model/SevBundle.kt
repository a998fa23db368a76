package com.pc002.msports.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.pc002.msports.feature.rbTime.RBTimeStatus
import kotlinx.parcelize.Parcelize

/**
 * A bundle with specific event data to give support to Sev
 */
@Keep
@Parcelize
data class SevBundle(
    var sportId: Int,
    var eventId: String,
    var competitionId: String,
    var rbTime: String?,
    var bestOfN: Int?,
    var rbTimeStatus: RBTimeStatus?,
    var market: Int,
) : Parcelable
